/*
 * Runs when the ticket adapter reports a ticket to use. Outside repayment mode it only shows a
 * hint; in repayment mode it returns the ticket's use code to the calling screen under FREE_ID and
 * closes this screen.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.CreditAdapter.CreditMyTicketAdapter;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * 使用电子券的回调
 */
class CreditMyTicketActivity$2 implements CreditMyTicketAdapter.useTicketCallBack {
    final CreditMyTicketActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11134, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditMyTicketActivity$2(CreditMyTicketActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Receives the order number and the use code from the adapter.
     */
    @Override
    public void useTicket(String orderNo, String useCode) {
        // access$200 reads isRepay, which comes from the IS_REPAY extra and defaults to false, so
        // a screen opened without that extra never returns a ticket.
        if (!CreditMyTicketActivity.access$200(this$0)) {
            ToastUtil.showTip(this$0, "还款时可使用免息券");
            return;
        }
        // A screen that started this one for a result reads the use code from the FREE_ID extra
        // with RESULT_OK; the finish() call that follows delivers it.
        this$0.setResult(Activity.RESULT_OK, new Intent().putExtra(CreditMyTicketActivity.FREE_ID, useCode));
        this$0.finish();
    }
}
