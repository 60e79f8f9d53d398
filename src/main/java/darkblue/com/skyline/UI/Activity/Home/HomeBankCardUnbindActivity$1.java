/*
 * Back-arrow handler for the card detail screen. Finishing without setResult keeps any result
 * already set, such as the RESULT_OK left by a default change.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HomeBankCardUnbindActivity$1 implements View.OnClickListener {
    final HomeBankCardUnbindActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12637, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardUnbindActivity$1(HomeBankCardUnbindActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        this$0.finish();
    }
}
