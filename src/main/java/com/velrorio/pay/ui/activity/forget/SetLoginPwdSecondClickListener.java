/*
 * Click handler that closes the set-password screen. It first dismisses the object access$3900
 * returns, then passes every extra of its own launch intent back as a RESULT_OK result.
 */
package com.velrorio.pay.ui.activity.forget;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SetLoginPwdSecondClickListener implements View.OnClickListener {
    /** 外部类对象 */
    final SetLoginPwdActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{7103, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 类的构造方法
     * @param activity  外部类对象
     */
    SetLoginPwdSecondClickListener(SetLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 回登录页，带上手机号
        SetLoginPwdActivity.access$3900(activity).dismiss();
        // Copying the launch extras hands the caller back its own data; nothing new is added here.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtras(activity.getIntent()));
        // finish comes after setResult, so this result is the one delivered.
        activity.finish();
    }
}
