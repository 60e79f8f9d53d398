/*
 * Handles taps on the home page news marquee by opening the web view on the system notice page.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.sunfusheng.marqueeview.MarqueeView;

import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;

class SellerHomeFragment$3 implements MarqueeView.OnItemClickListener {
    final SellerHomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11290, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeFragment$3(SellerHomeFragment sellerHomeFragment) {
        this.this$0 = sellerHomeFragment;
    }

    /**
     * The tapped position and text are not used: every item leads to the same page, selected by
     * the HOME_SYS load type extra.
     */
    public void onItemClick(int position, TextView textView) {
        //点广播进系统公告
        this$0.startActivity(new Intent(this$0.getActivity(), HomeWebViewActivity.class)
                .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.HOME_SYS));
    }
}
