package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for a RepayDaiFragment, used for the repay-all button.
 */
class RepayDaiFragment$1 implements View.OnClickListener {
    static {
        // Binds the native onClick before any click can arrive.
        fixHelper.fixfunc(new int[]{12644,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    RepayDaiFragment$1(RepayDaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v) ;

    final RepayDaiFragment fragment;

}
