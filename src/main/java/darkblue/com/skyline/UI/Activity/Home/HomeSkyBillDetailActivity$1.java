/*
 * Handles the reply with one month's trade details. On failure it shows the server's error message
 * as a toast. On success it builds a new bill adapter for the activity's detail type, gives it the
 * reply and attaches it to the activity's list.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeSkyBillThreeAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillDetailBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeSkyBillDetailActivity$1 implements HomeModel.getTradeDataCallBack {
     final HomeSkyBillDetailActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11026, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillDetailActivity$1(HomeSkyBillDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getTradeData(HomeBillDetailBean details) {
        // A failed reply leaves the list as it was, so on the first load the empty view stays
        // visible.
        if (!details.isSuccess()) {
            ToastUtil.showTip(this$0, details.getErrMsg());
            return;
        }
        // A fresh adapter is built for each successful reply, and it takes the detail type that
        // the activity read from its intent.
        HomeSkyBillDetailActivity.access$002(this$0, new HomeSkyBillThreeAdapter(this$0, HomeSkyBillDetailActivity.access$100(this$0)));
        HomeSkyBillDetailActivity.access$000(this$0).setBean(details);
        HomeSkyBillDetailActivity.access$200(this$0).setAdapter(HomeSkyBillDetailActivity.access$000(this$0));
    }
}
