/*
 * Handles a click on a row's right-side view, which only mode 1 shows. It calls the adapter's
 * ItemClickListener with the row position stored at bind time.
 */
package com.velrorio.pay.ui.dialog;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ChoiceItemClickListener implements View.OnClickListener{
    final ChoiceAdapter adapter;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{1075, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    ChoiceItemClickListener(ChoiceAdapter adapter, int position){
        this.adapter = adapter;
        // Stored at bind time; getView makes a new listener each time, so this matches the row
        // currently shown.
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        ChoiceAdapter.access$3800(adapter).onItemClick(v, position);
    }
}
