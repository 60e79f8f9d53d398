/*
 * Click listener for the title-bar back view. It calls the activity's onBackPressed, which hides
 * the soft keyboard before the normal back handling.
 */
package com.velrorio.pay.ui.base;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BaseActivityClickListener implements View.OnClickListener{

    final CommonBaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7136, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    BaseActivityClickListener(CommonBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
