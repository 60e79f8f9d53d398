package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.CreditModel;

/**
 * Receives the creditApply result as a NoResultMsg. It holds the activity through this$0, so the
 * activity stays reachable until this callback is dropped.
 */
class CreditInfoAuthActivity$2
        implements CreditModel.noResultMsgCallBack
{
    final CreditInfoAuthActivity this$0;

    static
    {
        fixHelper.fixfunc(new int[]{11063, 1});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    CreditInfoAuthActivity$2(CreditInfoAuthActivity this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public native void creditApply(NoResultMsg result);
}
