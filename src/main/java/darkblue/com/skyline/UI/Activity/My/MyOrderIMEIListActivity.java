/*
 * Lists an order's IMEIs. It takes the string list from the MY_ORDER_IMEI_LIST extra, as sent by
 * MyOrderDetailActivity, and shows it in a MyListView through MyOrderIMEIListAdapter; the back
 * icon closes the screen.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderIMEIListAdapter;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.MyListView;

import java.util.ArrayList;

/**
 * 订单扫描IMEI界面
 */

public class MyOrderIMEIListActivity extends AppCompatActivity {
    public static final String MY_ORDER_IMEI_LIST = "MY_ORDER_IMEI_LIST";
    public static final String MY_ORDER_IMEI_PATH = "MY_ORDER_IMEI_PATH";

    private ImageView ivBack;
    private TextView tvTitle;

    private String imeiPath;
    private boolean isDes;
    private MyListView listView;

    private Button btnDelete;

    private ScrollView scrollView;

    private ArrayList<String> imieList;
    private MyOrderIMEIListAdapter adapter;
    private ImageView ivImei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_order_scan_imei_layout);

        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {

        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("IMEI");

        ivImei = (ImageView) findViewById(R.id.iv_imei);

        // Read from the extra named "imeiPath"; it is null when the sender does not put that
        // extra.
        imeiPath = getIntent().getStringExtra("imeiPath");
        // The cast needs the extra to be an ArrayList<String>. A missing extra gives null, which
        // is passed to the adapter as is.
        imieList = (ArrayList<String>) getIntent().getSerializableExtra(MY_ORDER_IMEI_LIST);

        listView = (MyListView) findViewById(R.id.lv_imei);

        scrollView = (ScrollView) findViewById(R.id.sv);

        adapter = new MyOrderIMEIListAdapter(this);
        adapter.setIMEIList(imieList);
        listView.setAdapter(adapter);

        listView.setVisibility(View.VISIBLE);

        ivBack.setOnClickListener(new MyOrderIMEIListActivityClickListener(this));
    }

    /**
     * Clears and drops the list and drops the adapter reference before the base teardown.
     */
    @Override
    protected void onDestroy() {

        if (imieList != null){
            imieList.clear();
            imieList = null;
        }

        if (adapter != null){
            adapter = null;
        }

        super.onDestroy();
    }


}
