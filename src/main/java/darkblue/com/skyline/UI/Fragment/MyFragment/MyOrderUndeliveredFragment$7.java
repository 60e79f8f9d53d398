/*
 * Drives XRecyclerView's pull-to-refresh and load-more gestures. A refresh resets page to 1 and
 * reloads, while load-more advances page and requests the next page. Both requests read page
 * inside load, so page is set before load is called.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

class MyOrderUndeliveredFragment$7 implements XRecyclerView.LoadingListener {
    final MyOrderUndeliveredFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11151, 11152});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderUndeliveredFragment$7(MyOrderUndeliveredFragment myOrderUndeliveredFragment) {
        this.this$0 = myOrderUndeliveredFragment;
    }

    @Override
    public void onRefresh() {
        MyOrderUndeliveredFragment.access$902(this$0, 1);
        this$0.load(new MyOrderUndeliveredFragment$7$1(this));
    }

    @Override
    public void onLoadMore() {
        // access$908 is a post-increment: with page at 2 it sets page to 3, and load then requests
        // page 3.
        MyOrderUndeliveredFragment.access$908(this$0);
        this$0.load(new MyOrderUndeliveredFragment$7$2(this));
    }

}
