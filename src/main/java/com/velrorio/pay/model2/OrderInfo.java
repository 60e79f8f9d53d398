package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 订单信息
 */
public class OrderInfo {
    private String accountName;         //账户名称
    private String accountNo;           //账号
    private String phone;               //手机号
    private String idNo;                //身份证号
    private String orderNo;             //订单号
    private String amount;              //金额
    private String sign;                //签名
    private String token;               //会话令牌
    private String time;                //时间
    private String remark;              //备注

    static {
        // The int array passed here is sized one entry per native method below, twenty for the ten
        // get/set pairs.
        fixHelper.fixfunc(new int[]{143, 144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 156, 157, 158, 159,
                160, 161, 162});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Each letter pairs a getter with a setter taking String. Neither has a Java body, so their
     * behaviour is whatever the native implementation provides.
     */
    public native String a();

    public native void a(String p0);

    public native String b();

    public native void b(String p0);

    public native String c();

    public native void c(String p0);

    public native String d();

    public native void d(String p0);

    public native String e();

    public native void e(String p0);

    public native String f();

    public native void f(String p0);

    public native String g();

    public native void g(String p0);

    public native String h();

    public native void h(String p0);

    public native String i();

    public native void i(String p0);

    public native String j();

    public native void j(String p0);
}
