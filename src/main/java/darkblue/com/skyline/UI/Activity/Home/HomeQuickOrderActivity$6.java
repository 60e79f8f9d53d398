/*
 * Bridges the cart adapter's delete action to the server request, with the result handled by the
 * nested response callback.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeQuickCartAdapter;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.TokenUtils;

class HomeQuickOrderActivity$6 implements HomeQuickCartAdapter.deleteCartCallBack {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12499, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$6(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void deleteCart(String cartId) {
        // Fetches the token again rather than using the activity's stored one; the nested callback
        // reloads the cart afterwards.
        HomeModel.deleteCart(TokenUtils.getToken(this$0), cartId, new HomeQuickOrderActivity$6$1(this));
    }
}
