package darkblue.com.skyline.UI.Activity.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeWebViewActivityTest {

    static HomeWebViewActivity open(String type) {
        return Robolectric.buildActivity(HomeWebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeWebViewActivity.class)
                .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, type)).setup().get();
    }

    static String loaded(HomeWebViewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void eachTypeLoadsItsPage() {
        Store.Account seller = ServerTestSupport.seller(1);
        assertEquals(HttpConstant.SELLER_BIND + seller.token, loaded(open(HomeWebViewActivity.SELLER_BIND)));
        assertEquals(HttpConstant.SELLER_MY_BANK_BIND + seller.token, loaded(open(HomeWebViewActivity.BANK_CARD_BIND)));

        HomeWebViewActivity invite = open(HomeWebViewActivity.INPUT_INTIVI);
        assertEquals(HttpConstant.MAIN_ADDRESS + "Article/index/type/INPUT_INTIVI/token/" + seller.token, loaded(invite));
        assertEquals("邀请有奖", ((TextView) invite.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.iv_share).getVisibility());
        HomeWebViewActivity about = open(HomeWebViewActivity.ABOUT_US);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, about.findViewById(R.id.iv_share).getVisibility());
    }
}
