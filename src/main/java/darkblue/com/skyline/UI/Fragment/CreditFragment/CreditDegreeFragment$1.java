/*
 * Callback for CreditDegreeFragment's credit list request. On success it turns the available
 * amount and the total quota into a percentage for the ring view, sets the ring's texts and
 * redraws it.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditListBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.UI.CustomView.MyCreditDegree;

class CreditDegreeFragment$1 implements CreditModel.creditGetListCallBack {
    static {
        fixHelper.fixfunc(new int[]{11159,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    CreditDegreeFragment$1(CreditDegreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getCreditList(CreditListBean creditListBean) {
        if (!creditListBean.isSuccess()) {
            return;
        }
        CreditListBean.ResultBean result = creditListBean.getResult();
        // Quota and available arrive as strings; a non-numeric value makes parseDouble throw
        // NumberFormatException.
        double quota = Double.parseDouble(result.getQuota());
        MyCreditDegree degree = fragment.myCreditDegree;
        //圆环: 可用额度占总额度的百分比
        degree.setAllnum(100);
        // The percentage is truncated toward zero: available 3000 of quota 10000 gives
        // 3000*100/10000 = 30. A quota of zero or less yields 0 instead of dividing by it.
        degree.setCurrentnum(quota > 0 ? (int) (Double.parseDouble(result.getAvailable()) * 100 / quota) : 0);
        degree.setDataDegree(result.getAvailable());
        degree.setDataTitle("可用额度 总额度" + result.getQuota() + " 已用" + result.getUsed());
        degree.invalidate();
    }

    final CreditDegreeFragment fragment;

}
