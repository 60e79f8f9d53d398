/*
 * Handles the bind-supplier entry of the add popup. It closes the popup first, then opens the web
 * page screen with the SUPPLY_BIND type, which that screen turns into an article URL and a title.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HomeSupplyActivity$3 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{11079, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeSupplyActivity$3(HomeSupplyActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View v) {
        HomeSupplyActivity.access$300(this$0).dismiss();
        this$0.startActivity(new Intent(this$0, HomeWebViewActivity.class)
                .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.SUPPLY_BIND));
    }
    final HomeSupplyActivity this$0;
}
