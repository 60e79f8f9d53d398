/*
 * Shows or hides the date-filter panel when the filter label is tapped.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

class SellerHomeSaleOrderActivity$3 implements View.OnClickListener {
    final SellerHomeSaleOrderActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{11496, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeSaleOrderActivity$3(SellerHomeSaleOrderActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        //筛选面板开关
        RelativeLayout rlSelect = SellerHomeSaleOrderActivity.access$300(this$0);
        // An INVISIBLE panel also counts as not visible, so it becomes VISIBLE; GONE also frees
        // the panel's layout space.
        rlSelect.setVisibility(rlSelect.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
