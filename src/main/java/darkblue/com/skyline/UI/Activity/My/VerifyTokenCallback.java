/*
 * Handles the server's check of the SMS code. If the code is valid, it closes the SMS dialog and
 * pays the order from the credit quota; PayCallbackSeven reports the result.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.UserModel;

class VerifyTokenCallback implements UserModel.verifyUserTokenCallBack {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12301, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VerifyTokenCallback(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void verifyUserToken(NoResultMsg bean) {
        //短信验证码对了才用授信额度付款
        if (bean.isSuccess()) {
            // outer.dialog is the SMS dialog stored by CreditPayGetMobileCallback, as long as no
            // other dialog has replaced it since.
            outer.dialog.dismiss();
            // The quota pay type is sent with an empty password, because the SMS code stands in
            // for the password on this path.
            MyModel.pay(outer.token, outer.orderInfo.getGo_order().getId() + "", MapKey.ORDER_PAY_TYPE_QUOTA, "",
                    outer.orderInfo.getAddress_id(), outer.invoice, outer.orderInfo.getContent(), new PayCallbackSeven(this));
        } else {
            // The SMS dialog stays open on failure, so the user can fix the code and confirm
            // again.
            ToastUtil.showTip(outer, bean.getErrMsg());
        }
    }
}
