/*
 * Reads the "channel" field of a charge JSON and maps it to a PaymaxSDK channel constant.
 */
package com.zaltedex.paymax;

import a.does.not.Exists2;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具类
 */
public class Util {
    public Util() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static int getChannel(String charge) throws JSONException {
        int ret = PaymaxSDK.CHANNEL_NOT_SUPPORT;
        JSONObject jsonObj = new JSONObject(charge);
        String channelName = jsonObj.getString("channel");
        // Any other name, such as "cash", keeps ret at CHANNEL_NOT_SUPPORT (-1); a missing field
        // or bad JSON throws to the caller instead.
        switch (channelName) {
            case "wechat_app":
                ret = PaymaxSDK.CHANNEL_WX;
                break;
            case "alipay_app":
                ret = PaymaxSDK.CHANNEL_ALIPAY;
                break;
            case "lakala_app":
                ret = PaymaxSDK.CHANNEL_LKL;
                break;
        }
        return ret;
    }
}
