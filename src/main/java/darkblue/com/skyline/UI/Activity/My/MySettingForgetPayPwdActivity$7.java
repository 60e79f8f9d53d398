/*
 * Back-arrow click handler: it closes the reset screen without setting a result, so a checkout
 * caller gets RESULT_CANCELED rather than RESULT_OK.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MySettingForgetPayPwdActivity$7
        implements View.OnClickListener {
    final MySettingForgetPayPwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11210, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$7(MySettingForgetPayPwdActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        this$0.finish();
    }
}
