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
     * Native key handling. Returning true stops the default action for that key, such as the back
     * key closing the screen.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);
    
}
