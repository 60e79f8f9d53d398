/*
 * Records the server's overdue credit-bill count in the activity, using 0 when the query reports
 * failure. The confirm button reads this count to decide whether to warn before opening the
 * cashier.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderPayIsYuQiBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * 检测 当前 订单 是否已经 逾期
 */
class MyEnsurePayActivity$1 implements MyModel.orderPayIsYuQiCallBack{
    final MyEnsurePayActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12370, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyEnsurePayActivity$1(MyEnsurePayActivity activity){
        this.this$0 = activity;
    }

    //逾期账单数; 查询失败按未逾期, 信用付时服务器仍会把关
    @Override
    public void orderPayIsYuQi(MyOrderPayIsYuQiBean bean) {
        // The result object is only read when the response reports success.
        MyEnsurePayActivity.access$002(this$0, bean.isSuccess() ? bean.getResult().getCount() : 0);
    }
}
