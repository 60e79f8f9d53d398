/*
 * Holds one merchant's number, name, phone, address, type, status and level as strings. Each field
 * has a getter and a setter with the same letter, a through g, assigned in declaration order. So
 * a() and a(String) handle the merchant number, and g() and g(String) handle the level.
 */
package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 商户信息
 */
public class Merchant {
    /**
     * All fields start null. Nothing here checks their format or requires a field to be set before
     * it is read.
     */
    private String merchantNo;                   //商户号
    private String merchantName;                 //商户名称
    private String merchantPhone;                //手机号码
    private String merchantAddress;              //商户地址
    /**
     * Type, status and level are free strings; this class enforces no set of allowed values.
     */
    private String merchantType;                 //商户类型
    private String merchantStatus;               //商户状态
    private String merchantLevel;                //商户等级

    static {
        fixHelper.fixfunc(new int[]{287, 288, 289, 290, 291, 292, 293, 294, 295, 296, 297, 298, 299, 300});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String a() {
        return merchantNo;
    }

    public void a(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String b() {
        return merchantName;
    }

    public void b(String merchantName) {
        this.merchantName = merchantName;
    }

    public String c() {
        return merchantPhone;
    }

    public void c(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String d() {
        return merchantAddress;
    }

    public void d(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String e() {
        return merchantType;
    }

    public void e(String merchantType) {
        this.merchantType = merchantType;
    }

    public String f() {
        return merchantStatus;
    }

    public void f(String merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    /**
     * g is the last letter in use, for merchantLevel.
     */
    public String g() {
        return merchantLevel;
    }

    public void g(String merchantLevel) {
        this.merchantLevel = merchantLevel;
    }
}
