/*
 * Shows an order's logistics page. The tapped list row arrives as a Gson string extra and is
 * parsed back into a HomeLogisticsBean.ResultBean. Only its order id is used, appended straight
 * onto the logistics URL that the WebView loads.
 */
package darkblue.com.skyline.UI.Activity.Home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.gson.Gson;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;

/**
 * 物流详情: 物流列表点击的一行(LOGISTICS_INFO, Gson 串)，显示该订单的物流详情页
 */
public class HomeLogisticDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_logistic_detail);
        HomeLogisticsBean.ResultBean bean = new Gson().fromJson(getIntent().getStringExtra("LOGISTICS_INFO"), HomeLogisticsBean.ResultBean.class);
        ((WebView) findViewById(R.id.webView)).loadUrl(HttpConstant.MY_ORDER_LOGISTICS + bean.getOrder_id());
    }
}
