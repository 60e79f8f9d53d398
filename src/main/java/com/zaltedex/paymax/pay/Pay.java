/*
 * Base for each channel payment. It keeps the callback and the raw charge JSON, which subclasses
 * read through mJson when pay runs, and routes channel outcomes through onPayFinished.
 */
package com.zaltedex.paymax.pay;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;

/**
 * Base pay
 */
public abstract class Pay {

    protected PaymaxCallback mCallback = null;
    protected String mJson = null;

    static {
        fixHelper.fixfunc(new int[]{8301, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public Pay(PaymaxCallback callback, String charge) {
        mCallback = callback;
        mJson = charge;
    }

    /**
     * 支付入口函数
     * @param activity 支付入口的页面
     */
    public abstract void pay(Activity activity);

    /**
     * 支付结束时回调该函数
     */
    public void onPayFinished(PayResult result) {
        // With a null callback, results are dropped quietly instead of throwing.
        if (mCallback != null) {
            mCallback.onPayFinished(result);
        }
    }
}
