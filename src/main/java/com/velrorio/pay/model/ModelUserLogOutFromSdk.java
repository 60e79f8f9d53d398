/*
 * Describes a logout request identified by merchant id and merchant user id. Its Response keeps no
 * state of its own.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

public class ModelUserLogOutFromSdk extends BaseModel<ModelUserLogOutFromSdk.Request, ModelUserLogOutFromSdk.Response> {
  public ModelUserLogOutFromSdk() {
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public class Request {
    public String mercId;
    public String mercUserId;

    static {
      fixHelper.fixfunc(new int[]{2396, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    /**
     * These field names are mercId and mercUserId, unlike the merchantId and mercUserNo used by
     * the other requests in this package.
     */
    public Map<String, String> toMap() {
      return fields(this);
    }
  }

  public class Response {
    static {
      fixHelper.fixfunc(new int[]{4711, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public void parseResponseParams(JSONObject json) {
      // 应答只有公共字段（returnCode、message），由界面读取
    }
  }
}
