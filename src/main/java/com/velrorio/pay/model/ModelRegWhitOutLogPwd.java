package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

/**
 * Registration request with seven string fields, all starting null.
 */
public class ModelRegWhitOutLogPwd extends BaseModel<ModelRegWhitOutLogPwd.Request, ModelRegWhitOutLogPwd.Response> {
  public ModelRegWhitOutLogPwd() {
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public class Request {
    public String capCrdName;
    public String idNo;
    public String idTyp;
    public String mercUserNo;
    public String merchantId;
    public String regTyp;
    public String userId;

    static {
      // Runs once when Request is first initialised.
      fixHelper.fixfunc(new int[]{7172, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public native Map<String, String> toMap();
  }

  /**
   * Declares no fields; the parse result has nowhere to go inside this class.
   */
  public class Response {
    static {
      fixHelper.fixfunc(new int[]{8407, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    /**
     * Declares no checked exception.
     */
    public native void parseResponseParams(JSONObject json);
  }
}
