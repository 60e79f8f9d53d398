/*
 * Click handler for CreditDegreeFragment's button. It starts CreditAllAmountActivity from the
 * fragment's activity and keeps the fragment only to reach startActivity and getActivity.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.Activity.Credit.CreditAllAmountActivity;

class CreditDegreeFragment$2 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{11207,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    CreditDegreeFragment$2(CreditDegreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //额度详情
        fragment.startActivity(new Intent(fragment.getActivity(), CreditAllAmountActivity.class));
    }

    final CreditDegreeFragment fragment;

}
