/*
 * Called by the password view when input is complete, and it hides the password input layer. The
 * entered password itself arrives through the separate getPasswordCallBack registered beside it,
 * which submits it.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.OnPasswordInputFinish;

class MySettingForgetPayPwdActivity$6
        implements OnPasswordInputFinish {
    final MySettingForgetPayPwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12867, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$6(MySettingForgetPayPwdActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void inputFinish() {
        MySettingForgetPayPwdActivity.access$800(this$0).setVisibility(View.GONE);
    }
}
