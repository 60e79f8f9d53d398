package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingMobileEmailActivity$2
        implements UserModel.verifyUserTokenCallBack {
    final MySettingMobileEmailActivity this$0;
    /**
     * The value the user typed, captured when Finish was tapped, so editing the field afterwards
     * does not change what is saved.
     */
    final String val$number;

    static {
        fixHelper.fixfunc(new int[]{11309, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingMobileEmailActivity$2(MySettingMobileEmailActivity activity, String number) {
        this.this$0 = activity;
        val$number = number;
    }

    @Override
    public void verifyUserToken(NoResultMsg msg) {
        if (msg.isSuccess()) {
            MyModel.settingStoreInfo(MySettingMobileEmailActivity.access$100(this$0), val$number.contains("@") ? "email" : "mobile",
                    val$number, new MySettingMobileEmailActivity$2$1(this));
        } else {
            ToastUtil.showTip(this$0, msg.getErrMsg());
        }
    }
}
