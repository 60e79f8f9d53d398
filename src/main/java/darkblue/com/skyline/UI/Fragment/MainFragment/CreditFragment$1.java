package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler bound to one CreditFragment. The body of onClick is native.
 */
class CreditFragment$1 implements View.OnClickListener {
    final CreditFragment this$0;

    static {
        // Runs once at class load with this fixed id list for the native method below.
        fixHelper.fixfunc(new int[]{11914, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditFragment$1(CreditFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onClick(View view);
}
