/*
 * Back-arrow handler for the card picker. It finishes without calling setResult, so the caller
 * gets RESULT_CANCELED and no card.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HomeAccountCashSelectActivity$2 implements View.OnClickListener {
    final HomeAccountCashSelectActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12531, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashSelectActivity$2(HomeAccountCashSelectActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        this$0.finish();
    }
}
