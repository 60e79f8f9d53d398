/*
 * Models SMS-code verification for a payment, with agrNo, userNo and totAmt in the request. The
 * response parser stores nothing.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

/**
 * 短信验证接口
 *
 */
public class ModelCreaditMsgCodePay
  extends BaseModel<ModelCreaditMsgCodePay.Request, ModelCreaditMsgCodePay.Response>
{
  public ModelCreaditMsgCodePay()
  {
    // Both halves are inner classes created through this instance.
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public class Response
  {
    static
    {
      fixHelper.fixfunc(new int[]{5415, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    /**
     * Nothing is kept on the object, so reply values must be read from the JSON.
     */
    public void parseResponseParams(JSONObject json) {
      // 应答只有公共字段（returnCode、message），由界面读取
    }

  }

  

      public class Request
      {
        public String agrNo;
        public String userNo;
        public String totAmt;

        static
        {
          fixHelper.fixfunc(new int[]{2213, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // At most three keys: agrNo, userNo and totAmt.
          return fields(this);
        }
        
      }

    }
