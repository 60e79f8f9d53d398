/*
 * Credit-pay button handler. It passes the token and shop name to MyCashierActivity.payByCredit,
 * which checks for overdue bills and available quota before starting SMS verification.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

//获取验证码
class ClickListenerTwelve implements View.OnClickListener {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12696, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClickListenerTwelve(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        //信用付: 检查后取手机号发验证码
        outer.payByCredit(outer.token, outer.orderInfo.getShop_name());
    }
}
