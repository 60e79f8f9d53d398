/*
 * Drives the bill list's pull-to-refresh and load-more. Both send HomeModel.getBillList with the
 * token, the selected month and the seller flag. They differ only in the page number and in which
 * reply handler gets the result.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import darkblue.com.skyline.Model.HomeModel;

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
    public void onRefresh() {
        // A refresh always restarts paging at 1, so a later load-more asks for page 2.
        HomeSkyBillListActivity.access$502(this$0, 1);
        HomeModel.getBillList(HomeSkyBillListActivity.access$200(this$0), HomeSkyBillListActivity.access$400(this$0), "1",
                HomeSkyBillListActivity.access$300(this$0), new HomeSkyBillListActivity$3$1(this));
    }

    @Override
    public void onLoadMore() {
        // Increments before the read below, so with page at 1 the request asks for page 2.
        HomeSkyBillListActivity.access$508(this$0);
        HomeModel.getBillList(HomeSkyBillListActivity.access$200(this$0), HomeSkyBillListActivity.access$400(this$0),
                String.valueOf(HomeSkyBillListActivity.access$500(this$0)), HomeSkyBillListActivity.access$300(this$0),
                new HomeSkyBillListActivity$3$2(this));
    }
}
