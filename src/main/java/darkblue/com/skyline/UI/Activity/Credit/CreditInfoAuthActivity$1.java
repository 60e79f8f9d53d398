package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Model.CreditModel;

/**
 * Upload callback bound to the activity through this$0. It keeps the activity reachable for as
 * long as the pending upload holds it.
 */
class CreditInfoAuthActivity$1 implements CreditModel.creditApplyUploadImgCallBack
{
    final CreditInfoAuthActivity this$0;

    static
    {
        fixHelper.fixfunc(new int[]{11452, 1});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    CreditInfoAuthActivity$1(CreditInfoAuthActivity this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public native void applyUploadImg(CreditApplyUploadImgBean bean);
}
