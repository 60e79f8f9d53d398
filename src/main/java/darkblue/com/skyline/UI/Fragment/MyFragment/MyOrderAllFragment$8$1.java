/*
 * Confirm button of the refuse-refund window: it closes the window, then sends
 * MyModel.noRefundOrder for the captured order id with an empty third argument.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;

class MyOrderAllFragment$8$1 implements View.OnClickListener {
    final MyOrderAllFragment$8 this$1;
    /**
     * Order id captured when the window was opened, so the confirm button acts on the row that was
     * tapped.
     */
    final String val$orderId;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12192, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$8$1(MyOrderAllFragment$8 callBack, String orderId) {
        this.this$1 = callBack;
        this.val$orderId = orderId;
    }

    @Override
    public void onClick(View view) {
        this$1.this$0.noPopWindow.dismiss();
        MyModel.noRefundOrder(MyOrderAllFragment.access$500(this$1.this$0), val$orderId, "", new MyOrderAllFragment$8$1$1(this));
    }
}
