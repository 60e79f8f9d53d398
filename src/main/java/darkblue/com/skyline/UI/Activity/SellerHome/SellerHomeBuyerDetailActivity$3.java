/*
 * Handles the Contact button on the buyer detail screen by opening a confirm dialog for calling
 * the buyer.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SellerHomeBuyerDetailActivity$3 implements View.OnClickListener {
    final SellerHomeBuyerDetailActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11959, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeBuyerDetailActivity$3(SellerHomeBuyerDetailActivity sellerHomeBuyerDetailActivity) {
        this.this$0 = sellerHomeBuyerDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // The number is the MOBILE extra read in onCreate. It becomes both the text of the dialog
        // and the number the confirm button dials.
        String mobile = SellerHomeBuyerDetailActivity.access$600(this$0);
        this$0.showDialog(this$0, "联系买家", "拨打 " + mobile, mobile);
    }
}
