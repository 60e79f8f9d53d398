/*
 * Back-arrow listener for the settings screen. It finishes the activity at once, with no
 * confirmation.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MySettingActivity$8 implements View.OnClickListener {
    final /* synthetic */ MySettingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12595, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingActivity$8(MySettingActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
