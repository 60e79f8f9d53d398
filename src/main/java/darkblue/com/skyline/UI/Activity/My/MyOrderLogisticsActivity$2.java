/*
 * Keeps every link the logistics page opens inside the same WebView of MyOrderLogisticsActivity.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class MyOrderLogisticsActivity$2 extends WebViewClient {
    final MyOrderLogisticsActivity this$0;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12205, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderLogisticsActivity$2(MyOrderLogisticsActivity activity){
        super();
        this.this$0 = activity;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps navigation in this WebView rather than
        // handing the link to another app.
        view.loadUrl(url);
        return true;
    }
}
