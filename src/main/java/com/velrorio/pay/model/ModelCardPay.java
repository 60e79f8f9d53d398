/*
 * Models a bank-card payment. Request holds amounts, payFlg, phone, user number, payment password,
 * token and agrNo. parseResponseParams hands five card values to responseCardPay and also fills
 * bundle with the payment result through payResult.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.velrorio.pay.model2.CardDetail;

import java.util.Map;

import org.json.JSONObject;

/**
 * 银行卡支付
 *
 */
public class ModelCardPay
  extends BaseModel<ModelCardPay.Request, ModelCardPay.Response>
{
  public ModelCardPay()
  {
    this.request = new Request();
    // Request and Response are inner classes, so they are created through this instance.
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public class Response
  {
    public CardDetail responseCardPay = new CardDetail();
    public Bundle bundle = new Bundle();
    
    static
    {
      fixHelper.fixfunc(new int[]{8823, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    public void parseResponseParams(JSONObject json) {
      responseCardPay.a(json.optString("crdNoLast"));
      responseCardPay.b(json.optString("capCrdName"));
      responseCardPay.h(json.optString("bnkNo"));
      responseCardPay.i(json.optString("bnkName"));
      responseCardPay.j(json.optString("crdTyp"));
      // bnkName and crdNoLast land both in responseCardPay and in bundle, because payResult copies
      // them too. orderNo, totAmt and payTime go only to bundle.
      payResult(json, bundle);
    }
    
  }

  

      public class Request
      {
        public String mercUserNo;
        public String merchantId;
        public String token;
        public String totAmt;
        public String accAmt;
        public String payFlg;
        public String bnkPhone;
        public String userNo;
        public String payPwd;
        public String agrNo;
        
        static
        {
          fixHelper.fixfunc(new int[]{4864, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // At most ten keys, one per field, with null fields left out.
          return fields(this);
        }
        
      }

    }
