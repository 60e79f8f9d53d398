/*
 * Handles the server's check of the entered pay password. If the check passes, it pays the order
 * from the balance; if not, it shows the error and clears the input so the user can retype.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

//判断信用付是否够用
class IsPayPassCallback implements MyModel.isPayPassCallBack {
    final MyCashierActivity outer;
    /**
     * The token captured when the check was sent, reused for the payment call.
     */
    final String token;

    static {
        fixHelper.fixfunc(new int[]{12494, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    IsPayPassCallback(MyCashierActivity outer, String token) {
        this.outer = outer;
        this.token = token;
    }

    @Override
    public void isPayPass(NoResultMsg bean) {
        //支付密码对了才余额付款
        if (bean.isSuccess()) {
            // Payment reads the password again from pwdView, so the field must still hold the
            // checked password at this point. It is cleared only on the failure path.
            outer.pay(token, outer.orderInfo.getShop_name(), outer.orderInfo.getMarkid(), outer.pwdView.getText().toString(),
                    outer.orderInfo.getGo_order().getOrder_amount() + "", MapKey.ORDER_PAY_TYPE_MONEY, outer.orderInfo.getGo_order().getId() + "");
        } else {
            ToastUtil.showTip(outer, bean.getErrMsg());
            // Clearing the field lets the user type the password again straight away.
            outer.pwdView.setText("");
        }
    }
}
