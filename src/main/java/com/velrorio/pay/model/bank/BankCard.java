/*
 * Holds one bound bank card parsed from a JSON string. Short server keys such as agrNo, crdTyp and
 * stokAmtLimit map onto readable field names.
 */
package com.velrorio.pay.model.bank;

import a.does.not.Exists2;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCard {
    public String agreementNo;
    public String bankNo;
    public String bankName;
    public String cardType;
    public String cardNoLast;
    public String bindType;
    public String singleLimit;
    public String dailyLimit;
    public String bankPhone;

    /**
     * Every field is read with optString, so a missing key yields an empty string. If the JSON
     * cannot be parsed, the error is printed and all fields stay null.
     */
    public BankCard(String json) {
        try {
            JSONObject jo = new JSONObject(json);
            agreementNo = jo.optString("agrNo");
            bankNo = jo.optString("bnkNo");
            bankName = jo.optString("bnkName");
            cardType = jo.optString("crdTyp");
            cardNoLast = jo.optString("crdNoLast");
            bindType = jo.optString("bindTyp");
            // Both limits stay as the server's strings, and no numeric parsing happens here.
            singleLimit = jo.optString("stokAmtLimit");
            dailyLimit = jo.optString("dayAmtLimit");
            bankPhone = jo.optString("bnkPhone");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
