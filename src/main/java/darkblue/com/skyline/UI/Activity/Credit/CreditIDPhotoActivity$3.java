/*
 * Background thread that uploads the back ID photo. run passes the token, the back-side form key
 * and the local compressed file path to the activity's upload method, with a $3$1 callback for the
 * reply.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Utils.HttpUtil.MapKey;

class CreditIDPhotoActivity$3 extends Thread
{
    final CreditIDPhotoActivity this$0;

    static
    {
        fixHelper.fixfunc(new int[]{11793, 1});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    CreditIDPhotoActivity$3(CreditIDPhotoActivity this$0)
    {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void run()
    {
        // IDPhotoFanShow is set by onActivityResult before this thread starts, so the path read
        // here is the new photo.
        CreditIDPhotoActivity.access$900(this$0, CreditIDPhotoActivity.access$800(this$0), MapKey.CREDIT_APPLY_ID_BACK,
                CreditIDPhotoActivity.access$600(this$0), new CreditIDPhotoActivity$3$1(this));
    }
}
