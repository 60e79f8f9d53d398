package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Refresh and load-more listener for the XRecyclerView; both handlers are native and act on the
 * activity held in this$0.
 */
class HomeSkyBillListActivity$3 implements XRecyclerView.LoadingListener {
     final HomeSkyBillListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12299, 12300});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$3(HomeSkyBillListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();
}
