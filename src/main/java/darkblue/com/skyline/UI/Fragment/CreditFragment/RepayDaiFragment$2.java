package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayListBean;
import darkblue.com.skyline.Model.CreditModel;

/**
 * Repay list callback that returns data to its RepayDaiFragment.
 */
class RepayDaiFragment$2 implements CreditModel.creditRepayListCallBack {
    static {
        // Registers the native repayList by id when the class loads.
        fixHelper.fixfunc(new int[]{12646,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    RepayDaiFragment$2(RepayDaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void repayList(CreditRepayListBean creditRepayListBean) ;

    /**
     * Final owner reference, set once in the constructor.
     */
    final RepayDaiFragment fragment;

}
