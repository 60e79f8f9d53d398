/*
 * Opens the payment-confirm screen for one order row, passing the row's bean as a Gson JSON string
 * under that screen's ORDER_INFO key.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.google.gson.Gson;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.UI.Activity.My.MyEnsurePayActivity;

/**
 * Click handler of a button in one order row; it keeps the adapter and that row's order bean.
 */
class MyOrderRecyclerViewAdapter$4 implements View.OnClickListener {
    final MyOrderRecyclerViewAdapter this$0;
    final MyOrderListBean.ResultBean val$bean;

    static {
        fixHelper.fixfunc(new int[]{67, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    MyOrderRecyclerViewAdapter$4(MyOrderRecyclerViewAdapter adapter, MyOrderListBean.ResultBean bean){
        super();
        this.this$0 = adapter;
        this.val$bean = bean;
    }
    public void onClick(View view) {
        // The adapter's context both builds the Intent and starts it; the JSON is made on each
        // click from the bean kept at construction, so later changes to that bean object show up
        // in what is sent.
        this$0.context.startActivity(new Intent(this$0.context, MyEnsurePayActivity.class)
                .putExtra(MyEnsurePayActivity.ORDER_INFO, new Gson().toJson(val$bean)));
    }
}
