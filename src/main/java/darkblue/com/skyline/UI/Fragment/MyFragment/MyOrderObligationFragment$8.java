/*
 * Handles the list widget's pull-to-refresh and load-more gestures. Each first adjusts the
 * fragment's page counter and then calls load, which reads that counter.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

//下拉刷新和加载更多
class MyOrderObligationFragment$8 implements XRecyclerView.LoadingListener {
    final MyOrderObligationFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11839, 11840});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderObligationFragment$8(MyOrderObligationFragment myOrderObligationFragment) {
        this.this$0 = myOrderObligationFragment;
    }

    @Override
    public void onRefresh() {
        // The reset must come before load because load builds its request from the current page
        // value.
        MyOrderObligationFragment.access$702(this$0, 1);
        this$0.load(new MyOrderObligationFragment$8$1(this));
    }

    @Override
    public void onLoadMore() {
        // This is a post-increment whose returned old value is ignored; for example, with page at
        // 2 the request asks for page 3.
        MyOrderObligationFragment.access$708(this$0);
        this$0.load(new MyOrderObligationFragment$8$2(this));
    }
}
