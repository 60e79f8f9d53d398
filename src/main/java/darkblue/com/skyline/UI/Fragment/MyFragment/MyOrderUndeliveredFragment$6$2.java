/*
 * Cancel-button handler for the refund popup. It only dismisses the window stored in the
 * fragment's popWindow field, so no request is made and the list stays as it is.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyOrderUndeliveredFragment$6$2 implements View.OnClickListener {
    final MyOrderUndeliveredFragment$6 this$1;

    static {
        fixHelper.fixfunc(new int[]{12924, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderUndeliveredFragment$6$2(MyOrderUndeliveredFragment$6 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(View view) {
        MyOrderUndeliveredFragment.access$400(this$1.this$0).dismiss();
    }

}
