/*
 * Handles the ticket-list response for CreditMyTicketActivity. On failure it shows the server's
 * error message; on success it passes the bean to the activity's adapter and attaches that adapter
 * to the list view.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditTicketListBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * 请求获取电子券列表的回调
 */
class CreditMyTicketActivity$1 implements CreditModel.creditTicketListCallBack {
    final CreditMyTicketActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11140, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditMyTicketActivity$1(CreditMyTicketActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void creditTicketList(CreditTicketListBean bean) {
        if (!bean.isSuccess()) {
            ToastUtil.showTip(this$0, bean.getErrMsg());
            return;
        }
        // The adapter is attached to the list only here, after data arrives, so the list shows
        // nothing until the first successful response.
        CreditMyTicketActivity.access$000(this$0).setBean(bean);
        CreditMyTicketActivity.access$100(this$0).setAdapter(CreditMyTicketActivity.access$000(this$0));
    }
}
