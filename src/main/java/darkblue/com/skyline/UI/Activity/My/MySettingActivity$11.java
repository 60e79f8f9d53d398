package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

/**
 * Receives the result of the pay-password set request from MyModel as a NoResultMsg.
 */
class MySettingActivity$11 implements MyModel.setPayPwdCallBack {
    final /* synthetic */ MySettingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11206, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the activity so the result can update its views and state.
     */
    MySettingActivity$11(MySettingActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void setPayPwd(NoResultMsg msg);
}
