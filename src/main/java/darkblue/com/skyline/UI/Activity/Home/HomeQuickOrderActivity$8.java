package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * Store picker choice handler. 'which' indexes both the captured name array and shop list, so both
 * must share one order and one length.
 */
class HomeQuickOrderActivity$8 implements DialogInterface.OnClickListener {
    final HomeQuickOrderActivity this$0;
    final String[] val$array;
    final List val$shopList;

    static {
        fixHelper.fixfunc(new int[]{12434, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$8(HomeQuickOrderActivity activity, String[] array, List shopList) {
        this.this$0 = activity;
        this.val$array = array;
        this.val$shopList = shopList;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
