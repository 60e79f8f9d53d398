/*
 * When the adapter reports a refuse-refund tap, builds a RefundPopWindow, wires its cancel and
 * confirm buttons and shows it; the request waits until the user confirms.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.Bean.ConfirmAndRefusePoiWindowMsg;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.RefundPopWindow;

class MyOrderAllFragment$8 implements MyOrderRecyclerViewAdapter.MyOrderApplyNoRefundCallBack {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{11288, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$8(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void NoRefund(String orderId) {
        // Every tap puts a new window into noPopWindow, and the button listeners read that field
        // later, so it must hold the window that is shown.
        this$0.noPopWindow = new RefundPopWindow(this$0.getContext(), ConfirmAndRefusePoiWindowMsg.MyOrderApplyNoRefundCallBack);
        this$0.noPopWindow.getView().findViewById(R.id.tv_cancel).setOnClickListener(new MyOrderAllFragment$8$2(this));
        // MyOrderAllFragment$8$1 captures the order id, so confirming acts on the row that was
        // tapped.
        this$0.noPopWindow.getView().findViewById(R.id.tv_confirm).setOnClickListener(new MyOrderAllFragment$8$1(this, orderId));
        this$0.noPopWindow.showPupoWindwo();
    }
}
