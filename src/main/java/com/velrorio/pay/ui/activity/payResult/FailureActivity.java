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
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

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
    protected native void a();

    @Override
    protected native void a(Bundle savedInstanceState);

    @Override
    protected native void a(Message msg);

    @Override
    protected native void b();

    @Override
    protected native void c();

    @Override
    public native void onErrorResponse(String tag, MR_VolleyError error, String msg);

    @Override
    public native void onResponse(String tag, JSONObject response, String msg);

    /**
     * Native key handling. Its boolean result tells Android whether the key event was consumed.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);
}
