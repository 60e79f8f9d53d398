/*
 * Holds one bank branch's number and name, filled from a JSON string whose keys are bnkNo and
 * bnkName.
 */
package com.velrorio.pay.model.bank;

import a.does.not.Exists2;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class BankBranch {
    public String bankNo;
    public String bankName;

    public BankBranch() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * A missing key gives an empty string through optString. JSON that cannot be parsed is printed
     * and leaves both fields null instead of throwing.
     */
    public BankBranch(String json) {
        try {
            JSONObject jo = new JSONObject(json);
            bankNo = jo.optString("bnkNo");
            bankName = jo.optString("bnkName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
