/*
 * Describes a lookup of a user number from a merchant's own user number and merchant id. The
 * Response stores the reply's userNo, mobileNo and payPwdFlg in a Settings2 through methods a, b
 * and c.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model2.Settings2;

import java.util.Map;

import org.json.JSONObject;

public class ModelQryUserNo extends BaseModel<ModelQryUserNo.Request, ModelQryUserNo.Response> {
  public ModelQryUserNo() {
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public class Request {
    public String mercUserNo;
    public String merchantId;

    static {
      fixHelper.fixfunc(new int[]{4431, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public Map<String, String> toMap() {
      return fields(this);
    }
  }

  public class Response {
    public Settings2 responseQryUserNo = new Settings2();

    static {
      fixHelper.fixfunc(new int[]{983, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    /**
     * Because optString returns an empty string for a missing userNo, an absent key and an
     * unopened account look the same to later readers of responseQryUserNo.
     */
    public void parseResponseParams(JSONObject json) {
      responseQryUserNo.a(json.optString("userNo"));   // 空表示该商户用户尚未开户
      responseQryUserNo.b(json.optString("mobileNo"));
      responseQryUserNo.c(json.optString("payPwdFlg")); // "1" 已设支付密码
    }
  }
}
