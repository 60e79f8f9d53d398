/*
 * Receives the seller credit list response for SellerCreditFragment and writes it into the
 * fragment's views through its static accessors. On failure it shows the error message and changes
 * nothing.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;
import darkblue.com.skyline.Adapter.SellerCreditAdapter.SellerCreditListAdapter;
import darkblue.com.skyline.Model.SellerCreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

class SellerCreditFragment$1 implements SellerCreditModel.sellerCreditListCallBack {
    final SellerCreditFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11342, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerCreditFragment$1(SellerCreditFragment sellerCreditFragment) {
        this.this$0 = sellerCreditFragment;
    }

    public void sellerCreditList(SellerCreditBuyerCreditListBean data) {
        if (!data.isSuccess()) {
            ToastUtil.showTip(this$0.getActivity(), data.getErrMsg());
            return;
        }
        // Shows the total taken from data.getMsg() between the used-credit label and the yuan
        // unit, so a total of 5000 reads 已用授信总额：5000元.
        SellerCreditFragment.access$200(this$0).setText("已用授信总额：" + data.getMsg().getTotal() + "元");
        // The adapter is created and attached to the list only on the first successful response.
        // Later responses reuse that same adapter.
        if (SellerCreditFragment.access$000(this$0) == null) {
            SellerCreditFragment.access$002(this$0, new SellerCreditListAdapter(this$0.getActivity()));
            SellerCreditFragment.access$100(this$0).setAdapter(SellerCreditFragment.access$000(this$0));
        }
        // The new data goes to the existing adapter, and notifyDataSetChanged makes the list
        // redraw from it.
        SellerCreditFragment.access$000(this$0).setBean(data);
        SellerCreditFragment.access$000(this$0).notifyDataSetChanged();
    }
}
