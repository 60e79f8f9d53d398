package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Click handler for a dialog. It keeps the dialog's input field and confirm button captured at
 * creation.
 */
class MyOrderSendActivity$10 implements View.OnClickListener {
    final MyOrderSendActivity this$0;
    final EditText val$etDialogContent;
    final TextView val$tvDialogEnsure;

    // binds the native method bodies of this class
    static {
        // This binds onClick before any click reaches it.
        fixHelper.fixfunc(new int[]{11634, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The captured views stay fixed for the lifetime of this listener.
     */
    MyOrderSendActivity$10(MyOrderSendActivity activity, EditText etDialogContent, TextView tvDialogEnsure){
        this.this$0 = activity;
        this.val$etDialogContent = etDialogContent;
        this.val$tvDialogEnsure = tvDialogEnsure;
    }
    @Override
    public native void onClick(View v);
}
