/*
 * Keeps links followed inside the web screen in its own WebView and stops loading any page whose
 * SSL check fails.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class HomeWebViewActivity$1 extends WebViewClient {
    static {
        fixHelper.fixfunc(new int[]{12086, 12087});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeWebViewActivity$1(HomeWebViewActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Returning true tells the WebView the URL is handled here; the loadUrl call then opens it in
     * this same view instead of an outside browser.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //链接在本页内打开
        view.loadUrl(url);
        return true;
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        //证书有问题的页面不加载
        handler.cancel();
    }

    final HomeWebViewActivity this$0;
}
