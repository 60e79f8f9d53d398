/*
 * Handles the pull-to-refresh reply for page 1. It ends the refresh indicator first, so the
 * spinner stops even when the request failed. Then it either shows the error or replaces the
 * adapter's whole list with the fresh page.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillListBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeSkyBillListActivity$3$1 implements HomeModel.getBillListCallBack {
     final HomeSkyBillListActivity$3 this$1;

    static {
        fixHelper.fixfunc(new int[]{12768, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$3$1(HomeSkyBillListActivity$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void getBillList(HomeBillListBean data) {
        HomeSkyBillListActivity.access$100(this$1.this$0).refreshComplete();
        if (!data.isSuccess()) {
            ToastUtil.showTip(this$1.this$0, data.getErrMsg());
            return;
        }
        // Replacing instead of appending keeps a refresh from showing the same bills twice.
        HomeSkyBillListActivity.access$000(this$1.this$0).setResultBeanList(data.getResult());
        HomeSkyBillListActivity.access$000(this$1.this$0).notifyDataSetChanged();
    }
}
