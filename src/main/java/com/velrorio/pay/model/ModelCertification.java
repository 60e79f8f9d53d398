/*
 * Models a certification request with card, ID, bank-phone and SMS-code data. parseResponseParams
 * keeps only the reply's message.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model2.Remark;

import java.util.Map;

import org.json.JSONObject;

public class ModelCertification
  extends BaseModel<ModelCertification.Request, ModelCertification.Response>
{
  public ModelCertification()
  {
    // Both halves are inner classes built through this instance.
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public class Response
  {
    public Remark responseCertification = new Remark();
    
    static
    {
      fixHelper.fixfunc(new int[]{10832, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    public void parseResponseParams(JSONObject json) {
      // A missing message gives an empty string, not null.
      responseCertification.a(json.optString("message"));
    }
    
  }
  
  

      public class Request
      {
        public String userNo;
        public String bankNo;
        public String cardType;
        public String idType;
        public String idNo;
        public String capCardName;
        public String bankPhone;
        public String smsCode;
        public String bankName;
        public String cardNo;
        public String cvn2;
        public String crdExpDate;

        static
        {
          fixHelper.fixfunc(new int[]{1917, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // Keys follow these field names, so this request sends bankNo, cardType, cardNo, idType
          // and bankPhone. Other models spell these bnkNo, crdTyp, crdNo, idTyp and bnkPhone.
          return fields(this);
        }
        
      }

  }
