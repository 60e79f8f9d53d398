package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that creates the $7$1 order-list callback. It keeps the outer activity in this$0.
 */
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

    public native void onClick(View v);
}
