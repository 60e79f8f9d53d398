/*
 * Click handler for the done button on the payment-failure screen. It copies the Bundle from
 * access$3800 into a new intent, sets rspCode to 1 and rspMsg to that bundle's own rspMsg, returns
 * it with RESULT_OK and closes the screen.
 */
package com.velrorio.pay.ui.activity.payResult;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class FailureActivityClickListener implements View.OnClickListener {
    /** 外部类对象 */
    final FailureActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{7654, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    /**
     * 类的构造方法
     * @param activity  外部类对象
     */
    FailureActivityClickListener(FailureActivity activity) {
        this.activity = activity;
    }

    /**
     * putExtra runs after putExtras, so these two values replace any rspCode or rspMsg the bundle
     * already held; a bundle without rspMsg gives a null message.
     */
    @Override
    public void onClick(View v) {
        // 完成：结果（失败）交回收银台
        activity.setResult(Activity.RESULT_OK, new Intent().putExtras(FailureActivity.access$3800(activity))
                .putExtra("rspCode", 1).putExtra("rspMsg", FailureActivity.access$3800(activity).getString("rspMsg")));
        activity.finish();
    }
}
