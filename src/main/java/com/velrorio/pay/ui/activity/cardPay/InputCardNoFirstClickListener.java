/*
 * Click handler that sends the user from the card-number screen to the login screen. It copies
 * every extra of the activity's own launch intent into the login intent, so login receives the
 * same payment data.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.velrorio.pay.ui.activity.SDK_LoginActivity;

class InputCardNoFirstClickListener implements View.OnClickListener {
    /** 外部类对象 */
    final InputCardNoActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{3395, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 类的构造方法
     * @param activity  外部类对象
     */
    InputCardNoFirstClickListener(InputCardNoActivity activity) {
        this.activity = activity;
    }

    /**
     * Request code 2 marks this launch, so the login screen's result comes back to the activity
     * under that code.
     */
    @Override
    public void onClick(View v) {
        // 已有账户：去登录
        activity.startActivityForResult(new Intent(activity, SDK_LoginActivity.class).putExtras(activity.getIntent()), 2);
    }
}
