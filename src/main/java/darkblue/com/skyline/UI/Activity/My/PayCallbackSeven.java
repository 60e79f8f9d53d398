/*
 * Result handler for a credit-quota payment made after SMS verification. It reaches the activity
 * through VerifyTokenCallback.outer.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import darkblue.com.skyline.Utils.ToastUtil;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

class PayCallbackSeven implements MyModel.PayCallBack {
    final VerifyTokenCallback outer;

    static {
        fixHelper.fixfunc(new int[]{12132, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayCallbackSeven(VerifyTokenCallback outer) {
        this.outer = outer;
    }

    @Override
    public void Pay(NoResultMsg bean) {
        if (bean.isSuccess()) {
            // outer.outer is the MyCashierActivity held by the VerifyTokenCallback.
            ToastUtil.showTip(outer.outer, "支付成功");
            outer.outer.finAc();
        } else {
            // On failure only a message is shown. The SMS dialog was already closed before paying,
            // so the user starts again from the credit button.
            ToastUtil.showTip(outer.outer, bean.getErrMsg());
        }
    }

}
