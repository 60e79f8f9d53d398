/*
 * Describes a request whose only parameter is type. The Response holds no fields of its own, so
 * its parse step does nothing.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

public class ModelRandomKey extends BaseModel<ModelRandomKey.Request, ModelRandomKey.Response> {
  public ModelRandomKey() {
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public class Request {
    /**
     * Passed on through toMap as it stands, and no range or format is checked in this class.
     */
    public String type;

    static {
      fixHelper.fixfunc(new int[]{2198, 1});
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
      fixHelper.fixfunc(new int[]{2294, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public void parseResponseParams(JSONObject json) {
      // 应答只有公共字段（returnCode、message），由界面读取
    }
  }
}
