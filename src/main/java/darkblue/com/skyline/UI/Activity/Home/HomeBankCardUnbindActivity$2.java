/*
 * Unbind button handler. It shows a dialog that holds a PasswordView. Once the view reports a
 * password, it closes the dialog and sends the token, card number and password to
 * HomeModel.unbindBankCard.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.PasswordView;

class HomeBankCardUnbindActivity$2 implements View.OnClickListener {
    final HomeBankCardUnbindActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12590, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardUnbindActivity$2(HomeBankCardUnbindActivity this$0) {
        this.this$0 = this$0;
    }

    //输入支付密码后解绑
    @Override
    public void onClick(View view) {
        PasswordView pwdView = new PasswordView(this$0, null);
        // The view is created in code, so it is given a resource id here.
        pwdView.setId(R.id.pwd_view);
        AlertDialog dialog = new AlertDialog.Builder(this$0).setTitle("请输入支付密码").setView(pwdView).show();
        pwdView.setPasswordCallBack(new PasswordView.getPasswordCallBack() {
            @Override
            public void getPwd(String pwd) {
                // Dismissed before the request, so the dialog is already gone when the reply toast
                // appears.
                dialog.dismiss();
                // The reply handler takes this outer listener as its parent and reaches the
                // activity through it.
                HomeModel.unbindBankCard(HomeBankCardUnbindActivity.access$100(this$0),
                        HomeBankCardUnbindActivity.access$000(this$0).getBankCard(), pwd, new HomeBankCardUnbindActivity$2$1(HomeBankCardUnbindActivity$2.this));
            }
        });
    }
}
