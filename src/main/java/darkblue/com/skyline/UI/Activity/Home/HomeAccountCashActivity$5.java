/*
 * Click listener for the add-card row shown when no card is bound. It opens
 * HomeAccountCashSelectActivity for a result under SELECT_CARD_CODE, the same request the card row
 * uses, so onActivityResult handles both cases the same way.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HomeAccountCashActivity$5 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{11791, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashActivity$5(HomeAccountCashActivity activity) {
        this.this$0 = activity;
    }

    final HomeAccountCashActivity this$0;

    //没有银行卡时: 到选卡页面添加
    @Override
    public void onClick(View v) {
        this$0.startActivityForResult(new Intent(this$0, HomeAccountCashSelectActivity.class),
                HomeAccountCashSelectActivity.SELECT_CARD_CODE);
    }
}
