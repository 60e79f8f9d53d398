/*
 * The invite-buyer entry of the add popup. It closes the popup, then opens the web view screen in
 * its INPUT_INTIVI mode.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;

class SellerHomeMyBuyerActivity$4 implements View.OnClickListener {
    final SellerHomeMyBuyerActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11204, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeMyBuyerActivity$4(SellerHomeMyBuyerActivity sellerHomeMyBuyerActivity) {
        this.this$0 = sellerHomeMyBuyerActivity;
    }

    @Override
    public void onClick(View view) {
        // This dismisses the popup created by the latest showPopupWindow call. Returning here
        // later runs onResume, which reloads the buyer list.
        SellerHomeMyBuyerActivity.access$300(this$0).dismiss();
        this$0.startActivity(new Intent(this$0, HomeWebViewActivity.class)
                .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.INPUT_INTIVI));
    }
}
