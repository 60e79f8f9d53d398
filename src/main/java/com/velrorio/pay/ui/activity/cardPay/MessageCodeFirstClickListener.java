/*
 * Click handler on the SMS code screen that asks the owning activity to send the verification code
 * again; all the work happens in resendSms.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MessageCodeFirstClickListener implements View.OnClickListener {
    /** 外部类对象 */
    final InputMessageCodeActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{3500, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 类的构造方法
     * @param activity  外部类对象
     */
    MessageCodeFirstClickListener(InputMessageCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing is checked before the call, so every tap reaches resendSms once.
        activity.resendSms();
    }
}
