/*
 * Callback for SketchFragment's credit request. Unless the fragment has been destroyed or the call
 * failed, it shows the quota. It also sums the due amount of every month into the repay text.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditListBean;
import darkblue.com.skyline.Model.CreditModel;

import java.util.Locale;

class SketchFragment$1 implements CreditModel.creditGetListCallBack {
    static {
        fixHelper.fixfunc(new int[]{12852,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    SketchFragment$1(SketchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getCreditList(CreditListBean creditListBean) {
        // isDes is set in SketchFragment.onDestroy.
        if (fragment.isDes || !creditListBean.isSuccess()) {
            return;
        }
        fragment.tvUserDegree.setText(creditListBean.getResult().getQuota());
        //应还: 各月待还之和
        double due = 0;
        for (CreditListBean.ResultBean.MonthsBean month : creditListBean.getResult().getMonths()) {
            // Dues arrive as strings: months due "120.00" and "80.5" give 200.5, shown as
            // "200.50"; no months at all gives "0.00".
            due += Double.parseDouble(month.getDue());
        }
        fragment.tvRepay.setText(String.format(Locale.CHINA, "%.2f", due));
    }

    final SketchFragment fragment;

}
