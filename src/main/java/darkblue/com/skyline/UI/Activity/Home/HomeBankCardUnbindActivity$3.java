package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Listens for changes to the unbind screen's check box. The isChecked argument is the new state.
 */
class HomeBankCardUnbindActivity$3 implements CompoundButton.OnCheckedChangeListener {
    final HomeBankCardUnbindActivity this$0;

    static {
        // Registers the native onCheckedChanged body.
        fixHelper.fixfunc(new int[]{12527, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardUnbindActivity$3(HomeBankCardUnbindActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
