/*
 * Reloads the sender list after a successful delete and reaches the activity through the two
 * enclosing listener objects. Its handling matches the first load: on success the fresh list
 * replaces the adapter's data and the adapter is rebound to the list view; otherwise the server
 * error is shown as a toast.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGetSenderListBean;
import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderSenderSelectActivity$6$1$1 implements SellerHomeModel.getSenderListCallBack
{
    /**
     * The delete-result callback that started this reload; its outer reference leads to the dialog
     * listener and then to the activity.
     */
    final MyOrderSenderSelectActivity$6$1 this$2;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{11501, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSenderSelectActivity$6$1$1(final MyOrderSenderSelectActivity$6$1 this$2) {
        this.this$2 = this$2;
    }

    public void getSenderList(final SellerHomeGetSenderListBean bean) {
        // The activity is looked up through the chain on each call rather than stored, so it is
        // always the one that opened the dialog.
        MyOrderSenderSelectActivity activity = this$2.this$1.this$0;
        if (bean.isSuccess()) {
            MyOrderSenderSelectActivity.access$000(activity).setBean(bean);
            MyOrderSenderSelectActivity.access$100(activity).setAdapter(MyOrderSenderSelectActivity.access$000(activity));
        } else {
            ToastUtil.showTip(activity, bean.getErrMsg());
        }
    }
}
