/*
 * Hides the password overlay when the keypad reports that input is finished. The entered text
 * stays in pwdView, where IsPayPassCallback reads it again.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.OnPasswordInputFinish;

/**
 * 密码输入结束
 */
class PasswordInputFinishListener implements OnPasswordInputFinish {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12568, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PasswordInputFinishListener(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void inputFinish() {
        //输满后收起密码层, 密码随后由 PasswordCallback 校验
        outer.rlInputPwd.setVisibility(View.GONE);
    }
}
