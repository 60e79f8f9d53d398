/*
 * Receives the server reply for the back ID photo upload that CreditIDPhotoActivity$3 starts. On
 * success it stores the returned server path in the activity and redraws the back preview from the
 * local compressed file; otherwise it shows the server message and changes nothing.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

class CreditIDPhotoActivity$3$1 implements CreditModel.creditApplyUploadImgCallBack
{
    final CreditIDPhotoActivity$3 this$1;

    static
    {
        fixHelper.fixfunc(new int[]{11838, 1});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    CreditIDPhotoActivity$3$1(CreditIDPhotoActivity$3 this$1)
    {
        this.this$1 = this$1;
    }

    @Override
    public void applyUploadImg(CreditApplyUploadImgBean bean)
    {
        CreditIDPhotoActivity activity = this$1.this$0;
        // Any status other than "1", null included, is a failure: IDPhotoFan stays unset, so
        // finishing is still blocked on the back photo.
        if (!"1".equals(bean.getStatus()))
        {
            ToastUtil.showTip(activity, bean.getMsg());
            return;
        }
        // The server path is stored for submission, while the preview reuses the local
        // IDPhotoFanShow file that was uploaded.
        CreditIDPhotoActivity.access$402(activity, bean.getPath());
        CreditIDPhotoActivity.access$300(activity, CreditIDPhotoActivity.access$600(activity), CreditIDPhotoActivity.access$700(activity));
    }
}
