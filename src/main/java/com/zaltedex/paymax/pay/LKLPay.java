/*
 * Runs a card payment through LKLPaySDK by way of a Handler. pay copies fields from the charge's
 * credential into a Bundle and posts it to LKLHandler, which starts the SDK with the activity and
 * with itself as the reply target. Replies that reach the same handler become PayResults and go to
 * the LKLPay it refers to weakly.
 */
package com.zaltedex.paymax.pay;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zaltedex.paymax.PayLog;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;
import com.zaltedex.paymax.PaymaxSDK;
import com.velrorio.pay.ui.activity.LKLPaySDK;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉卡拉支付
 */
public class LKLPay extends Pay{

    /**
     * Created with the object, so the Handler binds to the looper of the thread that constructs
     * LKLPay; that thread must have a looper.
     */
    private LKLHandler mHandler = new LKLHandler(this);

    static {
        fixHelper.fixfunc(new int[]{4992, 4993, 4994});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public LKLPay(PaymaxCallback callback, String charge) {
        super(callback, charge);
    }

    static class LKLHandler extends Handler{
        /**
         * Weak so that a queued message does not keep the payment alive; once the payment is
         * collected, onPayFinished drops the results.
         */
        private WeakReference<Pay> mRef;

        static {
            fixHelper.fixfunc(new int[]{5451, 5452});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        public LKLHandler(Pay pay) {
            mRef = new WeakReference<>(pay);
        }

        /**
         * 自己的启动请求（数据里有 cmdId）交给卡支付 SDK；SDK 的结果（what 0 成功、1 失败、2 取消，obj 为说明）转成 PayResult
         */
        @Override
        public void handleMessage(final Message msg) {
            if (msg.getData().containsKey("cmdId")) {
                new LKLPaySDK().start((Activity) msg.obj, msg.getData(), this);
                return;
            }
            // For example, what 2 gives CODE_FAIL_CANCEL, and any what other than 0 or 2 gives
            // CODE_ERROR_FAIL; the raw what and the obj text both go into the result.
            int code = msg.what == 0 ? PaymaxSDK.CODE_SUCCESS : msg.what == 2 ? PaymaxSDK.CODE_FAIL_CANCEL : PaymaxSDK.CODE_ERROR_FAIL;
            onPayFinished(PayResult.makeResult(code, PaymaxSDK.CHANNEL_LKL, msg.what, (String) msg.obj));
        }

        private void onPayFinished(PayResult result){
            Pay pay = mRef.get();
            if (pay != null) {
                pay.onPayFinished(result);
            }
        }
    };

    private JSONObject getChargeString(String charge) {
        JSONObject credential = null;
        try {
            JSONObject jsonObj = new JSONObject(charge);
            credential = jsonObj.getJSONObject("credential");
        } catch (JSONException e) {
            PayLog.e(e);
        }
        return  credential;
    };

    /**
     * Each getString or getInt throws if its key is missing or cannot be converted, and pay turns
     * that into a CODE_ERROR_FAIL result.
     */
    private Bundle getBundle(JSONObject credential) throws JSONException{
        Bundle bundle = new Bundle();
        // This is a fixed command id; the handler tells its own request from the SDK's results by it.
        bundle.putInt("cmdId", 200301);
        bundle.putString("userId", credential.getString("userId"));
        bundle.putInt("totalAmount", credential.getInt("totalAmount"));
        bundle.putInt("payAmount", credential.getInt("payAmount"));
        bundle.putString("orderNo", credential.getString("orderNo"));
        bundle.putString("appId", credential.getString("appId"));
        return bundle;
    }

    @Override
    public void pay(final Activity activity) {
        JSONObject credential = getChargeString(mJson);
        if (credential == null) {
            onPayFinished(PayResult.makeFailResult());
            return;
        }

        try {
            Bundle bundle = getBundle(credential);
            // what 1 carries the activity in obj, which handleMessage casts back to Activity when
            // it finds cmdId in the data.
            Message msg = Message.obtain(mHandler, 1, activity);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        } catch (JSONException e) {
            onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_FAIL, PaymaxSDK.CHANNEL_LKL));
        }
    }
}
