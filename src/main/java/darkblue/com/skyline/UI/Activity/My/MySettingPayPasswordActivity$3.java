package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

/**
 * One of four separate password callbacks, each tied to the activity passed in.
 */
class MySettingPayPasswordActivity$3 implements MyModel.setPayPwdCallBack {
    final MySettingPayPasswordActivity this$0;

    static {
        // Runs once at class initialization, before any instance is created.
        fixHelper.fixfunc(new int[]{12197, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    /**
     * Stores the owning activity for use when the result arrives.
     */
    MySettingPayPasswordActivity$3(MySettingPayPasswordActivity activity) {
        this.this$0 = activity;
    }

    public native void setPayPwd(NoResultMsg noResultMsg);
}
