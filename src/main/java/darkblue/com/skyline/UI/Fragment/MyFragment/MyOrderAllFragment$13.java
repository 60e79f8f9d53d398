/*
 * When the adapter reports a view-logistics tap, opens MyOrderLogisticsActivity for that order and
 * tells it whether the list is in seller mode.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.UI.Activity.My.MyOrderLogisticsActivity;

class MyOrderAllFragment$13 implements MyOrderRecyclerViewAdapter.MyOrderScanLogisticCallBack {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12765, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$13(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void scanLogistic(String orderId) {
        // Here isSeller travels as a String ("true" or "false"), while MyOrderAllFragment$4 puts
        // it in as a boolean extra for the detail screen, so each receiving activity must read the
        // matching type.
        this$0.startActivity(new Intent(this$0.getContext(), MyOrderLogisticsActivity.class).putExtra("orderId", orderId)
                .putExtra("isSeller", String.valueOf(MyOrderAllFragment.access$300(this$0))));
    }
}
