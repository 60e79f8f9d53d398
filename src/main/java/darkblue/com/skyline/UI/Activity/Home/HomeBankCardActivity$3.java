package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Check-box listener. The isChecked argument is the new state, already applied to the view.
 */
class HomeBankCardActivity$3 implements CompoundButton.OnCheckedChangeListener {
    final HomeBankCardActivity this$0;

    static {
        // Registers the native onCheckedChanged body.
        fixHelper.fixfunc(new int[]{11205, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardActivity$3(HomeBankCardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
