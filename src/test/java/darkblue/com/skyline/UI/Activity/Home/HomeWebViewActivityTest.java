/*
 * Robolectric tests check which URL HomeWebViewActivity hands its WebView for each load type, and
 * for two types they fetch that URL over HTTP to check the page served. open builds the activity
 * with one type extra, and loaded reads the last URL the shadow WebView was told to load. fetch
 * sends a GET or a form POST with OkHttp, asserts status 200 and a UTF-8 HTML content type, then
 * returns the body.
 */
package darkblue.com.skyline.UI.Activity.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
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

    /** The page at the URL the WebView loaded, as the WebView gets it (a GET, or the page's form posted back). */
    static String fetch(String url, RequestBody form) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        // A non-null form turns the builder into a POST of that body, while a null form leaves the
        // default GET. execute() runs the call synchronously on the test thread.
        Response response = new OkHttpClient().newCall((form == null ? request : request.post(form)).build()).execute();
        assertEquals(200, response.code());
        assertEquals("text/html; charset=utf-8", response.header("Content-Type"));
        return response.body().string();
    }

    @Test
    public void agreementPageIsServed() throws IOException {
        // This test only needs the server and does not call loggedIn.
        ServerTestSupport.server();
        assertTrue(fetch(loaded(open(HomeWebViewActivity.REGISTER_XIE_YI)), null).contains("注册即表示您同意"));
    }

    @Test
    public void bindUserFormBindsTheBuyer() throws IOException {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store.Account seller = ServerTestSupport.seller(1);
        String url = loaded(open(HomeWebViewActivity.SELLER_BIND));
        // The same URL answers a GET with the form, then a POST that sends the buyer's mobile as
        // code. Afterwards the buyer's sellerId must equal the seller's id.
        assertTrue(fetch(url, null).contains("<input name=\"code\">"));
        assertTrue(fetch(url, new FormBody.Builder().add("code", buyer.mobile).build()).contains("<li>" + buyer.mobile));
        assertEquals(seller.id, buyer.sellerId);
    }

    @Test
    public void eachTypeLoadsItsPage() {
        Store.Account seller = ServerTestSupport.seller(1);
        // The expected URLs are the constant prefix followed directly by seller.token, with no
        // separator added.
        assertEquals(HttpConstant.SELLER_BIND + seller.token, loaded(open(HomeWebViewActivity.SELLER_BIND)));
        assertEquals(HttpConstant.SELLER_MY_BANK_BIND + seller.token, loaded(open(HomeWebViewActivity.BANK_CARD_BIND)));

        HomeWebViewActivity invite = open(HomeWebViewActivity.INPUT_INTIVI);
        assertEquals(HttpConstant.MAIN_ADDRESS + "Article/index/type/INPUT_INTIVI/token/" + seller.token, loaded(invite));
        assertEquals("邀请有奖", ((TextView) invite.findViewById(R.id.tv_title)).getText().toString());
        // The share icon is visible for INPUT_INTIVI and gone for ABOUT_US, so its visibility
        // depends on the type.
        assertEquals(View.VISIBLE, invite.findViewById(R.id.iv_share).getVisibility());
        HomeWebViewActivity about = open(HomeWebViewActivity.ABOUT_US);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, about.findViewById(R.id.iv_share).getVisibility());
    }
}
