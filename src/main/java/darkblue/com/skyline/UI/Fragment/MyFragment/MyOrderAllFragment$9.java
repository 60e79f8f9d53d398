/*
 * On a refund-request tap from the adapter, opens a RefundPopWindow whose confirm button sends the
 * refund and whose cancel button only closes the window.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.Bean.ConfirmAndRefusePoiWindowMsg;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.RefundPopWindow;

class MyOrderAllFragment$9 implements MyOrderRecyclerViewAdapter.MyOrderApplyRefundCallBack {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{11260, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$9(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void Refund(String orderId) {
        // Every tap reassigns popWindow, and MyOrderAllFragment$9$1 and $9$2 dismiss through this
        // field, so it must be set before the buttons are wired.
        this$0.popWindow = new RefundPopWindow(this$0.getContext(), ConfirmAndRefusePoiWindowMsg.MyOrderApplyRefundCallBack);
        this$0.popWindow.getView().findViewById(R.id.tv_cancel).setOnClickListener(new MyOrderAllFragment$9$2(this));
        this$0.popWindow.getView().findViewById(R.id.tv_confirm).setOnClickListener(new MyOrderAllFragment$9$1(this, orderId));
        // Nothing is sent until the user taps confirm in the window shown here.
        this$0.popWindow.showPupoWindwo();
    }
}
