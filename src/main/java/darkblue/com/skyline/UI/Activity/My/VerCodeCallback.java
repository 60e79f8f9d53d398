/*
 * Handles the reply to a verification-code request. On success it starts a 60-second countdown on
 * a background thread; on failure it shows the error and re-enables the get-code button.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import darkblue.com.skyline.Utils.ToastUtil;

import darkblue.com.skyline.Bean.GosnBean.User.RegisterGetVerCode;
import darkblue.com.skyline.Model.UserModel;

class VerCodeCallback implements UserModel.getVerCodeCallBack {
    final GetCodeClickListener outer;

    static {
        fixHelper.fixfunc(new int[]{11118, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VerCodeCallback(GetCodeClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void getVerCode(RegisterGetVerCode bean) {
        //发送成功后倒计时 60 秒再可重发
        if (bean.isSuccess()) {
            // outer.outer is the activity reached through the GetCodeClickListener.
            ToastUtil.showTip(outer.outer, "验证码已发送");
            // The countdown is reset to 60 before the thread starts, so a new countdown never
            // continues from an old value.
            outer.outer.time = 60;
            new Thread(new VerCodeRunnable(this)).start();
        } else {
            ToastUtil.showTip(outer.outer, bean.getErrMsg());
            // Re-enabled here because GetCodeClickListener disabled the button before sending.
            outer.tvDialogGetCode.setEnabled(true);
        }
    }
}
