/*
 * Handles the verification-code check sent by UserRegisterActivity.next. On failure it shows the
 * server's error and stays on the form. On success it opens UserRegisterSettingPasswordActivity
 * with the phone number, invite code, and the codes of the chosen district, city and province.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.ToastUtil;

class UserRegisterActivity$1 implements UserModel.verifyUserTokenCallBack {
    final UserRegisterActivity this$0;
    final String val$phoneNum;
    final String val$invitCode;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12846, 1});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserRegisterActivity$1(UserRegisterActivity activity, String phoneNum, String invitCode) {
        this.this$0 = activity;
        this.val$phoneNum = phoneNum;
        this.val$invitCode = invitCode;
    }

    @Override
    public void verifyUserToken(NoResultMsg result) {
        if (!result.isSuccess()) {
            ToastUtil.showTip(this$0, result.getErrMsg());
            return;
        }
        Intent intent = new Intent(this$0, UserRegisterSettingPasswordActivity.class);
        intent.putExtra(UserRegisterSettingPasswordActivity.MOBILE, val$phoneNum);
        intent.putExtra(UserRegisterSettingPasswordActivity.INVITCODE, val$invitCode);
        // access$200, access$100 and access$000 return dataArea, dataCity and dataPro. onClick
        // calls next only once dataArea is set, and $3 sets dataArea only after dataPro and
        // dataCity, so all three held values when the check was sent.
        intent.putExtra(UserRegisterSettingPasswordActivity.AREA_AREA, UserRegisterActivity.access$200(this$0).getCode());
        intent.putExtra(UserRegisterSettingPasswordActivity.AREA_CITY, UserRegisterActivity.access$100(this$0).getCode());
        intent.putExtra(UserRegisterSettingPasswordActivity.AREA_PRO, UserRegisterActivity.access$000(this$0).getCode());
        // The register screen is not finished here, so backing out of the password step returns to
        // this form with its inputs intact.
        this$0.startActivity(intent);
    }
}
