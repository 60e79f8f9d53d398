/*
 * Handles the reply for a signature uploaded from CreditInfoAuthActivity's inline signature pad.
 * On status "1" it marks the signature row as signed and stores the returned server path under the
 * signature key in the activity's form map. ApplyFinish requires that entry before submitting.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;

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
    public void applyUploadImg(CreditApplyUploadImgBean bean)
    {
        if (!"1".equals(bean.getStatus()))
        {
            ToastUtil.showTip(this$0, bean.getMsg());
            return;
        }
        // The label changes only on success. A failure shows the server message and leaves the map
        // without a signature entry.
        CreditInfoAuthActivity.access$000(this$0).setText("已签字");
        CreditInfoAuthActivity.access$100(this$0).put(MapKey.CREDIT_APPLY_SIGN, bean.getPath());
    }
}
