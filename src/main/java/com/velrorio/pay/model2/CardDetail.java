/*
 * Holds the details of one bank card as plain strings: number, holder, expiry, verification code,
 * country, billing address, postal code, issuing bank code and name, and card type. Each field has
 * a getter and a setter that share a one-letter name, a through j. The no-argument form reads the
 * field and the one-argument form writes it, in the order the fields are declared.
 */
package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 银行卡详情
 */
public class CardDetail {
    /**
     * No field is validated or formatted here. Whatever string a setter receives is stored as is,
     * including null.
     */
    private String cardNo;              //卡号
    private String cardHolder;          //持卡人
    private String expiry;              //过期时间
    private String cvv;                 //卡背面三位数
    private String country;             //所属国家
    private String address;             //账单地址
    private String zipCode;             //邮编
    private String bankCode;            //开户行行号
    private String bankName;            //开户行名称
    private String cardType;            //卡类型

    static {
        fixHelper.fixfunc(new int[]{186, 187, 188, 189, 190, 191, 192, 193, 194, 195, 196, 197, 198, 199, 200, 201, 202,
                203, 204, 205});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Getter a() pairs with setter a(String) for the card number. b through j map to the remaining
     * fields in declaration order, ending with j for card type.
     */
    public String a() {
        return cardNo;
    }

    public void a(String cardNo) {
        this.cardNo = cardNo;
    }

    public String b() {
        return cardHolder;
    }

    public void b(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String c() {
        return expiry;
    }

    public void c(String expiry) {
        this.expiry = expiry;
    }

    /**
     * Returns the verification value exactly as it was set; nothing here masks or clears it.
     */
    public String d() {
        return cvv;
    }

    public void d(String cvv) {
        this.cvv = cvv;
    }

    public String e() {
        return country;
    }

    public void e(String country) {
        this.country = country;
    }

    public String f() {
        return address;
    }

    public void f(String address) {
        this.address = address;
    }

    public String g() {
        return zipCode;
    }

    public void g(String zipCode) {
        this.zipCode = zipCode;
    }

    public String h() {
        return bankCode;
    }

    public void h(String bankCode) {
        this.bankCode = bankCode;
    }

    public String i() {
        return bankName;
    }

    public void i(String bankName) {
        this.bankName = bankName;
    }

    public String j() {
        return cardType;
    }

    public void j(String cardType) {
        this.cardType = cardType;
    }
}
