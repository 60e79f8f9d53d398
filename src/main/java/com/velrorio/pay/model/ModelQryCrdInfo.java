/*
 * Describes the card-info query. The Request carries one card number, mapped through the inherited
 * fields helper. The Response copies four reply fields into a UserInfo through its methods a to d.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model2.UserInfo;

import java.util.Map;

import org.json.JSONObject;

public class ModelQryCrdInfo extends BaseModel<ModelQryCrdInfo.Request, ModelQryCrdInfo.Response> {
  public ModelQryCrdInfo() {
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public class Request {
    public String crdNo;

    static {
      fixHelper.fixfunc(new int[]{790, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public Map<String, String> toMap() {
      return fields(this);
    }
  }

  public class Response {
    public UserInfo responseCardInfo = new UserInfo();

    static {
      fixHelper.fixfunc(new int[]{2214, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    /**
     * optString returns an empty string for an absent key, so a sparse reply leaves empty values
     * instead of throwing. Nothing here reports which fields were missing.
     */
    public void parseResponseParams(JSONObject json) {
      responseCardInfo.a(json.optString("bnkName"));
      responseCardInfo.b(json.optString("bnkNo"));
      responseCardInfo.c(json.optString("bindFlg")); // "1" 此卡已绑在某账户上
      responseCardInfo.d(json.optString("crdTyp"));  // "01" 借记卡, "02" 信用卡
    }
  }
}
