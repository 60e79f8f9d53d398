/*
 * Models an account payment. Request holds the amount, user number, payment password and token,
 * and toMap turns them into a map. parseResponseParams hands the reply's order number, amount and
 * pay time to responseAccountPay and fills bundle through payResult.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.velrorio.pay.model2.OrderInfo;

import java.util.Map;

import org.json.JSONObject;

public class ModelAccountPay
  extends BaseModel<ModelAccountPay.Request, ModelAccountPay.Response>
{
  public ModelAccountPay()
  {
    // Request and Response are inner classes, so each needs an enclosing ModelAccountPay. They are
    // built once here with this instance.
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public class Response
  {
    public OrderInfo responseAccountPay = new OrderInfo();
    public Bundle bundle = new Bundle();
    
    static
    {
      fixHelper.fixfunc(new int[]{301, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    public void parseResponseParams(JSONObject json) {
      responseAccountPay.e(json.optString("orderNo"));
      responseAccountPay.f(json.optString("totAmt"));
      responseAccountPay.i(json.optString("payTime"));
      // bundle gets orderNo, totAmt and payTime again, plus bnkName and crdNoLast. Missing keys
      // become empty strings.
      payResult(json, bundle);
    }
    
  }
  
  

      public class Request
      {
        public String totAmt;
        public String userNo;
        public String payPwd;
        public String token;
        
        static
        {
          fixHelper.fixfunc(new int[]{10721, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // Unset fields such as a null token are left out of the map.
          return fields(this);
        }
        
      }

    }
