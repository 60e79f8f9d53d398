/*
 * Holds a contact's name, phone and email. Setters a, b and c each take a String, and the getters
 * with the same letters return the matching field.
 */
package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 联系方式
 */
public class Contact {
    private String contactName;          //联系人
    private String contactPhone;         //电话
    private String contactEmail;         //电邮

    static {
        fixHelper.fixfunc(new int[]{432, 433, 434, 435, 436, 437});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Letters pair with fields in order, a for name, b for phone and c for email, for setters and
     * getters alike.
     */
    public void a(String contactName) {
        this.contactName = contactName;
    }

    public void b(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void c(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    /**
     * Any field that was never set reads as null.
     */
    public String a() {
        return contactName;
    }

    public String b() {
        return contactPhone;
    }

    public String c() {
        return contactEmail;
    }
}
