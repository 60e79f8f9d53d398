/*
 * Result handler for a balance payment confirmed by password: success closes the checkout screens,
 * and failure shows the error and clears the typed password.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import darkblue.com.skyline.Utils.ToastUtil;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

class PayCallback implements MyModel.PayCallBack {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12232, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayCallback(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void Pay(NoResultMsg bean) {
        if (bean.isSuccess()) {
            ToastUtil.showTip(outer, "支付成功");
            // finAc closes this cashier and any MyEnsurePayActivity still open.
            outer.finAc();
        } else {
            ToastUtil.showTip(outer, bean.getErrMsg());
            // The failure path leaves the password layer as it is and only empties the field for
            // another try.
            outer.pwdView.setText("");
        }
    }


}
