/*
 * Click handler for the pending tab's repay button. It reads the selected bills from the adapter,
 * joins their ids and counts the overdue ones. It then either shows a warning or opens
 * CreditBreakRepaymentActivity with the repayment type, the id string and the status.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.CreditRepayEnsureDetailBean;
import darkblue.com.skyline.UI.Activity.Credit.CreditBreakRepaymentActivity;
import darkblue.com.skyline.Utils.ToastUtil;

import java.util.List;

class RepayDaiFragment$1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{12644,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    RepayDaiFragment$1(RepayDaiFragment fragment) {
        this.fragment = fragment;
    }

    //还所勾选的账单: 逾期的与未逾期的分开还
    @Override
    public void onClick(View v) {
        List<CreditRepayEnsureDetailBean> list = RepayDaiFragment.access$000(fragment).getRepaylistBean();
        StringBuilder ids = new StringBuilder();
        int overdue = 0;
        for (CreditRepayEnsureDetailBean bean : list) {
            // A comma goes only between ids: ids 12 and 15 give "12,15".
            ids.append(ids.length() == 0 ? "" : ",").append(bean.getId());
            overdue += bean.isOverdue() ? 1 : 0;
        }
        // Checked after the loop, which does nothing on an empty list.
        if (list.isEmpty()) {
            ToastUtil.showTip(fragment.getActivity(), "请选择要还的账单");
        } else if (overdue > 0 && overdue < list.size()) {
            ToastUtil.showTip(fragment.getActivity(), "逾期账单请单独还款");
        } else {
            Intent intent = new Intent(fragment.getActivity(), CreditBreakRepaymentActivity.class);
            // Here overdue is either 0 or the whole list, so one flag decides both type and
            // status. All overdue gives OVERDUE_REPAYMENT and "overdue"; none overdue gives
            // RESIDUE_REPAYMENT and "residue".
            intent.putExtra(CreditBreakRepaymentActivity.ACTIVITY_TYPE, overdue > 0
                    ? CreditBreakRepaymentActivity.OVERDUE_REPAYMENT : CreditBreakRepaymentActivity.RESIDUE_REPAYMENT);
            intent.putExtra(CreditBreakRepaymentActivity.REPAY_ID, ids.toString());
            intent.putExtra(CreditBreakRepaymentActivity.REPAY_STATUS, overdue > 0 ? "overdue" : "residue");
            fragment.startActivity(intent);
        }
    }

    final RepayDaiFragment fragment;

}
