/*
 * Handles a row click in ChoiceDialog: it marks the row selected, then passes the view and
 * position to the adapter's ItemClickListener.
 */
package com.velrorio.pay.ui.dialog;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class ChoiceDialogItemListener implements AdapterView.OnItemClickListener{
    final ChoiceDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{1059, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    ChoiceDialogItemListener(ChoiceDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Selecting first updates the check state and selectedName before the callback runs, so
        // the callback can read the new choice.
        dialog.adapter.b(position);
        ChoiceAdapter.access$3800(dialog.adapter).onItemClick(view, position);
    }
}
