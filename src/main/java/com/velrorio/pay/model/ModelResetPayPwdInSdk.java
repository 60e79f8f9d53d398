/*
 * Describes a payment-password reset keyed by merchant user number and merchant id. It carries a
 * new password, a set flag and an SMS code. The Response stores nothing.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

public class ModelResetPayPwdInSdk extends BaseModel<ModelResetPayPwdInSdk.Request, ModelResetPayPwdInSdk.Response> {
  public ModelResetPayPwdInSdk() {
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public class Request {
    public String mercUserNo;
    public String merchantId;
    public String newPayPwd;
    public String setFlag;
    public String smsCode;

    static {
      fixHelper.fixfunc(new int[]{4092, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    /**
     * All five fields go to the fields helper together. setFlag is a plain string whose values are
     * not interpreted in this class.
     */
    public Map<String, String> toMap() {
      return fields(this);
    }
  }

  public class Response {
    static {
      fixHelper.fixfunc(new int[]{5576, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public void parseResponseParams(JSONObject json) {
      // 应答只有公共字段（returnCode、message），由界面读取
    }
  }
}
