package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeBuyerDetailBean;
import darkblue.com.skyline.Model.SellerHomeModel;

/**
 * Callback for buyer info; it holds the activity, so the activity stays reachable while this
 * callback is held.
 */
class SellerHomeBuyerDetailActivity$1 implements SellerHomeModel.getBuyerInfoCallBack {
    final SellerHomeBuyerDetailActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12080, 1});
        // SDK_INT is never zero or below, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The reference is stored once and never reassigned.
     */
    SellerHomeBuyerDetailActivity$1(SellerHomeBuyerDetailActivity sellerHomeBuyerDetailActivity) {
        this.this$0 = sellerHomeBuyerDetailActivity;
    }
    @Override
    public native void getBuyerInfo(SellerHomeBuyerDetailBean sellerHomeBuyerDetailBean);
}
