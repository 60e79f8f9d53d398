/*
 * Holds the strings that describe one order: account name and number, phone, identity number,
 * order number, amount, signature, session token, time and remark. A no-argument letter method
 * reads each field, and the same letter with one String argument writes it, a through j in
 * declaration order.
 */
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
    /**
     * The amount stays a string with no parsing or range check, so any value is stored, including
     * empty or null.
     */
    private String amount;              //金额
    /**
     * sign and token are stored exactly as given; this class neither computes nor checks a
     * signature.
     */
    private String sign;                //签名
    private String token;               //会话令牌
    private String time;                //时间
    private String remark;              //备注

    static {
        fixHelper.fixfunc(new int[]{143, 144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 156, 157, 158, 159,
                160, 161, 162});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String a() {
        return accountName;
    }

    public void a(String accountName) {
        this.accountName = accountName;
    }

    public String b() {
        return accountNo;
    }

    public void b(String accountNo) {
        this.accountNo = accountNo;
    }

    public String c() {
        return phone;
    }

    public void c(String phone) {
        this.phone = phone;
    }

    public String d() {
        return idNo;
    }

    public void d(String idNo) {
        this.idNo = idNo;
    }

    public String e() {
        return orderNo;
    }

    public void e(String orderNo) {
        this.orderNo = orderNo;
    }

    public String f() {
        return amount;
    }

    public void f(String amount) {
        this.amount = amount;
    }

    public String g() {
        return sign;
    }

    public void g(String sign) {
        this.sign = sign;
    }

    /**
     * h() returns the token, while g() returns the signature; keep the two apart when wiring
     * requests.
     */
    public String h() {
        return token;
    }

    public void h(String token) {
        this.token = token;
    }

    public String i() {
        return time;
    }

    public void i(String time) {
        this.time = time;
    }

    public String j() {
        return remark;
    }

    public void j(String remark) {
        this.remark = remark;
    }
}
