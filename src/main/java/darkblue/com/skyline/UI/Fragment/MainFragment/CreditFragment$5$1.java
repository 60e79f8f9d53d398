package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;

/**
 * Receives a NoResultMsg from MyModel. CreditFragment$5$1$1 is nested inside it.
 */
class CreditFragment$5$1 implements MyModel.noResultCallBack {
    final CreditFragment$5 this$1;

    static {
        fixHelper.fixfunc(new int[]{11203, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the enclosing CreditFragment$5 click handler.
     */
    CreditFragment$5$1(CreditFragment$5 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public native void noResult(NoResultMsg noResultMsg);
}
