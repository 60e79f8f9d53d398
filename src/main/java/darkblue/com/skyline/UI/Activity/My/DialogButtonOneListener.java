package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

/**
 * 对弹出框 dialog 点击事件 的 监听
 */

class DialogButtonOneListener implements View.OnClickListener {

    final MyCashierActivity outer;
    final AlertDialog dialog;

    static {
        // Binds this class's onClick.
        fixHelper.fixfunc(new int[]{12311, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DialogButtonOneListener(MyCashierActivity outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View v);
}
