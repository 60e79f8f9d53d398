/*
 * Result handler for a balance payment confirmed by fingerprint. A refused payment falls back to
 * password entry, so the user can still pay.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import darkblue.com.skyline.Utils.ToastUtil;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

class PayCallbackAlt implements MyModel.PayCallBack {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12738, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayCallbackAlt(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void Pay(NoResultMsg bean) {
        //指纹确认的付款: 不成功时改输支付密码
        if (bean.isSuccess()) {
            ToastUtil.showTip(outer, "支付成功");
            outer.finAc();
        } else {
            ToastUtil.showTip(outer, bean.getErrMsg());
            // payByInputPWD clears the field, shows the overlay and focuses it, so the next try
            // goes through IsPayPassCallback.
            outer.payByInputPWD();
        }
    }
}
