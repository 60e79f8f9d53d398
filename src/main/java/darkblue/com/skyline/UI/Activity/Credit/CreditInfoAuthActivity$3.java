/*
 * Handles the reply for one document photo upload started by CreditInfoAuthActivity.uploadImg. The
 * TextView passed in serves both as the status label and, through its tag, as the form key under
 * which the returned path is stored.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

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
    public void applyUploadImg(CreditApplyUploadImgBean bean)
    {
        // Any status except "1" marks the row as failed, including the "0" the upload listener
        // builds for network or parse errors. The map entry for that key keeps its earlier value.
        if (!"1".equals(bean.getStatus()))
        {
            val$tv.setText("上传失败");
            ToastUtil.showTip(this$0, bean.getMsg());
            return;
        }
        // uploadImg set the tag to the form key just before sending, so a later upload for the
        // same row replaces the earlier path.
        CreditInfoAuthActivity.access$100(this$0).put(val$tv.getTag(), bean.getPath());
        val$tv.setText("已上传");
    }
}
