package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;
import darkblue.com.skyline.Model.SellerCreditModel;

/**
 * Credit list callback that keeps the fragment that created it in this$0.
 */
class SellerCreditFragment$1 implements SellerCreditModel.sellerCreditListCallBack {
    final SellerCreditFragment this$0;

    static {
        // This runs once, when the class loads, before sellerCreditList can be called.
        fixHelper.fixfunc(new int[]{11342, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The fragment reference is held for the life of this callback.
     */
    SellerCreditFragment$1(SellerCreditFragment sellerCreditFragment) {
        this.this$0 = sellerCreditFragment;
    }

    public native void sellerCreditList(SellerCreditBuyerCreditListBean data);
}
