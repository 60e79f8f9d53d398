/*
 * Loads the saved personal and company invoice titles into the activity and shows the one for the
 * currently checked title type in the name field. A failed response leaves both titles and the
 * field unchanged.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderInvoiceBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * 获取发票信息，回调
 */
class MyEnsurePayInvoieSelectActivity$1 implements MyModel.getInvoiceCallBack{
    final MyEnsurePayInvoieSelectActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12678, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyEnsurePayInvoieSelectActivity$1(MyEnsurePayInvoieSelectActivity activity){
        this.this$0 = activity;
    }

    @Override
    public void getInvoice(MyOrderInvoiceBean info) {
        if (!info.isSuccess()) {
            return;
        }
        MyEnsurePayInvoieSelectActivity.access$002(this$0, info.getResult().getPerson());
        MyEnsurePayInvoieSelectActivity.access$102(this$0, info.getResult().getCompany());
        // The checked button is read when the response arrives, so a type switched before then
        // still gets its matching title.
        MyEnsurePayInvoieSelectActivity.access$300(this$0).setText(MyEnsurePayInvoieSelectActivity.access$200(this$0).isChecked()
                ? MyEnsurePayInvoieSelectActivity.access$000(this$0) : MyEnsurePayInvoieSelectActivity.access$100(this$0));
    }
}
