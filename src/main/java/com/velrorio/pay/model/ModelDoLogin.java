/*
 * Models login. Request holds merchant and user identifiers, logPwd, logTyp and gestureFlg.
 * parseResponseParams hands seven user values from the reply to ResponseLogin.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model2.Merchant;

import java.util.Map;

import org.json.JSONObject;

public class ModelDoLogin
  extends BaseModel<ModelDoLogin.Request, ModelDoLogin.Response>
{
  public ModelDoLogin()
  {
    // Request and Response are inner classes, so they are made here through this instance.
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public class Response
  {
    public Merchant ResponseLogin = new Merchant();
    
    static
    {
      fixHelper.fixfunc(new int[]{9456, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    public void parseResponseParams(JSONObject json) {
      // Each of the seven keys goes through optString, so any missing key leaves an empty string,
      // not null, in ResponseLogin.
      ResponseLogin.a(json.optString("userNo"));
      ResponseLogin.b(json.optString("userName"));
      ResponseLogin.c(json.optString("mobileNo"));
      ResponseLogin.d(json.optString("idNo"));
      ResponseLogin.e(json.optString("idTyp"));
      ResponseLogin.f(json.optString("payPwdFlg")); // "1" 已设支付密码
      ResponseLogin.g(json.optString("mercUserNo"));
    }
    
  }

  

      public class Request
      {
        public String merchantId;
        public String mercUserNo;
        public String userId;
        public String logPwd;
        public String logTyp;
        public String gestureFlg;

        static
        {
          fixHelper.fixfunc(new int[]{6923, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }

        public Request() {}
        
        public Map<String, String> toMap() {
          // At most six keys, taken from the non-null fields.
          return fields(this);
        }
        
      }

    }
