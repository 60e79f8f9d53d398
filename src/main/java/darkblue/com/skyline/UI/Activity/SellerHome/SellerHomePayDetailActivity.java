/*
 * Shows one month's income and expense records for the seller. onCreate builds the views, requests
 * that month's trade data through HomeModel.getTradeData and attaches the item-click handler from
 * $1. The list adapter is created only when the reply reports success, so the empty view shows
 * until then. A failed reply shows the server's error message instead.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeSkyBillThreeAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillDetailBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;
import darkblue.com.skyline.Utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SellerHomePayDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private ListView listView;
    private HomeSkyBillThreeAdapter adapter;

    // 注册由原生层实现的方法
    static {
        fixHelper.fixfunc(new int[]{12218, 12219, 12220, 12221});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** 要看的月份, 如 "2017-06"; 没有时为本月 */
    public static final String MONTH = "MONTH";

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sky_bill_detail);
        initView();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        listView = (ListView) findViewById(R.id.listview);
        // Shown while the list has no adapter or no rows, which includes the time before a
        // successful reply.
        listView.setEmptyView(findViewById(R.id.tv_empty));
        String month = getIntent().getStringExtra(MONTH);
        if (month == null) {
            // The default is built from the device clock when the page opens, in the yyyy-MM
            // pattern.
            month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        }
        tvTitle.setText(month + " 收支明细");
        HomeModel.getTradeData(TokenUtils.getToken(this), month, new HomeModel.getTradeDataCallBack() {
            @Override
            public void getTradeData(HomeBillDetailBean details) {
                if (!details.isSuccess()) {
                    ToastUtil.showTip(SellerHomePayDetailActivity.this, details.getErrMsg());
                    return;
                }
                // Each successful reply builds a new adapter that replaces any earlier one.
                adapter = new HomeSkyBillThreeAdapter(SellerHomePayDetailActivity.this, 2);
                adapter.setBean(details);
                listView.setAdapter(adapter);
            }
        });
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        listView.setOnItemClickListener(new SellerHomePayDetailActivity$1(this));
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so every click it receives closes
        // the page.
        finish();
    }
}
