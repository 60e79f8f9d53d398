/*
 * Confirm button of the seller-message dialog: closes it and submits the order with the typed
 * message.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

class HomeQuickOrderActivity$12 implements View.OnClickListener {
    final HomeQuickOrderActivity this$0;
    final EditText val$etDialogContent;

    static {
        fixHelper.fixfunc(new int[]{12201, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$12(HomeQuickOrderActivity activity, EditText etDialogContent) {
        this.this$0 = activity;
        this.val$etDialogContent = etDialogContent;
    }

    @Override
    public void onClick(View view) {
        HomeQuickOrderActivity.access$2100(this$0).dismiss();
        // The message is trimmed and may be empty, since the field is marked optional; the result
        // goes to the submit callback.
        this$0.submitOrder(val$etDialogContent.getText().toString().trim());
    }
}
