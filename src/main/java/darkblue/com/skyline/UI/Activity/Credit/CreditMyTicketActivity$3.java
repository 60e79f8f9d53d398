/*
 * Click listener that closes CreditMyTicketActivity; that activity's initView attaches it to the
 * back icon.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CreditMyTicketActivity$3 implements View.OnClickListener {
    final CreditMyTicketActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11087, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditMyTicketActivity$3(CreditMyTicketActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
