package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

class MySettingForgetPayPwdActivity$10
        implements MyModel.setPayPwdCallBack {
    /**
     * The activity this password-setting result is reported back to. It is fixed at construction.
     */
    final MySettingForgetPayPwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12606, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$10(MySettingForgetPayPwdActivity activity) {
        // Final, so the callback stays bound to the activity that created it.
        this.this$0 = activity;
    }

    @Override
    public native void setPayPwd(NoResultMsg msg);
}
