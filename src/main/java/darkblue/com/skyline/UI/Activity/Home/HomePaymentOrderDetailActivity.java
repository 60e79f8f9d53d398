/*
 * Shows the goods of a single order handed over as JSON under ORDER_INFO, using the same
 * my_ensure_pay layout as the receipt list.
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
import com.google.gson.Gson;

import darkblue.com.skyline.Adapter.MyAdapter.MyEnsurePayAdapter;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.R;

public class HomePaymentOrderDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivBack;

    private ListView listView;
    private MyEnsurePayAdapter adapter;

    /**
     * 付款单点开的订单(MyOrderListBean.ResultBean 的 JSON)
     */
    public static final String ORDER_INFO = "ORDER_INFO";

    // registers the natively stored method bodies
    static {
        fixHelper.fixfunc(new int[]{11267, 11268, 11269, 11270, 11271});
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
        tvTitle.setText("确认付款");

        // Precondition: the starting intent must carry ORDER_INFO holding the JSON of a
        // MyOrderListBean.ResultBean, as HomePaymentOrderActivity$1 supplies. The parsed order is
        // used once here and not kept.
        adapter=new MyEnsurePayAdapter(this);
        // 列出这张付款单(订单)的商品、单价和数量
        adapter.setGoodsBeen(new Gson().fromJson(getIntent().getStringExtra(ORDER_INFO), MyOrderListBean.ResultBean.class).getOrder_goods());
        // The goods are set before the adapter is attached, so the list has its data from the
        // start.
        listView.setAdapter(adapter);
    }

    private void addListener(){
        // Back is the only listener here; no item click listener is set on the list.
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Closing the screen returns to the receipt list that started it.
            case R.id.iv_back: finish();
                break;
        }
    }
}
