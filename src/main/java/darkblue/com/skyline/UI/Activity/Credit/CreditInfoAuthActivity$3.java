package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Model.CreditModel;

/**
 * Upload callback that also carries the TextView given at construction. When applyUploadImg is
 * called, it can reach that view as well as the activity.
 */
class CreditInfoAuthActivity$3 implements CreditModel.creditApplyUploadImgCallBack
{
    final CreditInfoAuthActivity this$0;
    final TextView val$tv;

    static
    {
        fixHelper.fixfunc(new int[]{11104, 1});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    CreditInfoAuthActivity$3(CreditInfoAuthActivity this$0, TextView tv)
    {
        this.this$0 = this$0;
        val$tv = tv;
    }

    @Override
    public native void applyUploadImg(CreditApplyUploadImgBean bean);
}
