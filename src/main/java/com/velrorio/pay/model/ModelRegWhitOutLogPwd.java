/*
 * Describes a registration request carrying seven identity and merchant fields. Each field is a
 * plain string turned into a parameter map by the inherited fields helper. The Response keeps
 * nothing from the reply.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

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
      fixHelper.fixfunc(new int[]{7172, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    /**
     * No field is validated or required here, so any field left null reaches the fields helper
     * unchanged, and whatever that helper does with nulls applies.
     */
    public Map<String, String> toMap() {
      return fields(this);
    }
  }

  public class Response {
    static {
      fixHelper.fixfunc(new int[]{8407, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public void parseResponseParams(JSONObject json) {
      // 应答只有公共字段（returnCode、message），由界面读取
    }
  }
}
