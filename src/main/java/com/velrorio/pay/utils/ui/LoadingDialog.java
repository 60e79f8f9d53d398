/*
 * Non-cancelable Dialog styled with DialogLoading that shows the dialog_loading layout with fixed
 * loading text.
 */
package com.velrorio.pay.utils.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrorio.pay.R;

/**
 * 请求进行中的加载框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.DialogLoading);
        // The first child of the layout's root must be a TextView, or the cast throws.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ((TextView) view.getChildAt(0)).setText("加载中...");
        setContentView(view);
        // The back key does not dismiss it, so the caller must call dismiss.
        setCancelable(false);
    }
}
