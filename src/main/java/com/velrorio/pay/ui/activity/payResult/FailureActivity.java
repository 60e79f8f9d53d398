/*
 * Shows a failed payment: the reason, order number and amount from the incoming bundle, plus the
 * current time. a(Bundle) keeps that bundle as params and reads rspMsg, c() fills the views, and
 * b() attaches a listener to the finish button. That listener returns RESULT_OK with every param
 * plus rspCode 1 and the message. The back key does the same by clicking that button.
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

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 支付失败
 */
public class FailureActivity extends CommonBaseActivity {
    /** 标题 */
    private TextView titleView;

    /** 提示信息 */
    private TextView messageView;

    /** 订单信息 */
    private TextView orderView;

    /** 支付金额 */
    private TextView amountView;

    /** 支付时间 */
    private TextView timeView;

    /** 订单详情布局 */
    private LinearLayout detailLayout;

    /** 完成按钮 */
    private Button backButton;

    /** 错误信息 */
    private String errorMessage;

    /** 参数 */
    private Bundle params;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{4906, 4907, 4908, 4909, 4910, 4911, 4912, 4913});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // 供本地代码访问本类成员
    static Bundle access$3800(FailureActivity activity) {
        return activity.params;
    }

    @Override
    protected void a() {
        b(R.layout.aty_failure);
        a("支付结果");
        titleView = a(R.id.tv_fail);
        messageView = a(R.id.tv_failReason);
        orderView = a(R.id.tv_orderNum);
        amountView = a(R.id.tv_payMoney);
        timeView = a(R.id.tv_payType);
        detailLayout = a(R.id.lly_creat);
        backButton = a(R.id.rb_next);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        // params is the same object as the inherited bundle, so access$3800 gives the listener
        // every incoming extra.
        params = bundle;
        errorMessage = params.getString("rspMsg");
    }

    @Override
    protected void a(Message msg) {
    }

    @Override
    protected void b() {
        backButton.setOnClickListener(new FailureActivityClickListener(this));
    }

    @Override
    protected void c() {
        titleView.setText("支付失败");
        messageView.setText(errorMessage);
        orderView.setText(getString(R.string.ORDER_NUMBER) + "：" + params.getString("orderNo"));
        // payAmount is read as an int and divided by 100.0 to show two decimals. For example,
        // 12345 shows as 123.45 followed by the YUAN string. A missing key reads as 0 and shows
        // 0.00.
        amountView.setText(String.format("%s：%.2f%s", getString(R.string.PAY_MONEY), params.getInt("payAmount") / 100.0,
                getString(R.string.YUAN)));
        // The time shown is when c() runs, not a time carried in the bundle.
        timeView.setText(getString(R.string.ORDER_DATA) + "：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    @Override
    public void onErrorResponse(String tag, MR_VolleyError error, String requestData) {
    }

    @Override
    public void onResponse(String tag, JSONObject response, String requestData) {
    }

    /**
     * Native key handling. Its boolean result tells Android whether the key event was consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键同“完成”：把结果交回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back acts like the finish button, so the caller always gets a result. Returning true
            // stops the default handling, which would close the screen without setting one.
            backButton.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
