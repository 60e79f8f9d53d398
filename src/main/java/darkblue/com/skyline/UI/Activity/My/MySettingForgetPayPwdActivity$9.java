/*
 * Click handler on the password input layer itself. Hiding the layer backs the user out of
 * password entry, and a later successful code check shows it again.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MySettingForgetPayPwdActivity$9
        implements View.OnClickListener {
    final MySettingForgetPayPwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11143, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$9(MySettingForgetPayPwdActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        //点输入层外面收起
        MySettingForgetPayPwdActivity.access$800(this$0).setVisibility(View.GONE);
    }
}
