/*
 * Click listener for the buyer detail screen's back arrow. It holds the activity passed to its
 * constructor and closes that activity on click.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SellerHomeBuyerDetailActivity$2 implements View.OnClickListener {
    final SellerHomeBuyerDetailActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11915, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeBuyerDetailActivity$2(SellerHomeBuyerDetailActivity sellerHomeBuyerDetailActivity) {
        this.this$0 = sellerHomeBuyerDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this$0.finish();
    }
}
