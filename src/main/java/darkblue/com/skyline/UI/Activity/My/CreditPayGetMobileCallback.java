/*
 * Receives the phone number the server has on file for credit payment and opens the SMS
 * verification dialog. The dialog's get-code, confirm and cancel buttons are wired to
 * GetCodeClickListener, SmsCodeClickListener and DialogButtonTwoListener, which carry the flow
 * forward.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TextView;
import android.widget.EditText;
import android.view.View;
import android.view.LayoutInflater;
import android.support.v7.app.AlertDialog;

import com.ali.fixHelper;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.ToastUtil;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderCreditPayBean;
import darkblue.com.skyline.Model.CreditModel;

class CreditPayGetMobileCallback implements CreditModel.creditPayGetMobileCallBack {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12212, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditPayGetMobileCallback(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void creditPayGet(MyOrderCreditPayBean bean) {
        //短信验证框: 获取验证码, 输入后确认支付
        if (!bean.isSuccess()) {
            // On failure the server's message is shown and no dialog opens, so the user stays on
            // the cashier screen.
            ToastUtil.showTip(outer, bean.getErrMsg());
            return;
        }
        // The masking below assumes a number of at least 7 characters. An 11-digit number shows
        // its first 3 digits, four asterisks, then its last 4 digits.
        String mobile = bean.getResult().getMobile();
        View view = LayoutInflater.from(outer).inflate(R.layout.dialog_my_cashier_sms, null);
        ((TextView) view.findViewById(R.id.dialog_content)).setText("验证码将发送至 " + mobile.substring(0, 3) + "****" + mobile.substring(7));
        TextView tvGetCode = (TextView) view.findViewById(R.id.tv_get_code);
        // The dialog is stored in outer.dialog so that VerifyTokenCallback can close it once the
        // code checks out.
        outer.dialog = new AlertDialog.Builder(outer).setView(view).show();
        tvGetCode.setOnClickListener(new GetCodeClickListener(outer, mobile, tvGetCode));
        view.findViewById(R.id.dialog_ensure).setOnClickListener(new SmsCodeClickListener(outer, (EditText) view.findViewById(R.id.et_code), mobile));
        // The cancel listener captures the dialog just shown, so it still closes the right dialog
        // if outer.dialog is reassigned later.
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new DialogButtonTwoListener(outer, outer.dialog));
    }
}
