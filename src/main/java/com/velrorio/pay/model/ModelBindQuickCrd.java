/*
 * Models the card-binding confirmation. Request holds the card, cardholder, ID and bank-phone
 * data, the SMS code and sdkVersion, and toMap turns them into a map. parseResponseParams keeps
 * only agrNo from the reply.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model2.Notice;

import java.util.Map;

import org.json.JSONObject;

/**
 * 确认绑卡
 *
 */
public class ModelBindQuickCrd
  extends BaseModel<ModelBindQuickCrd.Request, ModelBindQuickCrd.Response>
{
  public ModelBindQuickCrd()
  {
    // Both halves are inner classes, so they are built here through this instance.
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public class Response
  {
    public Notice responseBindQuickCrd = new Notice();
    
    static
    {
      fixHelper.fixfunc(new int[]{7822, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    public void parseResponseParams(JSONObject json) {
      // A reply without agrNo hands an empty string, not null, to responseBindQuickCrd.
      responseBindQuickCrd.a(json.optString("agrNo")); // 新绑卡的协议号
    }
    
  }
  
  

      public class Request
      {
        public String merchantId;
        public String mercUserNo;
        public String crdNo;
        public String smsCode;
        public String crdTyp;
        public String cvn2;
        public String crdExpDate;
        public String capCrdName;
        public String bnkNo;
        public String bnkPhone;
        public String idNo;
        public String idTyp;
        /**
         * sdkVersion is sent under the key sdkVersion whenever it is non-null, like the other
         * fields.
         */
        public String sdkVersion;
        
        static
        {
          fixHelper.fixfunc(new int[]{2031, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // Keys are the field names, and null fields such as an unset cvn2 are skipped.
          return fields(this);
        }
        
      }
      
   }
