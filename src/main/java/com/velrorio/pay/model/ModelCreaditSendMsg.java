/*
 * Models the resend call. Request carries amount, card, cardholder, ID, bank and phone data, plus
 * merchantId and token. The response parser stores nothing.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

/**
 * 重发接口
 *
 */
public class ModelCreaditSendMsg
  extends BaseModel<ModelCreaditSendMsg.Request, ModelCreaditSendMsg.Response>
{
  public ModelCreaditSendMsg()
  {
    // Request and Response are inner classes and are created here through this instance.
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
      fixHelper.fixfunc(new int[]{1120, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    public void parseResponseParams(JSONObject json) {
      // 应答只有公共字段（returnCode、message），由界面读取
    }
    
  }
  
  

      public class Request
      {
        public String userNo;
        public String totAmt;
        public String mercUserNo;
        public String capCrdName;
        public String crdTyp;
        public String crdNo;
        public String crdExpDate;
        public String cvn2;
        public String idTyp;
        public String idNo;
        public String bnkNo;
        public String bnkPhone;
        public String merchantId;
        public String token;

        static
        {
          fixHelper.fixfunc(new int[]{5698, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // Builds at most fourteen keys, one per field. There is no smsCode field, so no SMS code
          // is ever included.
          return fields(this);
        }
        
      }

    }
