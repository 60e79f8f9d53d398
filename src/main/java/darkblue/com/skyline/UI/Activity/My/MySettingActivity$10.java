/*
 * Click listener for the whole password-input overlay; a tap on the overlay hides it and submits
 * no password.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MySettingActivity$10 implements View.OnClickListener {
    final /* synthetic */ MySettingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11136, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingActivity$10(MySettingActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        //点输入层外面收起
        MySettingActivity.access$000(this$0).setVisibility(View.GONE);
    }
}
