/*
 * Click handler on the set-login-password screen whose whole job is to pass the click to the
 * activity through access$3800.
 */
package com.velrorio.pay.ui.activity.forget;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SetLoginPwdFirstClickListener implements View.OnClickListener {
    /** 外部类活动 */
    final SetLoginPwdActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{7086, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 类的构造方法
     * @param activity  外部类对象
     */
    SetLoginPwdFirstClickListener(SetLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so this listener gives the same outcome whichever view it
        // is attached to.
        SetLoginPwdActivity.access$3800(activity);
    }
}
