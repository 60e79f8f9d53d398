/*
 * Click handler for the send-code button on the forgot-login-password screen. It takes the phone
 * field's trimmed text, runs it through the activity's access$3900, and calls access$4300 only
 * when the result is 11 characters long; otherwise it shows a short toast.
 */
package com.velrorio.pay.ui.activity.forget;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.velrorio.pay.R;

class FindLoginPwdFirstClickListener implements View.OnClickListener {
    /** 外部类对象 */
    final FindLoginPwdActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{7294, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 类的构造方法
     * @param activity  外部类对象
     */
    FindLoginPwdFirstClickListener(FindLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 发验证码
        String phone = FindLoginPwdActivity.access$3900(activity, FindLoginPwdActivity.access$3800(activity).getText().toString().trim());
        // Length is the only check here: a 10- or 12-character result shows ERROR_MOB_LENGTH,
        // while exactly 11 goes on.
        if (phone.length() != 11) {
            // access$4200 supplies the Context the toast is shown in.
            Toast.makeText(FindLoginPwdActivity.access$4200(activity), R.string.ERROR_MOB_LENGTH, Toast.LENGTH_SHORT).show();
        } else {
            FindLoginPwdActivity.access$4300(activity);
        }
    }
}
