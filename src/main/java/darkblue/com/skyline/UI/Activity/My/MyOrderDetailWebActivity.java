/*
 * Shows an order detail page in a WebView: onCreate sets the layout, and initWeb loads the URL
 * passed in the ORDER_DETAIL_RUL extra. No WebView settings are changed, so the WebView's defaults
 * apply.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class MyOrderDetailWebActivity extends AppCompatActivity
{

    private WebView webView;
    private String url;
    public static final String ORDER_DETAIL_RUL = "ORDER_DETAIL_RUL";

    public MyOrderDetailWebActivity()
    {
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(0x7f040072);
        initWeb();
    }

    private void initWeb()
    {
        url = getIntent().getStringExtra(ORDER_DETAIL_RUL);

        webView = (WebView)findViewById(0x7f090214);
        webView.loadUrl(url);

    }
}
