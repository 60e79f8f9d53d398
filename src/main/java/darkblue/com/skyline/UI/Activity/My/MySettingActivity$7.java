/*
 * Listener the password view calls when input is complete; it hides the input overlay. Where the
 * entered digits are sent is decided separately, by the password callback and the new-password
 * flag.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.CustomView.OnPasswordInputFinish;

class MySettingActivity$7 implements OnPasswordInputFinish {
    final /* synthetic */ MySettingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12523, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingActivity$7(MySettingActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void inputFinish() {
        MySettingActivity.access$000(this$0).setVisibility(View.GONE);
    }
}
