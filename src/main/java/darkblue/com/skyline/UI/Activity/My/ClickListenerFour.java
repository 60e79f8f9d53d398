/*
 * Handles clicks on the dimmed password overlay by hiding it, which drops the pending balance
 * payment until the user opens the password layer again.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ClickListenerFour implements View.OnClickListener {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12435, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClickListenerFour(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        //点密码层外的阴影: 不付了, 收起
        outer.rlInputPwd.setVisibility(View.GONE);
    }
}
