/*
 * Models card authentication by four factors. Request holds the cardholder name, ID type and
 * number, card type and number, bank number, bank phone, cvn2, expiry date, whoSendMsg and
 * checkTyp. toMap turns the set ones into a map. parseResponseParams keeps only the reply's token.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model2.Token;

import java.util.Map;

import org.json.JSONObject;

/**
 * 四要素鉴权
 *
 */
public class ModelAuthByFourFactor
  extends BaseModel<ModelAuthByFourFactor.Request, ModelAuthByFourFactor.Response>
{
  public ModelAuthByFourFactor()
  {
    // Both halves are inner classes, so they are created through this instance.
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public class Response
  {
    public Token responseAuthByFourFactor = new Token();
    
    static
    {
      fixHelper.fixfunc(new int[]{6545, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    public void parseResponseParams(JSONObject json) {
      // If token is absent, optString hands an empty string, not null, to
      // responseAuthByFourFactor.
      responseAuthByFourFactor.a(json.optString("token"));
    }
    
  }
  
  

      public class Request
      {
        public String merchantId;
        public String mercUserNo;
        public String capCrdName;
        public String idTyp;
        public String idNo;
        public String crdTyp;
        public String crdNo;
        public String bnkNo;
        public String bnkPhone;
        public String cvn2;
        public String crdExpDate;
        public String whoSendMsg;
        public String checkTyp;

        static
        {
          fixHelper.fixfunc(new int[]{3280, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }

        public Request() {}
        
        public Map<String, String> toMap() {
          // For example, a request with only crdNo and bnkPhone set gives a map with exactly those
          // two keys.
          return fields(this);
        }
        
      }

    }
