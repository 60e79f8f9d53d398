/*
 * Handles XRecyclerView pull-to-refresh and load-more: each sets the fragment's page and then
 * calls load with a reply listener that fits it.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

class MyOrderAllFragment$15 implements XRecyclerView.LoadingListener {
    final MyOrderAllFragment this$0;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12688, 12689});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$15(MyOrderAllFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onRefresh() {
        MyOrderAllFragment.access$802(this$0, 1);
        this$0.load(new MyOrderAllFragment$15$1(this));
    }

    @Override
    public void onLoadMore() {
        // page goes up before load reads it, for example from 1 to 2; showOrders undoes this if
        // page 2 comes back empty or fails.
        MyOrderAllFragment.access$808(this$0);
        this$0.load(new MyOrderAllFragment$15$2(this));
    }
}
