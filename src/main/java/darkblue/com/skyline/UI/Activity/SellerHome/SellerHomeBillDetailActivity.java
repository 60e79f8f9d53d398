/*
 * Lists the seller's bills and opens one month's income and expense when a row's month detail link
 * is tapped. initView prepares the list and its empty view, then requests the bill list. Only a
 * successful response creates the adapter, fills it and wires its month callback to the pay detail
 * screen. Both the back arrow and the cancel button close the screen.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeSkyBillListAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillListBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;
import darkblue.com.skyline.Utils.ToastUtil;

public class SellerHomeBillDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private Button btnCancel;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12228, 12229, 12230, 12231});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_home_bill_detail);
        initView();
        addListener();
    }

    //代理商账单, 点一行的"月账单详情"看该月收支
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("账单明细");
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        ListView listView = (ListView) findViewById(R.id.listview);
        // The list has no adapter until a successful response arrives, so the empty view stays
        // visible until then and after any failure.
        listView.setEmptyView(findViewById(R.id.tv_empty));
        HomeModel.getBillList(TokenUtils.getToken(this), "", "1", true, new HomeModel.getBillListCallBack() {
            @Override
            public void getBillList(HomeBillListBean data) {
                if (!data.isSuccess()) {
                    ToastUtil.showTip(SellerHomeBillDetailActivity.this, data.getErrMsg());
                    return;
                }
                // The adapter is built inside the callback, from the response, and is attached to
                // the list only after its data and month callback are in place.
                HomeSkyBillListAdapter adapter = new HomeSkyBillListAdapter(SellerHomeBillDetailActivity.this, true);
                adapter.setBean(data);
                adapter.setMonthDetailCallBack(new HomeSkyBillListAdapter.monthDetailCallBack() {
                    @Override
                    public void monthDetail(String month) {
                        // The chosen month is passed as the MONTH extra, so the pay detail screen
                        // opens on that month. The account screen opens the same screen without
                        // this extra.
                        startActivity(new Intent(SellerHomeBillDetailActivity.this, SellerHomePayDetailActivity.class)
                                .putExtra(SellerHomePayDetailActivity.MONTH, month));
                    }
                });
                listView.setAdapter(adapter);
            }
        });
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back and cancel are the only registered views, and both simply close the screen.
        finish();
    }
}
