/*
 * Click listener for the back icon; it closes the QR code screen and returns to the previous one.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyQrCodeActivity$1 implements View.OnClickListener
{
    final MyQrCodeActivity this$0;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{12776, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyQrCodeActivity$1(final MyQrCodeActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(final View v) {
        // Nothing is passed back; finish() alone ends the activity.
        this$0.finish();
    }
}
