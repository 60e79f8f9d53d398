/*
 * Abstract, generic base for list adapters; it adds no members to BaseAdapter, so subclasses still
 * implement all of BaseAdapter's abstract methods.
 */
package com.velrorio.pay.ui.base;

import a.does.not.Exists2;

import android.os.Build;
import android.widget.BaseAdapter;

/**
 * Adapter基类
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter {

    public CommonBaseAdapter() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
