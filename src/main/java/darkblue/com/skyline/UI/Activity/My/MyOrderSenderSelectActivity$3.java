/*
 * Click listener for the add icon; it opens the add-sender screen.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyOrderSenderSelectActivity$3 implements View.OnClickListener
{
    final MyOrderSenderSelectActivity this$0;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{12206, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSenderSelectActivity$3(final MyOrderSenderSelectActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(final View v) {
        // No result is awaited from the add screen. A new sender shows up because the selection
        // activity reloads its list in onResume when it returns to the front.
        this$0.startActivity(new Intent(this$0, MyOrderSenderAddActivity.class));
    }
}
