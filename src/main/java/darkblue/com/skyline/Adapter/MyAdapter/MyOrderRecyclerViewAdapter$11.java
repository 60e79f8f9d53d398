package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;

/**
 * Click handler of a button in one order row; it keeps the adapter and that row's order bean.
 */
class MyOrderRecyclerViewAdapter$11 implements View.OnClickListener {
    final MyOrderRecyclerViewAdapter this$0;
    final MyOrderListBean.ResultBean val$bean;

    static {
        // Runs once at class load. SDK_INT is always above 0, so the Exists2 branch never
        // executes.
        fixHelper.fixfunc(new int[]{9734, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    MyOrderRecyclerViewAdapter$11(MyOrderRecyclerViewAdapter adapter, MyOrderListBean.ResultBean bean){
        super();
        this.this$0 = adapter;
        this.val$bean = bean;
    }
    public void onClick(View view) {
        this$0.myOrderEnsureCallBack.ensure(val$bean.getGo_order().getId() + "");
    }
}
