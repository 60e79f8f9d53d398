package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener whose nested class $2$1 is the upload callback. It reaches the activity through
 * this$0.
 */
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
    public native void onClick(View view);
}
