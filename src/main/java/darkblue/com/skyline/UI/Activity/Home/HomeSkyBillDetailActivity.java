/*
 * Shows one month's bill details. onCreate reads the detail type from the launching intent,
 * fetches the user token, wires the views and the back button, and then asks HomeModel for the
 * month's trade data. The reply arrives in HomeSkyBillDetailActivity$1, which reaches the private
 * adapter, detail type and list through the static accessors below.
 */
package darkblue.com.skyline.UI.Activity.Home;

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
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class HomeSkyBillDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * Read from DETAIL_TYPE in onCreate, and 0 when that extra is absent. The bill list screen
     * sends 2 for sellers and 1 otherwise.
     */
    private int detailType = 0;
    /**
     * Stays null until the first successful reply, and each later successful reply replaces it.
     */
    private HomeSkyBillThreeAdapter adapter;
    private ListView listView;
    private String token;
    public static final String DETAIL_TYPE="detail_type";
    /** 要看的月份, 如 "2017-06" */
    public static final String MONTH = "MONTH";

    static {
        fixHelper.fixfunc(new int[]{12500, 12501, 12502, 12503, 12504});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the reply handler read the private detail type and list, and read
     * or replace the adapter. The one ending in 02 stores the value and returns it.
     */
    static HomeSkyBillThreeAdapter access$000(HomeSkyBillDetailActivity activity) {
        return activity.adapter;
    }

    static HomeSkyBillThreeAdapter access$002(HomeSkyBillDetailActivity activity, HomeSkyBillThreeAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    static int access$100(HomeSkyBillDetailActivity activity) {
        return activity.detailType;
    }

    static ListView access$200(HomeSkyBillDetailActivity activity) {
        return activity.listView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sky_bill_detail);
        // Set before initData sends the request, because the reply handler reads it when it builds
        // the adapter.
        detailType = getIntent().getIntExtra(DETAIL_TYPE, 0);
        token = TokenUtils.getToken(this);
        initView();
        addListener();
        // Runs last because it writes to tvTitle, which initView assigns.
        initData();
    }

    private void initData() {
        String month = getIntent().getStringExtra(MONTH);
        // The title is the month text followed by a suffix meaning bill details.
        tvTitle.setText(month + " 账单详情");
        HomeModel.getTradeData(token, month, new HomeSkyBillDetailActivity$1(this));
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        listView = (ListView) findViewById(R.id.listview);
        // The ListView shows tv_empty while it has no adapter or an empty one. That covers the
        // wait for the reply and a failed reply.
        listView.setEmptyView(findViewById(R.id.tv_empty));
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
