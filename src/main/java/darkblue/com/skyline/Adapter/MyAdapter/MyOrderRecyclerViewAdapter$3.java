package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;

/**
 * Click handler of a button in one order row; it keeps the adapter and that row's order bean
 * and position.
 */
class MyOrderRecyclerViewAdapter$3 implements View.OnClickListener {
    final MyOrderRecyclerViewAdapter this$0;
    final MyOrderListBean.ResultBean val$bean;
    final int val$position;

    static {
        // Runs once at class load. SDK_INT is always above 0, so the Exists2 branch never
        // executes.
        fixHelper.fixfunc(new int[]{108, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    MyOrderRecyclerViewAdapter$3(MyOrderRecyclerViewAdapter adapter, MyOrderListBean.ResultBean bean, int position){
        super();
        this.this$0 = adapter;
        this.val$bean = bean;
        this.val$position = position;
    }
    public void onClick(View view) {
        //删除已取消的订单
        this$0.removeListData(val$position);
    }
}
