/*
 * Describes a login-password reset. The Request holds the new password, an SMS code and the user
 * id, all mapped by the inherited fields helper.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

public class ModelResetLoginPwd extends BaseModel<ModelResetLoginPwd.Request, ModelResetLoginPwd.Response> {
  public ModelResetLoginPwd() {
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public class Request {
    public String newLogPwd;
    public String smsCode;
    public String userId;

    static {
      fixHelper.fixfunc(new int[]{1765, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public Map<String, String> toMap() {
      return fields(this);
    }
  }

  /**
   * Unlike the other models here, this Response declares no parseResponseParams and no fields, so
   * nothing from the reply is stored on it.
   */
  public class Response {
    public Response() {
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
  }
}
