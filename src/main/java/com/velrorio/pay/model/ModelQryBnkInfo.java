/*
 * Describes one bank-list query exchange. A Request's two string fields become a parameter map
 * through the inherited fields helper. A Response fills a BankBranchList from the reply's bnkList
 * array.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model.bank.BankBranch;
import com.velrorio.pay.model2.BankBranchList;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelQryBnkInfo extends BaseModel<ModelQryBnkInfo.Request, ModelQryBnkInfo.Response> {
  /**
   * Both halves are built here and stored in the inherited request and response fields, so request
   * values can be set and a reply parsed on the same instance.
   */
  public ModelQryBnkInfo() {
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public class Request {
    public String copBusTyp;
    public String crdTyp;

    static {
      fixHelper.fixfunc(new int[]{8773, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public Map<String, String> toMap() {
      return fields(this);
    }
  }

  public class Response {
    public BankBranchList responseBankCardList = new BankBranchList();

    static {
      fixHelper.fixfunc(new int[]{165, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }

    public void parseResponseParams(JSONObject json) throws JSONException {
      ArrayList<BankBranch> branches = new ArrayList<BankBranch>();
      // getJSONArray throws JSONException when bnkList is absent or not an array, so a malformed
      // reply aborts before responseBankCardList is touched.
      JSONArray list = json.getJSONArray("bnkList");
      for (int i = 0; i < list.length(); i++) {
        // Each element is turned back into text and given to the BankBranch constructor, and a
        // non-object element throws. An empty array hands an empty list to the a method.
        branches.add(new BankBranch(list.getJSONObject(i).toString()));
      }
      responseBankCardList.a(branches);
    }
  }
}
