package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Another click listener, separate from $7, also bound to the activity through this$0.
 */
class HomeSkyBillListActivity$8 implements View.OnClickListener {
     final HomeSkyBillListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11657, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$8(HomeSkyBillListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onClick(View v);
}
