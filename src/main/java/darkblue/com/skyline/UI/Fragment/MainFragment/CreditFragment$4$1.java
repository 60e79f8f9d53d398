package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyCreditCheckBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * First of two status-check callbacks nested in CreditFragment$4. It reaches the fragment only
 * through this$1.
 */
class CreditFragment$4$1 implements MyModel.checkApplyCreditStatusCallBack {
    final CreditFragment$4 this$1;

    static {
        fixHelper.fixfunc(new int[]{12471, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Its outer callback is fixed when this object is created.
     */
    CreditFragment$4$1(CreditFragment$4 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public native void checkApplyCreditStatus(CreditApplyCreditCheckBean creditApplyCreditCheckBean);
}
