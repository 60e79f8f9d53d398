package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditCheckApplyStatusBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * Handles CreditCheckApplyStatusBean results. CreditFragment$4$1 and CreditFragment$4$2 are nested
 * under it.
 */
class CreditFragment$4 implements MyModel.checkApplyStatusCallBack {
    final CreditFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{12069, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Binds the callback to one fragment instance.
     */
    CreditFragment$4(CreditFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void checkApplyStatus(CreditCheckApplyStatusBean creditCheckApplyStatusBean);
}
