/*
 * Handles a tap in the month drop-down. The tapped row's entry from the activity's twelve-month
 * list becomes the selected month, and the month label is updated. Then the drop-down closes and
 * page 1 is reloaded as type 2, which shows a toast when that month has no bills.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class HomeSkyBillListActivity$4 implements AdapterView.OnItemClickListener {
     final HomeSkyBillListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11792, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$4(HomeSkyBillListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        HomeSkyBillListActivity.access$402(this$0, (String) HomeSkyBillListActivity.access$700(this$0).get(position));
        HomeSkyBillListActivity.access$900(this$0).setText(HomeSkyBillListActivity.access$400(this$0));
        HomeSkyBillListActivity.access$1000(this$0).dismiss();
        HomeSkyBillListActivity.access$800(this$0, HomeSkyBillListActivity.access$200(this$0), 2);
    }
}
