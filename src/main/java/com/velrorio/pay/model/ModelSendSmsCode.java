/*
 * Describes an SMS-code request scoped to a merchant. It carries a merchant user number, a
 * merchant id, a mobile number and a code type, and the Response stores nothing.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelSendSmsCode extends BaseModel<ModelSendSmsCode.Request, ModelSendSmsCode.Response> {
  public ModelSendSmsCode() {
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public class Request {
    public String codeType;
    public String mercUserNo;
    public String merchantId;
    public String mobilelNo;

    static {
      fixHelper.fixfunc(new int[]{4928, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public Map<String, String> toMap() {
      return fields(this);
    }
  }

  public class Response {
    static {
      fixHelper.fixfunc(new int[]{3995, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    /**
     * The body is empty yet the method still declares JSONException, so callers must catch it. The
     * ModelSendCode parse declares none.
     */
    public void parseResponseParams(JSONObject json) throws JSONException {
      // 应答只有公共字段（returnCode、message），由界面读取
    }
  }
}
