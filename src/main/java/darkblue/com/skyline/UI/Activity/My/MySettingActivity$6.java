/*
 * Result callback for checking the current payment password; it holds the password the user typed.
 * When the server accepts it, the activity opens MySettingPayPasswordActivity with the reset flag
 * set to true and that same password as an extra. Otherwise the server's error message is shown as
 * a toast.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingActivity$6 implements MyModel.isPayPassCallBack {
    final /* synthetic */ MySettingActivity this$0;
    final /* synthetic */ String val$pwd;

    static {
        fixHelper.fixfunc(new int[]{12485, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingActivity$6(MySettingActivity this$0, String str) {
        this.this$0 = this$0;
        this.val$pwd = str;
    }

    @Override
    public void isPayPass(NoResultMsg msg) {
        if (msg.isSuccess()) {
            //原密码正确, 到修改页输入新密码
            this$0.startActivity(new Intent(this$0, MySettingPayPasswordActivity.class)
                    .putExtra(MySettingPayPasswordActivity.IS_RESET_PAY_PWD, true)
                    .putExtra(MySettingPayPasswordActivity.IS_RESET_PAY_PWD_INTENT, val$pwd));
        } else {
            ToastUtil.showTip(this$0, msg.getErrMsg());
        }
    }
}
