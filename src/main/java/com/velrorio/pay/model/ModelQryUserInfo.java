/*
 * Describes the user-info query. The Request sends a user number, and the Response copies userNo,
 * userName, mobileNo and idNo from the reply into a Receipt, in that order, through its methods a
 * to d.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model2.Receipt;

import java.util.Map;

import org.json.JSONObject;

public class ModelQryUserInfo extends BaseModel<ModelQryUserInfo.Request, ModelQryUserInfo.Response> {
  public ModelQryUserInfo() {
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public class Request {
    public String userNo;

    static {
      fixHelper.fixfunc(new int[]{7653, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public Map<String, String> toMap() {
      return fields(this);
    }
  }

  public class Response {
    public Receipt responseUserInfo = new Receipt();

    static {
      fixHelper.fixfunc(new int[]{3388, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    /**
     * Every key is read with optString, so any of the four that is missing becomes an empty
     * string. Unlike the bank-list parse, this method declares no JSONException.
     */
    public void parseResponseParams(JSONObject json) {
      responseUserInfo.a(json.optString("userNo"));
      responseUserInfo.b(json.optString("userName"));
      responseUserInfo.c(json.optString("mobileNo"));
      responseUserInfo.d(json.optString("idNo"));
    }
  }
}
