package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;

/**
 * Click handler that keeps the adapter and one order bean. onClick is native, so its behaviour is
 * not in Java and depends on these two fields.
 */
class MyOrderRecyclerViewAdapter$13 implements View.OnClickListener {
    final MyOrderRecyclerViewAdapter this$0;
    final MyOrderListBean.ResultBean val$bean;

    static {
        // Runs once at class load. SDK_INT is always above 0, so the Exists2 branch never
        // executes.
        fixHelper.fixfunc(new int[]{9712, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    MyOrderRecyclerViewAdapter$13(MyOrderRecyclerViewAdapter adapter, MyOrderListBean.ResultBean bean){
        super();
        this.this$0 = adapter;
        this.val$bean = bean;
    }
    public native void onClick(View view);
}
