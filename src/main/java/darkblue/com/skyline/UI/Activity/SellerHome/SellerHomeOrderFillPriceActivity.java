/*
 * Lists an order's goods so the seller can enter a unit price for each, plus an optional freight,
 * and submit them as a quote. The order arrives as JSON in the ORDER_INFO extra and is parsed in
 * onCreate. The adapter reports prices through the $1 callback, which stores them in arrOrderList.
 * The ensure button checks every price and then passes the token, order id, freight and that array
 * to HomeModel.fillPrice, whose result $2 handles.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.gson.Gson;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeOrderFillPriceAdapter;
import darkblue.com.skyline.Bean.Bean.MyOrderDetailBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.MyListView;
import darkblue.com.skyline.Utils.GetBase64Util;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.Map;

import org.json.JSONArray;

/**
 * @description 订单填写价格页面
 */
public class SellerHomeOrderFillPriceActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Intent extra key, whose value must be a MyOrderDetailBean serialized as JSON so that Gson
     * can parse it in onCreate.
     */
    public static final String ORDER_INFO = "ORDER_INFO";

    private MyOrderDetailBean orderInfo;

    private TextView tvTitle;
    private TextView tvBuyerName;
    private MyListView listView;
    private EditText etFreight;
    private Button btnEnsure;
    private ImageView ivBack;
    private SellerHomeOrderFillPriceAdapter adapter;
    private Map<String, String> map;
    private String token;
    /**
     * Set only through access$102 by the adapter callback, and null until that callback has run.
     */
    private JSONArray arrOrderList;

    /**
     * Reset on each submit, then ORed with each good's missing-price test.
     */
    private boolean isEmpty = false;

    // 注册由原生层实现的方法
    static {
        fixHelper.fixfunc(new int[]{12890, 12891, 12892, 12893, 12894, 12895, 12896});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 供回调类按名称访问的方法
    static String access$000(SellerHomeOrderFillPriceActivity activity) {
        return activity.token;
    }

    static JSONArray access$100(SellerHomeOrderFillPriceActivity activity) {
        return activity.arrOrderList;
    }

    /**
     * Setter form used by $1: it stores the array and returns it.
     */
    static JSONArray access$102(SellerHomeOrderFillPriceActivity activity, JSONArray orderList) {
        activity.arrOrderList = orderList;
        return orderList;
    }

    static Map access$200(SellerHomeOrderFillPriceActivity activity) {
        return activity.map;
    }

    static MyOrderDetailBean access$300(SellerHomeOrderFillPriceActivity activity) {
        return activity.orderInfo;
    }

    static String access$400(SellerHomeOrderFillPriceActivity activity, String str) {
        return activity.stringBase64(str);
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_home_order_fill_price);
        // Read once at creation and reused for the submit request.
        token = TokenUtils.getToken(this);
        orderInfo = new Gson().fromJson(getIntent().getStringExtra(ORDER_INFO), MyOrderDetailBean.class);
        initView();
        // initData must run before addListener, because addListener registers the callback on the
        // adapter created here.
        initData();
        addListener();
    }

    //初始化控件
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("填写价格");
        tvBuyerName = (TextView) findViewById(R.id.tv_buyer_name);
        listView = (MyListView) findViewById(R.id.listview);
        etFreight = (EditText) findViewById(R.id.et_freight);
        btnEnsure = (Button) findViewById(R.id.btn_ensure);
    }


    //初始化数据
    private void initData() {
        tvBuyerName.setText("买家：" + orderInfo.getBuyer());
        adapter = new SellerHomeOrderFillPriceAdapter(this);
        adapter.setListBeen(orderInfo.getOrder_goods());
        listView.setAdapter(adapter);
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);
        adapter.setGetGoodInfoCallBack(new SellerHomeOrderFillPriceActivity$1(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_ensure:
                fillPriceEnsure();
                break;
        }
    }

    //每件商品都要有单价, 运费不填为 0
    private void fillPriceEnsure() {
        isEmpty = false;
        for (MyOrderDetailBean good : adapter.getListGoodsBean()) {
            // A price counts as filled only if it contains a digit from 1 to 9. For example "12"
            // and "0.5" pass, while "", "0" and "0.00" set isEmpty.
            isEmpty |= !good.getPrice().matches(".*[1-9].*");
        }
        if (isEmpty) {
            ToastUtil.showTip(this, "请填写全部商品的单价");
            return;
        }
        // A blank freight is sent as "0", and any other text is sent as typed, without a check
        // that it is a number.
        String freight = etFreight.getText().toString().trim();
        // The order id is turned into a string by concatenating it with "". arrOrderList is the
        // array last stored by $1, so this request depends on that callback having fired.
        HomeModel.fillPrice(token, orderInfo.getGo_order().getId() + "", freight.isEmpty() ? "0" : freight,
                arrOrderList.toString(), new SellerHomeOrderFillPriceActivity$2(this));
    }

    /**
     * Reached from outside the class through access$400.
     */
    private String stringBase64(String str) {
        return GetBase64Util.stringBase64(str);
    }
}
