/*
 * onCreate binds the views, attaches the click listener and then loads the list. initData installs
 * an empty HomePaymentOrderAdapter and sends one order-list request through MyModel with the token
 * from TokenUtils, and its anonymous callback fills the adapter. Tapping a row hands the order on
 * to HomePaymentOrderDetailActivity through HomePaymentOrderActivity$1.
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

import darkblue.com.skyline.Adapter.HomeAdapter.HomePaymentOrderAdapter;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

/**
 * Shows the receipt list: the orders that sellers have priced and that wait for payment. It uses
 * the my_ensure_pay layout, like the detail screen, so that layout
 * must contain tv_title, iv_back and listview.
 */
public class HomePaymentOrderActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivBack;

    private ListView listView;
    private HomePaymentOrderAdapter adapter;

    // registers the natively stored method bodies
    static {
        fixHelper.fixfunc(new int[]{12118, 12119, 12120, 12121, 12122});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ensure_pay);

        initView();
        addListener();
        initData();
    }

    private void initView(){
        tvTitle=(TextView) findViewById(R.id.tv_title);
        ivBack=(ImageView) findViewById(R.id.iv_back);
        listView=(ListView) findViewById(R.id.listview);
    }

    private void initData(){
        tvTitle.setText("收款单");

        // The adapter is attached before the request, so the list exists, empty, until the reply
        // arrives.
        adapter=new HomePaymentOrderAdapter(this);
        listView.setAdapter(adapter);

        // 卖家已报价、等待付款(状态 1)的订单
        new MyModel(new MyModel.getOrderListCallBack() {
            @Override
            public void getOrderList(MyOrderListBean bean) {
                // The result is set even when null or empty, so an empty reply clears any rows
                // already shown.
                adapter.setList(bean.getResult());
                adapter.notifyDataSetChanged();
                if (bean.getResult() == null || bean.getResult().isEmpty()) {
                    // The fixed no-orders text appears only when the reply reported success;
                    // otherwise the server's error message is shown.
                    ToastUtil.showTip(HomePaymentOrderActivity.this, bean.isSuccess() ? "暂无待付款的订单" : bean.getErrMsg());
                }
            }
        }, this).getOrderList("1", TokenUtils.getToken(this), "1", "1", "0", "", "", MapKey.ORDER_GET_ORDER_TYPE_BUY, "");
    }

    private void addListener(){
        ivBack.setOnClickListener(this);

        // Registered before initData, so taps work as soon as rows appear.
        listView.setOnItemClickListener(new HomePaymentOrderActivity$1(this));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only the back arrow is handled; it closes the screen.
            case R.id.iv_back:finish();
                break;
        }
    }
}
