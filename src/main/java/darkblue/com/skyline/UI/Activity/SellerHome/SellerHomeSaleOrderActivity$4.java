/*
 * Opens the date picker for the start date when the start field is tapped.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SellerHomeSaleOrderActivity$4 implements View.OnClickListener {
    final SellerHomeSaleOrderActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{11586, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeSaleOrderActivity$4(SellerHomeSaleOrderActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        // Calls dateSelect through access$500 with type 1, which goes to the picker's setType, and
        // with the start field as the view that receives the chosen date.
        SellerHomeSaleOrderActivity.access$500(this$0, 1, SellerHomeSaleOrderActivity.access$400(this$0));
    }
}
