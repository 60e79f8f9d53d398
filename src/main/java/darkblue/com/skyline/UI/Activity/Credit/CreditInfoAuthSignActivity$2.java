/*
 * Confirm-button handler on the sign page. It refuses an empty pad; otherwise it uploads the drawn
 * signature through CreditInfoAuthActivity's static uploader under the signature form key, with a
 * $2$1 callback that returns the result.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.github.gcacace.signaturepad.views.SignaturePad;

import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;

class CreditInfoAuthSignActivity$2 implements View.OnClickListener
{
    final CreditInfoAuthSignActivity this$0;

    static
    {
        fixHelper.fixfunc(new int[]{12327, 1});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    CreditInfoAuthSignActivity$2(CreditInfoAuthSignActivity this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view)
    {
        SignaturePad signaturePad = CreditInfoAuthSignActivity.access$000(this$0);
        // An empty pad shows a toast and sends nothing.
        if (signaturePad.isEmpty())
        {
            ToastUtil.showTip(this$0, "请先签名");
            return;
        }
        // Uses the same uploader as the inline pad. Each tap before a reply arrives starts a
        // separate upload.
        CreditInfoAuthActivity.creditApplyUploadImgBitmap(CreditInfoAuthSignActivity.access$100(this$0), MapKey.CREDIT_APPLY_SIGN,
                signaturePad.getSignatureBitmap(), new CreditInfoAuthSignActivity$2$1(this));
    }
}
