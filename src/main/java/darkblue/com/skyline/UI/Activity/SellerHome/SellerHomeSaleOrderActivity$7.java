/*
 * Applies the date filter when the confirm button is pressed. It checks the picked range, stores
 * it as the active filter, hides the panel and reloads from page 1.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import darkblue.com.skyline.Utils.ToastUtil;

class SellerHomeSaleOrderActivity$7 implements View.OnClickListener {
    final SellerHomeSaleOrderActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{11639, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeSaleOrderActivity$7(SellerHomeSaleOrderActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        String start = SellerHomeSaleOrderActivity.access$400(this$0).getText().toString();
        String end = SellerHomeSaleOrderActivity.access$600(this$0).getText().toString();
        // Both texts are fixed-width yyyy-MM-dd, so string order matches date order and a negative
        // compareTo means the end is earlier; equal strings pass and give a one-day range.
        if (end.compareTo(start) < 0) {
            ToastUtil.showTip(this$0, "结束时间不能早于开始时间");
            return;
        }
        // The filter values are copied only here, after the range check, so the panel fields can
        // change freely without affecting load.
        SellerHomeSaleOrderActivity.access$802(this$0, start);
        SellerHomeSaleOrderActivity.access$902(this$0, end);
        SellerHomeSaleOrderActivity.access$1102(this$0, true);
        // Resetting page means a load-more after filtering continues from page 2 of the filtered
        // list.
        SellerHomeSaleOrderActivity.access$1202(this$0, 1);
        SellerHomeSaleOrderActivity.access$300(this$0).setVisibility(View.GONE);
        this$0.load(1, new SellerHomeSaleOrderActivity$7$1(this));
    }
}
