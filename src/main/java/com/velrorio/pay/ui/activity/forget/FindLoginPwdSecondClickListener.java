/*
 * Handles the next-step button of FindLoginPwdActivity. It stores the trimmed SMS code in the
 * activity, checks it, and opens SetLoginPwdActivity with the phone number and code added to the
 * activity's bundle, reading and writing every field through the activity's static access$
 * methods.
 */
package com.velrorio.pay.ui.activity.forget;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.velrorio.pay.R;

/**
 * A second click handler for FindLoginPwdActivity with its own fixfunc id.
 */
class FindLoginPwdSecondClickListener implements View.OnClickListener {
    /** 外部类对象 */
    final FindLoginPwdActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{7073, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 类的构造方法
     * @param activity  外部类对象
     */
    FindLoginPwdSecondClickListener(FindLoginPwdActivity activity) {
        // The final reference keeps the activity reachable while the listener is attached.
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 下一步：设新密码（验证码在重设时由服务器核对）
        FindLoginPwdActivity.access$4100(activity, FindLoginPwdActivity.access$4400(activity).getText().toString().trim());
        // The activity's phone field is only set when the send-code button is pressed, so null
        // here means that button was never used.
        if (FindLoginPwdActivity.access$4000(activity) == null) {
            Toast.makeText(FindLoginPwdActivity.access$4500(activity), "请先获取验证码", Toast.LENGTH_SHORT).show();
        } else if (FindLoginPwdActivity.access$4600(activity).length() != 6) {
            Toast.makeText(FindLoginPwdActivity.access$4700(activity), R.string.ERROR_CODE_LENGTH, Toast.LENGTH_SHORT).show();
        } else {
            // Both values go into the activity's own bundle, which is then copied into the intent,
            // so the next screen reads them as mobileNo and smsCode. For example, "123456" passes
            // the length check and is sent as smsCode.
            FindLoginPwdActivity.access$4800(activity).putString("mobileNo", FindLoginPwdActivity.access$4000(activity));
            FindLoginPwdActivity.access$4900(activity).putString("smsCode", FindLoginPwdActivity.access$4600(activity));
            // Request code 1 is not checked on return: FindLoginPwdActivity.onActivityResult
            // forwards any RESULT_OK.
            activity.startActivityForResult(new Intent(FindLoginPwdActivity.access$5000(activity), SetLoginPwdActivity.class)
                    .putExtras(FindLoginPwdActivity.access$5100(activity)), 1);
        }
    }
}
