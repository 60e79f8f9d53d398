/*
 * Handles the reply to saving the new phone or email. A failure shows the server's error and keeps
 * the screen open. On success, a value without "@" is written to the "mobile" preference, which
 * the email-binding screen later shows as the phone that gets its code; then the bind tip shows
 * and the screen closes.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingMobileEmailActivity$2$1
        implements MyModel.settingStoreInfoCallBack {
    final MySettingMobileEmailActivity$2 this$1;

    static {
        fixHelper.fixfunc(new int[]{11289, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingMobileEmailActivity$2$1(MySettingMobileEmailActivity$2 outer) {
        this.this$1 = outer;
    }

    @Override
    public void settingStoreInfo(NoResultMsg msg) {
        MySettingMobileEmailActivity activity = this$1.this$0;
        if (!msg.isSuccess()) {
            ToastUtil.showTip(activity, msg.getErrMsg());
            return;
        }
        //换了手机号即换了登录帐号
        if (!this$1.val$number.contains("@")) {
            SPUtil.put(activity, "mobile", this$1.val$number);
        }
        ToastUtil.showTip(activity, "绑定成功");
        activity.finish();
    }
}
