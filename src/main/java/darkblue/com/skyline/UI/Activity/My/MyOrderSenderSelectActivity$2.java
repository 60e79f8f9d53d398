/*
 * Click listener for the back icon; it closes the sender selection screen.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyOrderSenderSelectActivity$2 implements View.OnClickListener
{
    final MyOrderSenderSelectActivity this$0;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{12194, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSenderSelectActivity$2(final MyOrderSenderSelectActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(final View v) {
        // Unlike the list-item path, no result is set here, so no senderId extra reaches the
        // caller.
        this$0.finish();
    }
}
