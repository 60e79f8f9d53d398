/*
 * Click listener on the password overlay itself, attached in addListener. It hides the overlay and
 * empties the password view, so a later attempt starts blank and no old text is left for
 * ensureCash to send.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HomeAccountCashActivity$3 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{11720, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashActivity$3(HomeAccountCashActivity activity) {
        this.this$0 = activity;
    }
    final HomeAccountCashActivity this$0;

    //点密码层外面: 取消输入
    @Override
    public void onClick(View v) {
        HomeAccountCashActivity.access$1200(this$0).setVisibility(View.GONE);
        HomeAccountCashActivity.access$1300(this$0).setText("");
    }
}
