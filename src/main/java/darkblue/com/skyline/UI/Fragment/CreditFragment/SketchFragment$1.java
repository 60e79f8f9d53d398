package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditListBean;
import darkblue.com.skyline.Model.CreditModel;

/**
 * Credit list callback that fills a SketchFragment.
 */
class SketchFragment$1 implements CreditModel.creditGetListCallBack {
    static {
        // Binds the native getCreditList by id.
        fixHelper.fixfunc(new int[]{12852,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    SketchFragment$1(SketchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void getCreditList(CreditListBean creditListBean) ;

    /**
     * Final owner reference, set once in the constructor.
     */
    final SketchFragment fragment;

}
