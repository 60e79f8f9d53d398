package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.UI.Activity.Credit.CreditRealNameAuthActivity;

/**
 * Dialog button handler. It holds a status, a quotaId and the dialog it belongs to.
 */
class CreditFragment$5 implements View.OnClickListener {
    final CreditFragment this$0;
    final String val$status;
    final String val$quotaId;
    final AlertDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{12110, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The arguments are stored in order: status, quotaId, then the dialog. Swapping
     * status and quotaId would mix up the two values.
     */
    CreditFragment$5(CreditFragment this$0, String status, String quotaId, AlertDialog alertDialog) {
        this.this$0 = this$0;
        this.val$status = status;
        this.val$quotaId = quotaId;
        this.val$dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        val$dialog.dismiss();
        if ("-1".equals(val$status)) {
            //未通过的申请先删除
            MyModel.removeQuota(CreditFragment.access$500(this$0), new CreditFragment$5$1(this));
        } else {
            this$0.startActivity(new Intent(this$0.getActivity(), CreditRealNameAuthActivity.class));
        }
    }
}
