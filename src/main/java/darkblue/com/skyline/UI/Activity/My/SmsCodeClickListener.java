/*
 * Confirm button of the SMS dialog: it reads the typed code and asks the server to verify it.
 * VerifyTokenCallback then pays from the credit quota.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * 发送验证
 */
class SmsCodeClickListener implements View.OnClickListener {
    final MyCashierActivity outer;
    final EditText etDialogContent;
    final String mobile;

    static {
        fixHelper.fixfunc(new int[]{12385, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SmsCodeClickListener(MyCashierActivity outer, EditText etDialogContent, String mobile) {
        this.outer = outer;
        this.etDialogContent = etDialogContent;
        this.mobile = mobile;
    }

    @Override
    public void onClick(View v) {
        // Trimming means input made only of spaces counts as empty.
        String code = etDialogContent.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtil.showTip(outer, "请输入验证码");
        } else {
            // Sends the masked-dialog's full phone number with the code. The dialog stays open
            // until VerifyTokenCallback accepts it.
            outer.verifySmsCode(mobile, code);
        }
    }
}
