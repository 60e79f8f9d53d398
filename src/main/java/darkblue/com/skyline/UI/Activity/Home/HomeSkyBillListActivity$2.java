/*
 * Opens the detail screen when a month row in the bill list asks for it. It passes the month and a
 * detail type of 2 for sellers and 1 otherwise, which HomeSkyBillDetailActivity later hands to its
 * adapter.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeSkyBillListRecyclerAdapter;

class HomeSkyBillListActivity$2 implements HomeSkyBillListRecyclerAdapter.monthDetailCallBack {
     final HomeSkyBillListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12359, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$2(HomeSkyBillListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void monthDetail(String month) {
        this$0.startActivity(new Intent(this$0, HomeSkyBillDetailActivity.class)
                .putExtra(HomeSkyBillDetailActivity.DETAIL_TYPE, HomeSkyBillListActivity.access$300(this$0) ? 2 : 1)
                .putExtra(HomeSkyBillDetailActivity.MONTH, month));
    }
}
