/*
 * Item-tap listener for the bill list: it opens the repayment screen for the tapped bill, or shows
 * a hint if the bill is already paid.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayFastBean;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * 列表子项点击事件
 */
class CreditRepaymentActivity$2 implements AdapterView.OnItemClickListener {
    final CreditRepaymentActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12584, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditRepaymentActivity$2(CreditRepaymentActivity activity) {
        this.this$0 = activity;
    }

    //未还的账单: 逾期的还逾期款, 未到期的可提前还一部分
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter that backs the list, so position indexes the bills of
        // the latest response.
        CreditRepayFastBean.ResultBean.ListBean bill = CreditRepaymentActivity.access$400(this$0).getItem(position);
        // Status 1 is treated as fully repaid, so the tap stops here with a hint.
        if (bill.getStatus() == 1) {
            ToastUtil.showTip(this$0, "该账单已还清");
            return;
        }
        Intent intent = new Intent(this$0, CreditBreakRepaymentActivity.class);
        // An overdue bill opens in OVERDUE_REPAYMENT mode with status overdue; any other unpaid
        // bill opens in CAPITAL_REPAYMENT mode with status capital. For example, isOverdue false
        // gives capital repayment.
        intent.putExtra(CreditBreakRepaymentActivity.ACTIVITY_TYPE, bill.isOverdue()
                ? CreditBreakRepaymentActivity.OVERDUE_REPAYMENT : CreditBreakRepaymentActivity.CAPITAL_REPAYMENT);
        // The numeric bill id is sent as a string extra.
        intent.putExtra(CreditBreakRepaymentActivity.REPAY_ID, String.valueOf(bill.getId()));
        intent.putExtra(CreditBreakRepaymentActivity.REPAY_STATUS, bill.isOverdue() ? "overdue" : "capital");
        this$0.startActivity(intent);
    }
}
