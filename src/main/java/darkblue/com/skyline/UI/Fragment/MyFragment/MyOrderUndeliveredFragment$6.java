/*
 * Responds to the adapter's apply-refund action by building a RefundPopWindow, storing it in the
 * fragment's popWindow field, wiring its two buttons and showing it. Cancel goes to $6$2, which
 * only dismisses the popup. Confirm goes to $6$1, which dismisses the popup and sends the refund
 * for the captured order id.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.Bean.ConfirmAndRefusePoiWindowMsg;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.RefundPopWindow;

/**
 * 申请退款回调
 */
class MyOrderUndeliveredFragment$6 implements MyOrderRecyclerViewAdapter.MyOrderApplyRefundCallBack {
    final MyOrderUndeliveredFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11135, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderUndeliveredFragment$6(MyOrderUndeliveredFragment myOrderUndeliveredFragment) {
        this.this$0 = myOrderUndeliveredFragment;
    }

    @Override
    public void Refund(String orderId) {
        // The window is stored in the fragment before its listeners are attached, because both
        // listeners dismiss it by reading that field. Each new call replaces the previously stored
        // window.
        RefundPopWindow popWindow = MyOrderUndeliveredFragment.access$402(this$0,
                new RefundPopWindow(this$0.getContext(), ConfirmAndRefusePoiWindowMsg.MyOrderApplyRefundCallBack));
        popWindow.getView().findViewById(R.id.tv_cancel).setOnClickListener(new MyOrderUndeliveredFragment$6$2(this));
        popWindow.getView().findViewById(R.id.tv_confirm).setOnClickListener(new MyOrderUndeliveredFragment$6$1(this, orderId));
        popWindow.showPupoWindwo();
    }

}
