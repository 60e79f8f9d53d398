/*
 * Holds a single note string that can be set through a(String); this class has no getter.
 */
package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 备注
 */
public class Remark {
    private String note;                //备注内容

    static {
        fixHelper.fixfunc(new int[]{341, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public Remark() {
    }

    public void a(String note) {
        this.note = note;
    }
}
