/*
 * Deletes the first checked IMEI and at once returns the remaining list through
 * MyOrderSendIMEIActivity$1, so one press removes at most one entry and closes the screen.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.MyOrderSendIMEI;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderSendIMEIActivity$2 implements View.OnClickListener {
    final MyOrderSendIMEIActivity this$0;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12524, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSendIMEIActivity$2(MyOrderSendIMEIActivity activity){
        this.this$0 = activity;
    }
    @Override
    public void onClick(View v) {
        //删除勾选的IMEI后返回
        for (MyOrderSendIMEI bean : MyOrderSendIMEIActivity.access$000(this$0)) {
            if (bean.isCheck()) {
                MyOrderSendIMEIActivity.access$000(this$0).remove(bean);
                new MyOrderSendIMEIActivity$1(this$0).onClick(v);
                // Returning right after remove ends the loop before the changed list is iterated
                // again, which would throw ConcurrentModificationException.
                return;
            }
        }
        // Reached only when nothing is checked, which includes an empty list.
        ToastUtil.showTip(this$0, "请选择要删除的IMEI");
    }
}
