/*
 * Pairs one request object with one response object, and gives the models two shared static
 * helpers. fields turns a request's public non-null fields into a name-to-value map, and payResult
 * copies five payment-result keys from a JSON reply into a Bundle. The Model classes below create
 * both halves in their constructors.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BaseModel<T,K> implements Parcelable{
	public T request;
	public K response;

    static
    {
        fixHelper.fixfunc(new int[]{2314, 2315});
        // Never true; only keeps a reference to Exists2
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 模型只在本进程内传递，不写入内容
    }

    /**
     * 请求的公有字段按字段名作键（值为 null 的不上送）
     */
    static Map<String, String> fields(Object request) {
        // Keys are the exact field names, so renaming a public request field changes the key that
        // is built. Each value is cast to String, so a public field of another type would throw
        // ClassCastException. A request with no public fields yields an empty map.
        Map<String, String> map = new HashMap<String, String>();
        try {
            // getFields also returns inherited public fields. Neither it nor HashMap keeps a fixed
            // order.
            for (Field field : request.getClass().getFields()) {
                if (field.get(request) != null) {
                    map.put(field.getName(), (String) field.get(request));
                }
            }
        } catch (IllegalAccessException e) {
            // Wraps the checked exception so that callers of fields need not declare it.
            throw new IllegalStateException(e);
        }
        return map;
    }

    /**
     * 支付应答：交易结果放进 bundle，供结果页显示
     */
    static void payResult(JSONObject json, Bundle bundle) {
        for (String key : new String[]{"orderNo", "totAmt", "payTime", "bnkName", "crdNoLast"}) {
            // optString gives an empty string for a missing key, so all five keys are always put.
            // For example {"orderNo":"A1"} gives orderNo=A1 and empty strings for the other four.
            bundle.putString(key, json.optString(key));
        }
    }
}
