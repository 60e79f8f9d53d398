package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderNoIMEIBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Receives the order detail for the current order.
 */
class MyOrderSendActivity$6 implements MyModel.getOrderDetailCallBack {
    final MyOrderSendActivity this$0;

    // binds the native method bodies of this class
    static {
        // This binds getOrderDetail before the request returns.
        fixHelper.fixfunc(new int[]{12089, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The activity is kept so the detail can fill its views.
     */
    MyOrderSendActivity$6(MyOrderSendActivity activity){
        this.this$0 = activity;
    }
    @Override
    public native void getOrderDetail(MyOrderNoIMEIBean myOrderNoIMEIBean);
}
