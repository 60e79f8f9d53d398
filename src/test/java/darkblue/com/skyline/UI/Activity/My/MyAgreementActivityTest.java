/*
 * Robolectric tests check the agreement screen in buyer and seller mode, plus three simple info
 * screens. Agreement rows are clicked one at a time. Each started Intent must target
 * HomeWebViewActivity, and its load-type extra is compared with the HomeWebViewActivity constants.
 * Info screens are checked by title, by a piece of text found anywhere in their view tree, and by
 * the back button finishing them. myTab, start and text come from MyStoreDetailActivityTest.
 */
package darkblue.com.skyline.UI.Activity.My;

import static darkblue.com.skyline.UI.Activity.My.MyStoreDetailActivityTest.myTab;
import static darkblue.com.skyline.UI.Activity.My.MyStoreDetailActivityTest.start;
import static darkblue.com.skyline.UI.Activity.My.MyStoreDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;
import shopserver.ServerTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MyAgreementActivityTest {

    @Test
    public void agreementsOpenTheBuyersOrTheSellersPages() {
        ServerTestSupport.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_my).performClick();
        // myTab gives the My tab's view after the tab click. The agreement row there starts
        // MyAgreementActivity.
        myTab(main).findViewById(R.id.tv_my_xie_yi).performClick();
        MyAgreementActivity buyer = start(MyAgreementActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("买家服务协议", text(buyer.getWindow().getDecorView(), R.id.tv_one));
        assertEquals(HomeWebViewActivity.FU_WU_XIE_YI_USER, page(buyer, R.id.rl_one));
        assertEquals(HomeWebViewActivity.MIAN_ZE_SHENG_MING, page(buyer, R.id.rl_three));

        // The seller screen is started with a bare Intent that carries only IS_SELLER, rather than
        // from the My tab.
        MyAgreementActivity seller = start(MyAgreementActivity.class, new Intent().putExtra(MyAgreementActivity.IS_SELLER, true));
        assertEquals("卖方协议", text(seller.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(HomeWebViewActivity.FU_WU_XIE_YI_SELLER, page(seller, R.id.rl_one));
        assertEquals(HomeWebViewActivity.WANG_ZHAN_GUI_ZE, page(seller, R.id.rl_two));
    }

    @Test
    public void aboutRecommendAndMessageSettingsShowTheirTexts() {
        assertShows(MyAboutSkyLineActivity.class, "关于天瑩", "订货平台");
        assertShows(MyRecommendActivity.class, "推荐给好友", "邀请码");
        assertShows(MySettingMessageActivity.class, "消息设置", "通知");
    }

    /**
     * Each info screen is started with an empty Intent, so none of them is given extras.
     */
    private static void assertShows(Class<? extends Activity> type, String title, String content) {
        Activity activity = start(type, new Intent());
        View page = activity.getWindow().getDecorView();
        assertEquals(title, text(page, R.id.tv_title));
        assertTrue(visibleText(page).contains(content));
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Each click consumes one started Intent, so the next call reads its own row's Intent rather
     * than a leftover one.
     */
    private static String page(Activity agreement, int row) {
        agreement.findViewById(row).performClick();
        Intent web = shadowOf(agreement).getNextStartedActivity();
        assertEquals(HomeWebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE);
    }

    /**
     * Joins the text of every TextView in the tree depth first, one per line. A view that is
     * neither a TextView nor a ViewGroup adds nothing, and visibility is not checked, so hidden
     * TextViews count too.
     */
    private static String visibleText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(visibleText(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return sb.toString();
    }
}
