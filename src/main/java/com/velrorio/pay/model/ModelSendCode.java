/*
 * Describes a verification-code request addressed by user number and mobile number, with a code
 * type. The Response keeps no data.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

public class ModelSendCode extends BaseModel<ModelSendCode.Request, ModelSendCode.Response> {
  public ModelSendCode() {
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public class Request {
    public String codeType;
    public String mobilelNo;
    public String userNo;

    static {
      fixHelper.fixfunc(new int[]{5602, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    /**
     * Passes this whole Request to the inherited fields helper. codeType, mobilelNo and userNo are
     * not checked for null or format first.
     */
    public Map<String, String> toMap() {
      return fields(this);
    }
  }

  public class Response {
    static {
      fixHelper.fixfunc(new int[]{7396, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public void parseResponseParams(JSONObject json) {
      // 应答只有公共字段（returnCode、message），由界面读取
    }
  }
}
