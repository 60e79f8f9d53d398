/*
 * Click handler for the done button on the payment-success screen. It copies the Bundle from
 * access$3800 into a new intent, sets rspCode 0 and a fixed success message, returns it with
 * RESULT_OK and closes the screen.
 */
package com.velrorio.pay.ui.activity.payResult;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SuccessActivityClickListener implements View.OnClickListener {
    /** 外部类对象 */
    final SuccessActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{7665, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    /**
     * 类的构造方法
     * @param activity  外部类对象
     */
    SuccessActivityClickListener(SuccessActivity activity) {
        this.activity = activity;
    }

    /**
     * rspCode 0 here, 1 on the failure screen and 2 on cancel from the card screen are the codes a
     * caller sees under the one RESULT_OK result. The fixed message overrides any rspMsg in the
     * bundle.
     */
    @Override
    public void onClick(View v) {
        // 完成：结果（成功）交回收银台
        activity.setResult(Activity.RESULT_OK, new Intent().putExtras(SuccessActivity.access$3800(activity))
                .putExtra("rspCode", 0).putExtra("rspMsg", "支付成功"));
        activity.finish();
    }

}
