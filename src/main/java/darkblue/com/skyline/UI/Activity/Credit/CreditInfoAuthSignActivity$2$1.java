/*
 * Handles the reply for the signature upload started by the sign page's confirm button. On success
 * it returns the signature form key and the server path to CreditInfoAuthActivity as the result
 * and closes the page. On failure it shows the message and keeps the page open so the user can
 * retry.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;

class CreditInfoAuthSignActivity$2$1 implements CreditModel.creditApplyUploadImgCallBack
{
    final CreditInfoAuthSignActivity$2 this$1;

    static
    {
        fixHelper.fixfunc(new int[]{11058, 1});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    CreditInfoAuthSignActivity$2$1(CreditInfoAuthSignActivity$2 this$1)
    {
        this.this$1 = this$1;
    }

    @Override
    public void applyUploadImg(CreditApplyUploadImgBean bean)
    {
        CreditInfoAuthSignActivity activity = this$1.this$0;
        // A non-"1" status, including the "0" built for network or parse errors, leaves the page
        // open with no result set.
        if (!"1".equals(bean.getStatus()))
        {
            ToastUtil.showTip(activity, bean.getMsg());
            return;
        }
        // USER_SIGN_KEY carries the map key, so the caller's onActivityResult stores the path
        // under it without hard-coding the key.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(CreditInfoAuthActivity.USER_SIGN_KEY, MapKey.CREDIT_APPLY_SIGN)
                .putExtra(CreditInfoAuthActivity.USER_SIGN_PATH, bean.getPath()));
        activity.finish();
    }
}
