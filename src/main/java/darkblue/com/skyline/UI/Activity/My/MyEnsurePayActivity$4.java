package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

/**
 * dialog 按钮点击事件
 */
class MyEnsurePayActivity$4 implements View.OnClickListener{
    /**
     * Activity owning the dialog; kept separate from $3 so each button has its own handler.
     */
    final MyEnsurePayActivity this$0;

    /**
     * The same dialog instance this button sits on, captured when the handler was created.
     */
    final AlertDialog val$dialog;

    static {
        // Registers the native onClick for the second dialog button.
        fixHelper.fixfunc(new int[]{11782, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyEnsurePayActivity$4(MyEnsurePayActivity activity, AlertDialog dialog){
        this.this$0 = activity;this.val$dialog = dialog;
    }
    @Override
    public native void onClick(View v);

}
