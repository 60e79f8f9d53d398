/*
 * Fills in the credit-quota line when the screen opens and decides whether the quota covers this
 * order, which payByCredit checks later.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditGetDegreeBean;
import darkblue.com.skyline.Model.CreditModel;

class CreditDegreeCallback implements CreditModel.creditGetDegreeCallBack {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12258, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditDegreeCallback(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void getDegree(CreditGetDegreeBean bean) {
        //显示可用额度, 够付本单时才可信用付
        if (bean.isSuccess()) {
            String available = bean.getResult().getAvailable();
            outer.tvUserDegree.setText("信用付可用额度：￥" + available);
            // available must be a numeric string. For example, "500.00" against an order of 320.5
            // gives "1", and "100" gives "0". A failed reply leaves isCredit unchanged.
            outer.isCredit = Double.parseDouble(available) >= outer.orderInfo.getGo_order().getOrder_amount() ? "1" : "0";
        }
    }
}
