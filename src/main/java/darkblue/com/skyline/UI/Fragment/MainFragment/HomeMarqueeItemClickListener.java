/*
 * Opens the system-notice web page when a headline in the home marquee is tapped; every item leads
 * to the same page, whatever its position or text. It reaches HomeFragment through the
 * HomeDataCallback that installed it after loading the news.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import android.widget.TextView;

import com.ali.fixHelper;
import com.sunfusheng.marqueeview.MarqueeView;

import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;

class HomeMarqueeItemClickListener implements MarqueeView.OnItemClickListener {
    final HomeDataCallback homeDataCallback;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12302, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeMarqueeItemClickListener(HomeDataCallback homeDataCallback) {
        this.homeDataCallback = homeDataCallback;
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        //点广播进系统公告
        HomeFragment fragment = homeDataCallback.homeFragment;
        // Same target as tapping the news row in HomeFragment.onClick.
        fragment.startActivity(new Intent(fragment.getActivity(), HomeWebViewActivity.class)
                .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.HOME_SYS));
    }
}
