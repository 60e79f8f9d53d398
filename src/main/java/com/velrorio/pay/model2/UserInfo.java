/*
 * Holds a user's name, code, status and type as strings. Getters a() to d() return them in
 * declaration order, and setters with the same letters and one String argument assign them.
 */
package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 用户信息
 */
public class UserInfo {
    private String name;                    //用户名
    private String code;                    //编码
    /**
     * Status and type are free text, and no allowed values are checked. Any field that was never
     * set reads as null.
     */
    private String status;                  //用户状态
    private String type;                    //类型

    static {
        fixHelper.fixfunc(new int[]{176, 177, 178, 179, 180, 181, 182, 183});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String a() {
        return name;
    }

    public void a(String name) {
        this.name = name;
    }

    public String b() {
        return code;
    }

    public void b(String code) {
        this.code = code;
    }

    public String c() {
        return status;
    }

    public void c(String status) {
        this.status = status;
    }

    public String d() {
        return type;
    }

    public void d(String type) {
        this.type = type;
    }
}
