/*
 * Runs when PasswordView reports that input is complete, and only hides the password overlay. It
 * does not clear the view, so the entered text is still there when ensureCash later reads pwdView.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.OnPasswordInputFinish;

class HomeAccountCashActivity$2 implements OnPasswordInputFinish {
    static {
        fixHelper.fixfunc(new int[]{11685, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashActivity$2(HomeAccountCashActivity activity) {
        this.this$0 = activity;
    }

    final HomeAccountCashActivity this$0;

    //输满后收起密码层, 密码随后由 $4 校验
    @Override
    public void inputFinish() {
        HomeAccountCashActivity.access$1200(this$0).setVisibility(View.GONE);
    }
}
