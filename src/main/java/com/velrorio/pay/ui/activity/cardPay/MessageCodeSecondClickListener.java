/*
 * Click handler on the SMS code screen that asks the owning activity to confirm the entered code;
 * all the work happens in confirmSms.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MessageCodeSecondClickListener implements View.OnClickListener {
    /** 外部类对象 */
    final InputMessageCodeActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{3528, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 类的构造方法
     * @param activity  外部类对象
     */
    MessageCodeSecondClickListener(InputMessageCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No arguments are passed, so confirmSms works only from the activity's own state.
        activity.confirmSms();
    }
}
