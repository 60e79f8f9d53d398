/*
 * Shows one order's details: a header view inside the ListView holds the order fields, and the
 * list rows show its goods through MyOrderDetailGoodListAdapter. onCreate reads the status and
 * role extras, and initView binds the header views and creates imeiList and the adapter. initData
 * then sends two MyModel requests keyed by the login token and the orderId extra, adding
 * Seller=true in seller mode. MyOrderDetailOrderCallBack fills the header and goods, and
 * MyOrderDetailImeiCallBack appends IMEIs to imeiList, which the scan link hands to
 * MyOrderIMEIListActivity. Taps on the number views open a confirm dialog that starts the dialer.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderDetailGoodListAdapter;
import darkblue.com.skyline.Bean.GosnBean.LoginBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单详情
 */

public class MyOrderDetailActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String ORDER_DETAIL_BEAN = "ORDER_DETAIL_BEAN";    //订单详情bean的key
    /**
     * Same key string as MyOrderActivity.IS_SELLER.
     */
    public static final String IS_SELLER = "IS_SELLER";                     //是否是商家的key

    /**
     * Holds the same string as ORDER_DETAIL_BEAN, so both constants name one intent extra;
     * onCreate reads it as the order status.
     */
    public static final String ORDER_DETAIL_STATUS = "ORDER_DETAIL_BEAN";   //订单状态key

    private ImageView ivBack;
    private TextView tvTitle;

    /**
     * The list, the adapter and the header TextViews below are package-private so
     * MyOrderDetailOrderCallBack can fill them directly. Private members are reached through the
     * static accessors at the end of the class.
     */
    ListView listView;//订单详情ListView
    MyOrderDetailGoodListAdapter adapter;//订单商品

    // 头部
    TextView tvOrderId;                 //订单编号
    TextView tvOrderType;               //订单类型
    TextView tvOrderGoodsPrice;         //订单商品金额
    TextView tvOrderFreight;            //订单运费
    TextView tvOrderPayMoney;           //订单应付
    TextView tvPayWay;                  //支付方式
    TextView tvOrderPayTime;            //订单支付时间
    TextView tvOrderSendTime;           //订单配送时间
    TextView tvOrderTradeCard;          //交易抵用券
    ImageView ivOrderCode;              //二维码
    TextView tvOrderStoreName;          //取货门店
    TextView tvOrderName;               //收货人
    TextView tvOrderMobile;             //手机号
    TextView tvOrderCard;               //身份证
    TextView tvOrderAddress;            //地址
    TextView tvOrderContact;            //操作人员
    TextView tvOrderTel;                //联系人电话
    TextView tvOrderCreateTime, tvOrderExamineLog, tvOrderExtendRe;//订单创建时间,审核
    CircleImageView ivOrderIcon;        //用户头像

    TextView tvInv;
    TextView tvContent;
    TextView tvRefundMsgTxt;

    /**
     * Rows shown or hidden by the order callback: price and pay are hidden for order type 3, and
     * the refund row is hidden for every other type.
     */
    private RelativeLayout rlPay;
    private RelativeLayout rlPrice;
    private RelativeLayout rlRefundMsg;
    TextView tvScanIEMI;                //扫描IEMI
    TextView tvRefundMsg;

    /**
     * Set from the contact phone when the details load.
     */
    private String phone;                                               //电话
    private boolean isSeller;                                           //是否是商家
    private String orderId;                                             //订单ID
    private String orderStatus;                                         //订单状态
    private String chatMobile;                                          //聊天的手机号
    private String token;                                               //token

    /**
     * Comma-joined IMEIs set by the IMEI callback; the scan click resets it to empty when no IMEI
     * is loaded.
     */
    private String imeiPath;

    private boolean isDes = false;

    /**
     * Filled by MyOrderDetailImeiCallBack. It is created in initView so it exists before the
     * requests sent in initData return.
     */
    private ArrayList<String> imeiList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_order_detail_activity);
        //获取key
        orderStatus = getIntent().getStringExtra(ORDER_DETAIL_STATUS);
        isSeller = getIntent().getBooleanExtra(IS_SELLER, false);

        // initView must run before initData, because the callbacks write into the views, the
        // adapter and imeiList that initView creates.
        initView();

        addListener();

        initData();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("订单详情");

        listView = (ListView) findViewById(R.id.lv);

        // Inflated without a parent and added as a list header, so the order fields scroll with
        // the goods rows. The header's views are found through header, not through the activity.
        View header = LayoutInflater.from(this).inflate(R.layout.my_order_detail_list_header_layout, null);

        listView.addHeaderView(header);

        tvOrderContact = (TextView) header.findViewById(R.id.tv_contact);
        tvOrderTel = (TextView) header.findViewById(R.id.tv_tel);

        //订单详情头部
        tvOrderId = (TextView) header.findViewById(R.id.tv_order_id);
        tvOrderType = (TextView) header.findViewById(R.id.tv_order_type);
        tvOrderGoodsPrice = (TextView) header.findViewById(R.id.tv_order_goods_price);
        tvOrderFreight = (TextView) header.findViewById(R.id.tv_order_freight);
        tvOrderPayMoney = (TextView) header.findViewById(R.id.tv_order_pay_money);
        tvPayWay = (TextView) header.findViewById(R.id.tv_pay_way);
        tvOrderPayTime = (TextView) header.findViewById(R.id.tv_order_pay_time);
        tvOrderSendTime = (TextView) header.findViewById(R.id.tv_order_send_time);
        tvOrderTradeCard = (TextView) header.findViewById(R.id.tv_order_trade_card);
        ivOrderCode = (ImageView) header.findViewById(R.id.iv_order_code);
        tvOrderStoreName = (TextView) header.findViewById(R.id.tv_order_store_name);
        tvOrderName = (TextView) header.findViewById(R.id.tv_order_name);
        tvOrderMobile = (TextView) header.findViewById(R.id.tv_order_mobile);
        tvOrderCard = (TextView) header.findViewById(R.id.tv_order_card);
        tvOrderAddress = (TextView) header.findViewById(R.id.tv_order_address);
        ivOrderIcon = (CircleImageView) header.findViewById(R.id.iv_order_icon);
        tvOrderCreateTime = (TextView) header.findViewById(R.id.tv_order_create_time);
        tvOrderExamineLog = (TextView) header.findViewById(R.id.tv_order_examine_log);
        tvOrderExtendRe = (TextView) header.findViewById(R.id.tv_order_extend_re);
        tvContent = (TextView) header.findViewById(R.id.tv_order_condition);
        tvInv = (TextView) header.findViewById(R.id.tv_order_inv);

        tvRefundMsg = (TextView) header.findViewById(R.id.tv_refund_msg);
        tvRefundMsgTxt= (TextView) header.findViewById(R.id.tv_refund_msg_txt);
        rlRefundMsg = (RelativeLayout) header.findViewById(R.id.rl_refund_msg);
        rlPay = (RelativeLayout) header.findViewById(R.id.rl_order_pay);
        rlPrice = (RelativeLayout) header.findViewById(R.id.rl_goods_price);

        tvScanIEMI = (TextView) header.findViewById(R.id.tv_scan_iemi);

        imeiList = new ArrayList<>();

        adapter = new MyOrderDetailGoodListAdapter(this);
        listView.setAdapter(adapter);
    }

    /**
     * 监听事件
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
        tvScanIEMI.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Reads the token from the shared login entity, which needs a logged-in session. The order
        // id comes from the plain "orderId" extra, not from the constants above.
        token = LoginBean.getEntity().getToken();
        orderId = getIntent().getStringExtra("orderId");

        // Buyer requests send only the token and order id. The seller branch sends the same pair
        // plus Seller=true, for both the detail and the IMEI request.
        if (!isSeller) {

            //请求数据
            HashMap<String, String> map = new HashMap<>();
            map.put("Token", token);
            map.put("OrderId", orderId);
            // Both requests start here, and the views are filled later by the two callback
            // objects.
            MyModel.getOrderDetail(map, new MyOrderDetailOrderCallBack(this));

            HashMap<String, String> imep = new HashMap<>();
            imep.put("Token", token);
            imep.put("OrderId", orderId);
            MyModel.getOrderDetailIMEI(imep, new MyOrderDetailImeiCallBack(this));

        } else {
            tvTitle.setText("订单详情");

            //请求数据
            HashMap<String, String> map = new HashMap<>();
            map.put("Seller", "true");
            map.put("Token", token);
            map.put("OrderId", orderId);
            MyModel.getOrderDetail(map, new MyOrderDetailOrderCallBack(this));

            HashMap<String, String> imep = new HashMap<>();
            imep.put("Seller", "true");
            imep.put("Token", token);
            imep.put("OrderId", orderId);
            MyModel.getOrderDetailIMEI(imep, new MyOrderDetailImeiCallBack(this));
        }
    }

    @Override
    protected void onDestroy() {

        // Clears the list before the base teardown; after this, getImeiList returns null.
        if (imeiList != null) {
            imeiList.clear();
            imeiList = null;
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();

                break;

            // Shows the call confirm dialog for the receiver number in the header when this view's
            // click is routed here.
            case R.id.tv_order_mobile:
                showDialog(this, tvOrderMobile.getText().toString());
                break;

            case R.id.tv_tel:
                showDialog(this, this.tvOrderTel.getText().toString());

                break;
            case R.id.tv_scan_iemi:
                // Sellers and buyers both open MyOrderIMEIListActivity with the loaded list as an
                // extra; an empty or missing list shows a toast instead.
                if (imeiList != null && imeiList.size() > 0) {

                    if (isSeller) {
                        ArrayList<String> bean = imeiList;
                        Intent intent = new Intent(MyOrderDetailActivity.this, MyOrderIMEIListActivity.class);
                        intent.putExtra(MyOrderIMEIListActivity.MY_ORDER_IMEI_LIST, bean);
                        startActivity(intent);
                    }else {
                        ArrayList<String> bean = imeiList;
                        Intent intent = new Intent(MyOrderDetailActivity.this, MyOrderIMEIListActivity.class);
                        intent.putExtra(MyOrderIMEIListActivity.MY_ORDER_IMEI_LIST, bean);
                        startActivity(intent);
                    }
                } else {
                    // Resets the joined path, so the check below is always true and the not-found
                    // toast is shown.
                    imeiPath = "";
                    if ("".equals(imeiPath)) {
                        Toast.makeText(this, "未查询到IMEI", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Overloads Activity.showDialog and shows the phone number as the message. The button
     * listeners are set after show() because AlertDialog builds its buttons then. Replacing them
     * removes the automatic dismiss, so both listeners dismiss the dialog themselves; the null
     * listeners given to the builder only put the buttons in place.
     */
    public void showDialog(final Context context, final String phone) {
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage("拨打电话" + "\n" + phone)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MyOrderDetailCallClickListener(this, phone, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new MyOrderDetailDismissClickListener(this, dialog));
    }

    // 供同包的回调类访问
    static RelativeLayout getRlRefundMsg(MyOrderDetailActivity activity) {
        return activity.rlRefundMsg;
    }

    static RelativeLayout getRlPay(MyOrderDetailActivity activity) {
        return activity.rlPay;
    }

    static RelativeLayout getRlPrice(MyOrderDetailActivity activity) {
        return activity.rlPrice;
    }

    static void setPhone(MyOrderDetailActivity activity, String phone) {
        activity.phone = phone;
    }

    /**
     * Returns the live list, so the IMEI callback appends in place; it is null after onDestroy.
     */
    static ArrayList<String> getImeiList(MyOrderDetailActivity activity) {
        return activity.imeiList;
    }

    static void setImeiPath(MyOrderDetailActivity activity, String imeiPath) {
        activity.imeiPath = imeiPath;
    }
}
