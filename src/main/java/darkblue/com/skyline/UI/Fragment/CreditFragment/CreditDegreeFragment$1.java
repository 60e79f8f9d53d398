package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditListBean;
import darkblue.com.skyline.Model.CreditModel;

/**
 * Credit list callback bound to one CreditDegreeFragment instance.
 */
class CreditDegreeFragment$1 implements CreditModel.creditGetListCallBack {
    static {
        // Registers the native getCreditList with fixHelper when the class loads.
        fixHelper.fixfunc(new int[]{11159,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    CreditDegreeFragment$1(CreditDegreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void getCreditList(CreditListBean creditListBean) ;

    /**
     * Final owner reference; this callback lives as long as the fragment it points to.
     */
    final CreditDegreeFragment fragment;

}
