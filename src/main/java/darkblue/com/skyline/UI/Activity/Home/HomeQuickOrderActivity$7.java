/*
 * Bridges the cart adapter's quantity change to the server update, passing the cart row id and the
 * new quantity as text.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeQuickCartAdapter;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.TokenUtils;

class HomeQuickOrderActivity$7 implements HomeQuickCartAdapter.updateCartCallBack {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12483, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$7(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void updateCart(String cartId, String number) {
        // The number string is passed as given; the nested callback reloads the cart, whatever the
        // server replies.
        HomeModel.updateCart(TokenUtils.getToken(this$0), cartId, number, new HomeQuickOrderActivity$7$1(this));
    }
}
