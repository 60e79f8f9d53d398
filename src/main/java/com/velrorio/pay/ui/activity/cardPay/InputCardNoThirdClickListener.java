/*
 * Click handler that cancels card payment: it returns RESULT_OK to the caller with rspCode 2 and a
 * user-cancelled message in the intent extras, then closes the screen.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class InputCardNoThirdClickListener implements View.OnClickListener {
    /** 外部类对象 */
    final InputCardNoActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{3672, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 类的构造方法
     * @param activity  外部类对象
     */
    InputCardNoThirdClickListener(InputCardNoActivity activity) {
        this.activity = activity;
    }

    /**
     * The outcome is carried by rspCode, not the result code, which is RESULT_OK here just as on
     * the success and failure screens.
     */
    @Override
    public void onClick(View v) {
        // 把取消交回收银台
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("rspCode", 2).putExtra("rspMsg", "用户取消支付"));
        // setResult has to come before finish, since the result set at that point is the one
        // delivered.
        activity.finish();
    }
}
