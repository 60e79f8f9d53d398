/*
 * Screen where the user sets a six-digit payment password and then pays with it. A submit click
 * runs e(): f() reads both secure inputs, the checks run in a fixed order, and g() sends
 * ResetPayPwdInSdk. onResponse chains the calls: a successful reset runs h() (BindOrder), a
 * successful BindOrder sends CardPay, and the CardPay result goes to a(String, String), which
 * opens a success or failure page. The launch-extras bundle is shared state: every request reads
 * from it, and it carries results forward to the result page. A RESULT_OK from that page is passed
 * back and this screen closes.
 */
package com.velrorio.pay.ui.activity.register;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.Toast;

import cn.zalreria.iprotect.plugin.CEditText;
import cn.zalreria.iprotect.plugin.CEditTextAttrSet;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.app.callback.ResultCallback2;
import com.velrorio.pay.app.config.AppConfig;
import com.velrorio.pay.model.ModelBindOrder;
import com.velrorio.pay.model.ModelCardPay;
import com.velrorio.pay.model.ModelCreaditBindPay;
import com.velrorio.pay.model.ModelResetPayPwdInSdk;
import com.velrorio.pay.ui.activity.payResult.FailureActivity;
import com.velrorio.pay.ui.activity.payResult.SuccessActivity;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.ui.dialog.ConfirmDialog;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

import java.util.Locale;

/**
 * 设置支付密码
 */
public class SetPayPwdActivity extends CommonBaseActivity implements ResultCallback2 {
    /**
     * Secure PIN inputs whose values are read through getPinValue with AppConfig.key2, the same
     * key that a(Bundle) sets as their public key modulus.
     */
    private CEditText pwdInput, pwdConfirmInput;
    private Button submitButton;

    /**
     * Holds the most recent prompt; b(String, String) replaces it on each call, and
     * PayPwdClickListener dismisses whichever dialog is stored at click time.
     */
    private ConfirmDialog dialog;

    private ModelResetPayPwdInSdk resetPayPwdModel;
    private ModelBindOrder bindOrderModel;
    private ModelCreaditBindPay creditBindModel;
    private ModelCardPay cardPayModel;

    /**
     * Filled by f() on each submit; pwd is also sent as the CardPay password later, so it must
     * keep its value until the BindOrder response arrives.
     */
    private String pwd;
    private String pwdConfirm;

    /**
     * Read from the launch extras in a(Bundle) and sent with the reset request.
     */
    private String smsCode;

