/*
 * Shows an order's logistics as a web page, with a bottom bar that offers a link to the order
 * details and a receipt confirmation. onCreate reads orderId and isSeller from the launching
 * intent, then runs initView, addListener and initData in that order. The views must exist before
 * listeners are attached and before initData loads the page URL built from orderId. The token
 * fetched in onCreate is kept for the later confirm-receipt call, whose reply is handled by
 * MyOrderLogisticsActivity$1. Page navigation goes through MyOrderLogisticsActivity$2 and load
 * progress through MyOrderLogisticsActivity$3.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderLogisticsAdapter;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.TokenUtils;

public class MyOrderLogisticsActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private ProgressBar bar;
    private WebView webView;
    private TextView tvScan;
    private LinearLayout lLBottom;
    private TextView tvReceiving;
    private String orderId;
    private MyOrderLogisticsAdapter adapter;
    private String token;
    private String isSeller;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11219, 11220, 11221, 11222, 11223});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets MyOrderLogisticsActivity$3 reach the private progress bar.
     */
    static ProgressBar access$000(MyOrderLogisticsActivity activity) {
        return activity.bar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_scan:
                //查看订单详情
                Intent intent = new Intent(this, MyOrderDetailActivity.class);
                // isSeller arrives as a string and only the exact text "true" counts, so null or
                // any other value opens the detail page as a buyer.
                intent.putExtra(MyOrderDetailActivity.IS_SELLER, "true".equals(isSeller));
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.tv_receiving:
                //确认收货
                MyModel.ensureOrder(token, orderId, new MyOrderLogisticsActivity$1(this));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_logistics);
        orderId = getIntent().getStringExtra("orderId");
        // isSeller must be read before initView, which uses it to decide whether the bottom bar
        // shows.
        isSeller = getIntent().getStringExtra("isSeller");
        initView();
        addListener();
        initData(TokenUtils.getToken(this));
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        tvScan.setOnClickListener(this);
        tvReceiving.setOnClickListener(this);
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("物流详情");
        bar = (ProgressBar) findViewById(R.id.progress_bar);
        webView = (WebView) findViewById(R.id.webView);
        tvScan = (TextView) findViewById(R.id.tv_scan);
        lLBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tvReceiving = (TextView) findViewById(R.id.tv_receiving);
        //商家看不到确认收货
        lLBottom.setVisibility("true".equals(isSeller) ? View.GONE : View.VISIBLE);
        // JavaScript is switched on before any URL loads, because initData loads the page only
        // after initView returns.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyOrderLogisticsActivity$2(this));
        webView.setWebChromeClient(new MyOrderLogisticsActivity$3(this));
    }

    private void initData(String token) {
        this.token = token;
        // The URL is the constant prefix followed directly by the order id, with no separator
        // added here.
        webView.loadUrl(HttpConstant.MY_ORDER_LOGISTICS + orderId);
    }
}
