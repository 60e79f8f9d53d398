/*
 * Cancel button of the refund-request window: it closes popWindow and sends nothing.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyOrderAllFragment$9$2 implements View.OnClickListener {
    final MyOrderAllFragment$9 this$1;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{11499, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderAllFragment$9$2(MyOrderAllFragment$9 callBack) {
        this.this$1 = callBack;
    }

    @Override
    public void onClick(View view) {
        // popWindow is read when the button is clicked, so this closes whichever window
        // MyOrderAllFragment$9 stored last.
        this$1.this$0.popWindow.dismiss();
    }
}
