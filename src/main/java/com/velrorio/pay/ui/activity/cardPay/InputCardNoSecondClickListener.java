/*
 * Click handler for the title bar's back control that makes it act like the hardware back key by
 * passing a made-up KEYCODE_BACK event straight to the activity's onKeyDown.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class InputCardNoSecondClickListener implements View.OnClickListener {
    /** 外部类对象 */
    final InputCardNoActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{3573, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 类的构造方法
     *
     * @param activity 外部类对象
     */
    InputCardNoSecondClickListener(InputCardNoActivity activity) {
        this.activity = activity;
    }

    /**
     * Only an ACTION_UP event is built and no ACTION_DOWN comes before it, so onKeyDown receives
     * exactly one back event per click.
     */
    @Override
    public void onClick(View v) {
        // 标题栏返回同返回键
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
