/*
 * Shows a successful payment with the payment type (bnkName and crdNoLast), order number and
 * amount, all read from the incoming bundle. a(Bundle) keeps the bundle as params and reads
 * orderNo, c() formats the views, and b() wires the finish button to a listener. That listener
 * returns RESULT_OK with every param plus rspCode 0. The back key clicks that button, so leaving
 * always reports the result.
 */
package com.velrorio.pay.ui.activity.payResult;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

/**
 * 支付成功界面
 */
public class SuccessActivity extends CommonBaseActivity {
    /** 标题 */
    private TextView titleView;

    /** 提示信息 */
    private TextView messageView;

    /** 订单号 */
    private TextView orderView;

    /** 金额 */
    private TextView amountView;

    /** 订单详情布局 */
    private LinearLayout detailLayout;

    /** 完成按钮 */
    private Button backButton;

    /** 订单号 */
    private String orderNo;

    /** 参数 */
    private Bundle params;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{9004, 9005, 9006, 9007, 9008, 9009, 9010, 9011});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // 供本地代码访问本类成员
    static Bundle access$3800(SuccessActivity activity) {
        return activity.params;
    }

    @Override
    protected void a() {
        b(R.layout.aty_success);
        a("支付结果");
        titleView = a(R.id.tv_scuess);
        messageView = a(R.id.tv_payType);
        orderView = a(R.id.tv_orderNum);
        amountView = a(R.id.tv_payMoney);
        detailLayout = a(R.id.lly_creat);
        backButton = a(R.id.rb_sure);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        // params shares the inherited bundle, and the finish listener copies it whole into the
        // result intent.
        params = bundle;
        orderNo = params.getString("orderNo");
    }

    @Override
    protected void a(Message msg) {
    }

    @Override
    protected void b() {
        backButton.setOnClickListener(new SuccessActivityClickListener(this));
    }

    @Override
    protected void c() {
        titleView.setText("支付成功");
        // Shows the label, then bnkName, then crdNoLast in parentheses. A missing key prints
        // "null", because getString returns null and %s renders it as that text.
        messageView.setText(String.format("%s：%s(%s)", getString(R.string.PAY_TYPE), params.getString("bnkName"),
                params.getString("crdNoLast")));
        orderView.setText(getString(R.string.ORDER_NUMBER) + "：" + orderNo);
        // totAmt is shown exactly as the string it arrives in, with no conversion.
        // FailureActivity, by contrast, divides an int payAmount by 100.
        amountView.setText(String.format("%s：%s%s", getString(R.string.PAY_MONEY), params.getString("totAmt"),
                getString(R.string.YUAN)));
    }

    @Override
    public void onErrorResponse(String tag, MR_VolleyError error, String requestData) {
    }

    @Override
    public void onResponse(String tag, JSONObject response, String requestData) {
    }

    /**
     * Native key handling. Returning true stops the default action for that key, such as the back
     * key closing the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键同“完成”：把结果交回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back acts like the finish button, so the caller always receives rspCode 0. Returning
            // true stops back from closing the screen without a result.
            backButton.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
}
