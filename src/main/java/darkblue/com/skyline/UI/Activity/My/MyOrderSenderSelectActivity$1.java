/*
 * Handles the sender-list reply requested on each resume of the selection screen. On success it
 * hands the whole list to the activity's adapter and reattaches that adapter to the list view. On
 * failure it shows the server's error message as a toast.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGetSenderListBean;
import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderSenderSelectActivity$1 implements SellerHomeModel.getSenderListCallBack
{
    /**
     * The activity whose adapter, list view and context this callback uses; it is set once by the
     * constructor.
     */
    final MyOrderSenderSelectActivity this$0;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{12174, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSenderSelectActivity$1(final MyOrderSenderSelectActivity this$0) {
        this.this$0 = this$0;
    }

    public void getSenderList(final SellerHomeGetSenderListBean bean) {
        if (bean.isSuccess()) {
            MyOrderSenderSelectActivity.access$000(this$0).setBean(bean);
            // Calling setAdapter again after setBean makes the list view rebuild its rows from the
            // new data.
            MyOrderSenderSelectActivity.access$100(this$0).setAdapter(MyOrderSenderSelectActivity.access$000(this$0));
        } else {
            ToastUtil.showTip(this$0, bean.getErrMsg());
        }
    }
}
