/*
 * Handles the seller credit list response for the My Buyers screen. On failure it toasts the
 * server's error message. On success it creates a new adapter, stores it in the activity, gives it
 * the response's user list and attaches it to the list. The activity sends this request on every
 * onResume, so each successful response replaces the adapter.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeMyBuyerAdapter;
import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;
import darkblue.com.skyline.Model.SellerCreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

class SellerHomeMyBuyerActivity$1 implements SellerCreditModel.sellerCreditListCallBack {
    final SellerHomeMyBuyerActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11029, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeMyBuyerActivity$1(SellerHomeMyBuyerActivity sellerHomeMyBuyerActivity) {
        this.this$0 = sellerHomeMyBuyerActivity;
    }
    @Override
    public void sellerCreditList(SellerCreditBuyerCreditListBean sellerCreditBuyerCreditListBean) {
        if (!sellerCreditBuyerCreditListBean.isSuccess()) {
            ToastUtil.showTip(this$0, sellerCreditBuyerCreditListBean.getErrMsg());
            return;
        }
        // access$002 assigns the activity's adapter field and returns the same adapter, so setList
        // can be chained onto the new instance.
        SellerHomeMyBuyerActivity.access$002(this$0, new SellerHomeMyBuyerAdapter(this$0))
                .setList(sellerCreditBuyerCreditListBean.getMsg().getUser());
        SellerHomeMyBuyerActivity.access$100(this$0).setAdapter(SellerHomeMyBuyerActivity.access$000(this$0));
    }
}
