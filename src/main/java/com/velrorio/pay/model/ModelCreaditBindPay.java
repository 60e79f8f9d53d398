/*
 * Models the combined bind-and-pay call. Request carries the amounts, card, cardholder, ID and
 * phone data, plus token and smsCode. parseResponseParams hands seven reply values to
 * responseAccountPay and copies the payment result into bundle through payResult.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.velrorio.pay.model2.OrderInfo;

import java.util.Map;

import org.json.JSONObject;

/**
 * 融合交易接口
 *
 */
public class ModelCreaditBindPay
  extends BaseModel<ModelCreaditBindPay.Request, ModelCreaditBindPay.Response>
{
  public ModelCreaditBindPay()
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
    public OrderInfo responseAccountPay = new OrderInfo();
    public Bundle bundle = new Bundle();
    
    static
    {
      fixHelper.fixfunc(new int[]{6792, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    public void parseResponseParams(JSONObject json) {
      // Each value comes from optString, so a missing key gives an empty string rather than null.
      responseAccountPay.a(json.optString("capCrdName"));
      responseAccountPay.b(json.optString("crdNoLast"));
      responseAccountPay.c(json.optString("bnkPhone"));
      responseAccountPay.e(json.optString("orderNo"));
      responseAccountPay.f(json.optString("totAmt"));
      responseAccountPay.h(json.optString("agrNo"));   // 新绑卡的协议号
      responseAccountPay.i(json.optString("payTime"));
      // orderNo, totAmt, payTime and crdNoLast also go into bundle. bnkName goes only into bundle,
      // since it is not read above.
      payResult(json, bundle);
    }

  }

  

      public class Request
      {
        public String userNo;
        public String totAmt;
        public String accAmt;
        public String merchantId;
        public String mercUserNo;
        public String capCrdName;
        public String crdTyp;
        public String crdNo;
        public String bnkNo;
        public String bnkPhone;
        public String cvn2;
        public String crdExpDate;

    	public String idTyp;
    	public String idNo;
        public String token;
        public String smsCode;

        static
        {
          fixHelper.fixfunc(new int[]{7012, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // Builds up to sixteen keys, one per field. A null field, such as an unset smsCode, is
          // skipped.
          return fields(this);
        }
        
      }

    }
