/*
 * Agrees to a refund for an order on the seller's behalf. It then shows the server's result and
 * reloads the list from page 1.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class SellerHomeSaleOrderActivity$8 implements MyOrderRecyclerViewAdapter.MyOrderApplyRefundCallBack {
    final SellerHomeSaleOrderActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{11743, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeSaleOrderActivity$8(SellerHomeSaleOrderActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    public void Refund(String id) {
        // Sends the token read in onCreate, together with the order id passed in by the adapter's
        // refund or agree-refund callback.
        MyModel.ensureRefundOrder(SellerHomeSaleOrderActivity.access$700(this$0), id, new MyModel.noResultCallBack() {
            @Override
            public void noResult(NoResultMsg msg) {
                ToastUtil.showTip(this$0, msg.isSuccess() ? "已同意退款" : msg.getErrMsg());
                // A new refresh listener is built only to reuse onRefresh, which resets page to 1
                // and replaces the list; this runs whether the refund succeeded or failed.
                new SellerHomeSaleOrderActivity$12(this$0).onRefresh();
            }
        });
    }
}
