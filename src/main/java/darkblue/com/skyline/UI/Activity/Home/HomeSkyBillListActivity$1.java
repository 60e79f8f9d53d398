/*
 * Receives the first page of bills for the selected month, requested by initData. On success it
 * replaces the adapter's list, redraws it and scrolls to the top. On failure it only shows the
 * error.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillListBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeSkyBillListActivity$1 implements HomeModel.getBillListCallBack {
     final HomeSkyBillListActivity this$0;
     /**
      * 1 when the screen first opens and 2 after the user picks another month. Only 2 can trigger
      * the no-bills toast.
      */
     final int val$type;

    static {
        fixHelper.fixfunc(new int[]{12384, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$1(HomeSkyBillListActivity this$0, int type) {
        this.this$0 = this$0;
        this.val$type = type;
    }

    @Override
    public void getBillList(HomeBillListBean data) {
        if (!data.isSuccess()) {
            ToastUtil.showTip(this$0, data.getErrMsg());
            return;
        }
        // Replaces the list rather than appending to it, so switching months drops the previous
        // month's rows.
        HomeSkyBillListActivity.access$000(this$0).setResultBeanList(data.getResult());
        HomeSkyBillListActivity.access$000(this$0).notifyDataSetChanged();
        // Jumps back to the first row so a new month does not open at the old scroll position.
        HomeSkyBillListActivity.access$100(this$0).scrollToPosition(0);
        //重新选的月份没有账单时提示
        if (val$type == 2 && data.getResult().isEmpty()) {
            ToastUtil.showTip(this$0, "该月暂无账单");
        }
    }
}
