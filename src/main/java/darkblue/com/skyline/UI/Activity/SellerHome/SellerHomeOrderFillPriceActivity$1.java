package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeOrderFillPriceAdapter;
import darkblue.com.skyline.Bean.Bean.MyOrderDetailBean;

import java.util.List;

/**
 * Goods callback for the adapter; this$0 keeps the activity reachable for as long as the adapter
 * holds the callback.
 */
class SellerHomeOrderFillPriceActivity$1 implements SellerHomeOrderFillPriceAdapter.getGoodInfoCallBack {
    final SellerHomeOrderFillPriceActivity this$0;

    static {
        // Runs once at class load, before getGoodInfo can be called.
        fixHelper.fixfunc(new int[]{12583, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeOrderFillPriceActivity$1(SellerHomeOrderFillPriceActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void getGoodInfo(List<MyOrderDetailBean> goodList);
}
