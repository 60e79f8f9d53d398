/*
 * Click handler for the sign page's clear button: erases the strokes on the activity's signature
 * pad so the user can sign again before confirming.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CreditInfoAuthSignActivity$1 implements View.OnClickListener
{
    final CreditInfoAuthSignActivity this$0;

    static
    {
        fixHelper.fixfunc(new int[]{12532, 1});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    CreditInfoAuthSignActivity$1(CreditInfoAuthSignActivity this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view)
    {
        CreditInfoAuthSignActivity.access$000(this$0).clear();
    }
}
