/*
 * Delete callback wired into the adapter. It looks up the given sender id in the adapter's current
 * list to get the sender's name, then opens the confirmation dialog with the id, the second
 * argument and that name.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGetSenderListBean;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeSenderListAdapter;

class MyOrderSenderSelectActivity$5 implements SellerHomeSenderListAdapter.DeleteSenderCallBack
{
    final MyOrderSenderSelectActivity this$0;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{12248, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSenderSelectActivity$5(final MyOrderSenderSelectActivity this$0) {
        this.this$0 = this$0;
    }

    public void deleteSender(final String distrId, final String sendId) {
        //sendId 是送货人的手机号
        for (SellerHomeGetSenderListBean.ResultBean sender : MyOrderSenderSelectActivity.access$000(this$0).getBean().getResult()) {
            if (sender.getId().equals(distrId)) {
                this$0.showDialog(this$0, distrId, sendId, sender.getSender());
            }
        }
    }
}