    static {
        // 方法实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{4839, 4840, 4841, 4842, 4843, 4844, 4845, 4846, 4847, 4848, 4849, 4850, 4851, 4852,
                4853});
        // 永不成立，仅用于引用 Exists2
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static bridge that lets PayPwdSubmitListener run the private e().
     */
    static void access$3800(SetPayPwdActivity activity) {
        activity.e();
    }

    static ConfirmDialog access$3900(SetPayPwdActivity activity) {
        return activity.dialog;
    }

    private void b(String type, String value) {
        dialog = new ConfirmDialog(this, R.style.DialogLoading);
        dialog.titleView.setText(type);
        dialog.messageView.setText(value);
        dialog.confirmButton.setOnClickListener(new PayPwdClickListener(this));
        dialog.show();
    }

    /**
     * 两次输入的 6 位支付密码须一致
     */
    private void e() {
        // f() must run first, because the mismatch check below compares the fields it sets.
        f();
        // The first failing check wins; for example, with both fields empty only
        // ERROR_NEW_PASS_NULL is shown. Any non-zero verify() result maps to a length message, and
        // 0 means every check passed.
        int error = pwdInput.getLength() == 0 ? R.string.ERROR_NEW_PASS_NULL
                : pwdInput.verify() != 0 ? R.string.ERROR_NEW_PASS_LENGTH
                : pwdConfirmInput.getLength() == 0 ? R.string.ERROR_CONFIRM_NEW_PASS_NULL
                : pwdConfirmInput.verify() != 0 ? R.string.ERROR_CONFIRM_NEW_PASS_LENGTH
                : !pwd.equals(pwdConfirm) ? R.string.ERROR_PASS_MATCH : 0;
        if (error != 0) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        } else if ("weak".equals(pwdInput.getMeasureValue())) {
            b("提示", "支付密码过于简单，请勿用连续或相同的数字");
        } else {
            g();
        }
    }

    private void f() {
        pwd = pwdInput.getPinValue(AppConfig.key2);
        pwdConfirm = pwdConfirmInput.getPinValue(AppConfig.key2);
    }

    private void g() {
        resetPayPwdModel.request.merchantId = bundle.getString("appId");
        resetPayPwdModel.request.mercUserNo = bundle.getString("userId");
        resetPayPwdModel.request.newPayPwd = pwd;
        resetPayPwdModel.request.setFlag = "0";
        resetPayPwdModel.request.smsCode = smsCode;
        // The path name doubles as the tag that onResponse uses to recognise this reply.
        a("ResetPayPwdInSdk", resetPayPwdModel.request.toMap());
    }

    /**
     * 密码设好后用新绑的卡付这笔订单：先绑订单
     */
    private void h() {
        // The user number and order number come from the shared bundle; the order number is sent
        // as the token.
        bindOrderModel.request.userNo = bundle.getString("userNo");
        bindOrderModel.request.token = bundle.getString("orderNo");
        a("BindOrder", bindOrderModel.request.toMap());
    }

    @Override
    protected void a() {
        // b(int) installs the layout and wires the back button, so it must come before the view
        // lookups below.
        b(R.layout.activity_set_pay_pwd);
        a("设置支付密码");
        pwdInput = a(R.id.et_inputOne);
        pwdConfirmInput = a(R.id.et_inputTwo);
        submitButton = a(R.id.btn_submit);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        resetPayPwdModel = new ModelResetPayPwdInSdk();
        bindOrderModel = new ModelBindOrder();
        cardPayModel = new ModelCardPay();
        smsCode = bundle.getString("smsCode");
        CEditTextAttrSet attrs = new CEditTextAttrSet();
        // One attrs object configures both inputs, and only name changes between the two
        // initialize calls. A minimum and maximum of 6 means exactly six digits.
        attrs.softkbdType = CEditTextAttrSet.SOFT_KBD_NUMBER;
        attrs.kbdRandom = false;
        attrs.minLength = 6;
        attrs.maxLength = 6;
        attrs.name = "payPwd";
        pwdInput.initialize(attrs);
        pwdInput.publicKeyModulus(AppConfig.key2);
        attrs.name = "confirmPayPwd";
        pwdConfirmInput.initialize(attrs);
        pwdConfirmInput.publicKeyModulus(AppConfig.key2);
    }

    @Override
    protected void a(Message msg) {
    }

    /**
     * 支付结果（ResultCallback2）：成功或被拒进结果页，其余提示
     */
    @Override
    public void a(String type, String value) {
        // Only 000000 and 300001 lead to a result page; any other code shows its message in a
        // prompt and leaves the user on this screen.
        if (!"000000".equals(type) && !"300001".equals(type)) {
            b("提示", value);
            return;
        }
        // A copy of the shared bundle, so the keys added below do not change it.
        Bundle result = new Bundle(bundle);
        if ("000000".equals(type)) {
            // On success, the fields parsed from the CardPay reply are added; 300001 goes to the
            // failure page without them.
            result.putAll(cardPayModel.response.bundle);
        }
        result.putString("rspMsg", value);
        startActivityForResult(new Intent(this, "000000".equals(type) ? SuccessActivity.class : FailureActivity.class)
                .putExtras(result), 1);
    }

    @Override
    protected void b() {
        submitButton.setOnClickListener(new PayPwdSubmitListener(this));
    }

    @Override
    protected void c() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a result page, whatever the request code, is passed up with its data
        // and this screen closes; other result codes leave the screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases both secure inputs before the base class cancels this screen's requests.
        pwdInput.onDestroy();
        pwdConfirmInput.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onErrorResponse(String tag, MR_VolleyError error, String msg) {
        // Every network failure shows the same toast, whatever its tag, and the chain of requests
        // stops there.
        Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String tag, JSONObject jsonObject, String msg) {
        // optString returns an empty string when returnCode is missing, which the checks below
        // treat as a failure.
        String code = jsonObject.optString("returnCode");
        if ("CardPay".equals(tag)) {
            // Parsing must happen before a(String, String), which copies the parsed response
            // bundle on success.
            cardPayModel.response.parseResponseParams(jsonObject);
            a(code, jsonObject.optString("message"));
        } else if (!"000000".equals(code)) {
            b("提示", jsonObject.optString("message"));
        } else if ("ResetPayPwdInSdk".equals(tag)) {
            // Marks in the shared bundle that a password is now set; the mark later reaches the
            // result page through the bundle copy.
            bundle.putString("payPwdFlg", "1");
            h();
        } else {
            // Reached only when a successful reply is neither CardPay nor the reset reply, which
            // in this flow means BindOrder.
            cardPayModel.request.merchantId = bundle.getString("appId");
            cardPayModel.request.mercUserNo = bundle.getString("userId");
            cardPayModel.request.userNo = bundle.getString("userNo");
            cardPayModel.request.token = bundle.getString("orderNo");
            // payAmount is divided by 100.0 and shown with two decimals, so 1234 becomes "12.34"
            // and a missing key gives "0.00". Locale.US keeps the decimal point a dot.
            cardPayModel.request.totAmt = String.format(Locale.US, "%.2f", bundle.getInt("payAmount") / 100.0);
            cardPayModel.request.accAmt = cardPayModel.request.totAmt;
            cardPayModel.request.agrNo = bundle.getString("agrNo");
            cardPayModel.request.bnkPhone = bundle.getString("bnkPhone");
            cardPayModel.request.payFlg = "0";
            // The password that f() read is reused here, so the user does not enter it again.
            cardPayModel.request.payPwd = pwd;
            a("CardPay", cardPayModel.request.toMap());
        }
    }
}
