/*
 * Handles the reply for one load-more page. The footer spinner is stopped first on every path. A
 * failure rolls the page counter back, an empty page shows a no-more toast, and a non-empty page
 * is appended to the list.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillListBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeSkyBillListActivity$3$2 implements HomeModel.getBillListCallBack {
     final HomeSkyBillListActivity$3 this$1;

    static {
        fixHelper.fixfunc(new int[]{12850, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$3$2(HomeSkyBillListActivity$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void getBillList(HomeBillListBean data) {
        HomeSkyBillListActivity.access$100(this$1.this$0).loadMoreComplete();
        if (!data.isSuccess()) {
            // 这一页没取到：页码退回，下次加载更多仍取这一页
            HomeSkyBillListActivity.access$502(this$1.this$0, HomeSkyBillListActivity.access$500(this$1.this$0) - 1);
            ToastUtil.showTip(this$1.this$0, data.getErrMsg());
        } else if (data.getResult().isEmpty()) {
            // Page is not rolled back here, so every further load-more asks for the next higher
            // page number.
            ToastUtil.showTip(this$1.this$0, "没有更多了");
        } else {
            // Appends so the rows already loaded stay above the new page.
            HomeSkyBillListActivity.access$000(this$1.this$0).addResultList(data.getResult());
            HomeSkyBillListActivity.access$000(this$1.this$0).notifyDataSetChanged();
        }
    }
}
