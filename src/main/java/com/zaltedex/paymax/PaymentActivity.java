/*
 * Handles the return leg of a payment: channels come back to this activity, which passes lifecycle
 * events and incoming intents to the current payment held in PaymaxSDK.mPay. Only WechatPay gets
 * the onCreate, onNewIntent and onDestroy calls; a back press instead reports a cancel for AliPay
 * or LKLPay and clears the shared payment. The mClose flag is set by a delivered intent or a back
 * press, and it makes the next onPause finish the activity.
 */
package com.zaltedex.paymax;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.zaltedex.paymax.pay.AliPay;
import com.zaltedex.paymax.pay.LKLPay;
import com.zaltedex.paymax.pay.WechatPay;

/**
 * 支付页面类
 * 用于处理支付流程中涉及到的 Activity 跳转
 */
public class PaymentActivity extends Activity {
    /**
     * Stays false until a result intent or a back press arrives, so pausing for any other reason
     * leaves the activity open.
     */
    private boolean mClose = false;

    static {
        fixHelper.fixfunc(new int[]{318, 319, 320, 321, 322, 323});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /*
     * 每个渠道支付结束后会回到这个 Activity
     */
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        PayLog.i(PaymentActivity.class.getName() + " onCreate");

        if (PaymaxSDK.mPay != null) {
            if (PaymaxSDK.mPay instanceof WechatPay) {
                ((WechatPay) PaymaxSDK.mPay).onCreate(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*
     * 是否调用 Activity.finish，由 mClose 决定
     * 只有处于 pay 方法调用的流程最终结束后，mClose 才为 true
     */
    @Override
    protected void onPause() {
        if (mClose) {
            super.finish();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        PayLog.d("Pay " + PaymentActivity.class.getName() + " onDestroy()");
        if (PaymaxSDK.mPay != null) {
            if (PaymaxSDK.mPay instanceof WechatPay) {
                ((WechatPay) PaymaxSDK.mPay).onDestroy();
            }
        }
        super.onDestroy();
    }

    /*
     * 接收支付渠道回调的 intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        PayLog.d("Pay " + PaymentActivity.class.getName() + " onNewIntent");
        if (intent != null && PaymaxSDK.mPay != null) {
            if (PaymaxSDK.mPay instanceof WechatPay) {
                ((WechatPay)PaymaxSDK.mPay).onNewIntent(this, intent);
            }
            // Set even when WechatPay could not handle the intent, so the activity still closes on
            // its next pause.
            mClose = true;
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        PayLog.i("Pay " + PaymentActivity.class.getName() + " onBackPressed");
        mClose = true;
        if (PaymaxSDK.mPay != null) {
            if (PaymaxSDK.mPay instanceof AliPay) {
                PaymaxSDK.mPay.onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_FAIL_CANCEL, PaymaxSDK.CHANNEL_ALIPAY));
            } else if (PaymaxSDK.mPay instanceof LKLPay) {
                PaymaxSDK.mPay.onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_FAIL_CANCEL, PaymaxSDK.CHANNEL_LKL));
            }
            // Once the shared payment is cleared, a later onNewIntent or onDestroy no longer
            // reaches it; WechatPay gets no cancel report on this path.
            PaymaxSDK.mPay = null;
        }
        super.onBackPressed();
    }
}
