/*
 * Opens MyOrderDetailActivity when an order row is tapped, passing the row's order id and whether
 * the list is the seller or the buyer view.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.UI.Activity.My.MyOrderDetailActivity;

class MyOrderAllFragment$4 implements MyOrderRecyclerViewAdapter.OnRecyclerViewItemClickListener {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12774, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$4(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onItemClick(View view, MyOrderListBean.ResultBean resultBean) {
        // The id comes from resultBean.getGo_order().getId() and becomes a String by concatenating
        // "", so a numeric id 42 is sent as "42"; isSeller is put in as a boolean under
        // MyOrderDetailActivity.IS_SELLER.
        this$0.startActivity(new Intent(this$0.getContext(), MyOrderDetailActivity.class)
                .putExtra(MyOrderDetailActivity.IS_SELLER, MyOrderAllFragment.access$300(this$0))
                .putExtra("orderId", resultBean.getGo_order().getId() + ""));
    }
}
