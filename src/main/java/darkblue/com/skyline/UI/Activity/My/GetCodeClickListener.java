/*
 * "Get code" button in the SMS dialog: it requests a verification code for the stored phone number
 * and locks the button until the send fails or the countdown ends.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import darkblue.com.skyline.Model.UserModel;

/**
 * 获取验证码
 */

class GetCodeClickListener implements View.OnClickListener {
    final MyCashierActivity outer;
    final String mobile;
    final TextView tvDialogGetCode;

    static {
        fixHelper.fixfunc(new int[]{12360, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GetCodeClickListener(MyCashierActivity outer, String mobile, TextView tvDialogGetCode) {
        this.outer = outer;
        this.mobile = mobile;
        this.tvDialogGetCode = tvDialogGetCode;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled first to stop repeated requests. VerCodeCallback enables it again
        // on failure, and VerCodeRunnableTwo does so after the countdown.
        tvDialogGetCode.setEnabled(false);
        // The "pay" argument is passed as the code's purpose. The callback keeps a reference to
        // this listener so it can reach the button and the activity.
        UserModel.getVerCode(mobile, "pay", new VerCodeCallback(this));
    }
}
