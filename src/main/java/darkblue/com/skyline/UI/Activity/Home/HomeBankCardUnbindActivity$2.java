package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that sends a request and handles the reply in $2$1.
 */
class HomeBankCardUnbindActivity$2 implements View.OnClickListener {
    final HomeBankCardUnbindActivity this$0;

    static {
        // Registers the native onClick body.
        fixHelper.fixfunc(new int[]{12590, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardUnbindActivity$2(HomeBankCardUnbindActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onClick(View view);
}
