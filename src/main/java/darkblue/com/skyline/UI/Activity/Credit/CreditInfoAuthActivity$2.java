/*
 * Handles the result of submitting the credit application form built in ApplyFinish. A failure
 * shows the error text and keeps the user on the page so the form can be sent again; a success
 * shows a confirmation and returns to MainActivity.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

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
    public void creditApply(NoResultMsg result)
    {
        // On failure the form map is kept as it is, so tapping finish again resends the same
        // entries.
        if (!result.isSuccess())
        {
            ToastUtil.showTip(this$0, result.getErrMsg());
            return;
        }
        ToastUtil.showTip(this$0, "申请已提交，请耐心等待审核");
        //回到信用页, 中间的认证页一并关闭
        this$0.startActivity(new Intent(this$0, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
