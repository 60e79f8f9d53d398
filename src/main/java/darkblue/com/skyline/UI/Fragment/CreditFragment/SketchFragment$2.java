/*
 * Click handler for SketchFragment's button. It opens CreditRepaymentActivity from the fragment's
 * activity and uses the stored fragment only for startActivity and getActivity.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.Activity.Credit.CreditRepaymentActivity;

class SketchFragment$2 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{12769,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    SketchFragment$2(SketchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //去还款
        fragment.startActivity(new Intent(fragment.getActivity(), CreditRepaymentActivity.class));
    }

    final SketchFragment fragment;

}
