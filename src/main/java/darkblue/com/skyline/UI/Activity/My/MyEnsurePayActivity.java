/*
 * Confirm-order page: rebuilds the order from a JSON extra, shows the shop, goods, goods total,
 * freight and order total, and asks the server for the overdue credit-bill count. While the order
 * has no address id, each resume fetches the default address. Address and invoice are picked on
 * other screens and come back through onActivityResult. The confirm button requires an address,
 * copies the invoice and remark into the order, then opens the cashier either directly or through
 * the overdue warning dialog.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.util.Locale;

import darkblue.com.skyline.Adapter.MyAdapter.MyEnsurePayAdapter;
import darkblue.com.skyline.Bean.Bean.MyOrderDetailBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.MyApplication;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 确认支付页面
 */
public class MyEnsurePayActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Extra key carrying the order as JSON; initData parses it with Gson.
     */
    public final static String ORDER_INFO = "ORDER_INFO";

    /**
     * Request codes matched in onActivityResult for the address and invoice screens.
     */
    public final static int ADDRESS_SELECT_CODE = 1000;
    public final static int INVOIE_SELECT_CODE = 1001;

    public final static String INVOICE_TYPE = "INVOICE_TYPE";

    private ImageView ivBack;
    private TextView tvTitle;

    private RelativeLayout rlAddress, rlInvoie;
    private TextView tvInvoie;
    private ListView listView;

    private TextView tvFreight, tvTotalPrice, tvGoodPrice, tvEnsure;
    private EditText etContent;
    private MyEnsurePayAdapter adapter;

    /**
     * Order being confirmed; its address id, invoice and remark are filled in here before it is
     * serialized for the cashier.
     */
    private MyOrderDetailBean orderInfo;

    /**
     * Token sent with both the overdue check and the address lookup.
     */
    private String token;

    // 店铺名称
    private TextView tvStoreName;
    // 头像
    private CircleImageView ivIcon;

    // 收货人姓名
    private TextView tvAddressName;
    // 收货人电话
    private TextView tvAddressPhone;
    // 收货人地址
    private TextView tvAddressAddress;

    public final static String INVOICE_INFO = "INVOICE_INFO";
    public final static String INVOICE_CONTENT = "INVOICE_CONTENT";
    /**
     * Invoice text from the invoice screen; starts as an empty string so an order confirmed
     * without choosing one gets "" rather than null.
     */
    private String invoiceType;

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{12071, 12072, 12073, 12074, 12075, 12076, 12077, 12078, 12079});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 供 MyEnsurePayActivity$1 ~ $4 访问私有成员，名称由运行时代码按名查找
    static int access$002(MyEnsurePayActivity activity, int value) {
        activity.YuQiNum = value;
        return value;
    }

    static MyOrderDetailBean access$100(MyEnsurePayActivity activity) {
        return activity.orderInfo;
    }

    static TextView access$200(MyEnsurePayActivity activity) {
        return activity.tvAddressName;
    }

    static TextView access$300(MyEnsurePayActivity activity) {
        return activity.tvAddressPhone;
    }

    static TextView access$400(MyEnsurePayActivity activity) {
        return activity.tvAddressAddress;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ensure_pay);
        // 付款完成时收银台经 finAc 一并关闭本页
        MyApplication.getInstance().addActivity(this);
        initView();
        addListener();
        initData();
    }

    //选地址、选发票带回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the current address and invoice.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == ADDRESS_SELECT_CODE) {
            // With an address id set, onResume stops loading the default address and the confirm
            // button no longer blocks.
            orderInfo.setAddress_id(data.getStringExtra(MyAddressActivity.ADDRESS_ID));
            tvAddressName.setText(data.getStringExtra(MyAddressActivity.ADDRESS_NAME));
            tvAddressPhone.setText(data.getStringExtra(MyAddressActivity.ADDRESS_PHONE));
            tvAddressAddress.setText(data.getStringExtra(MyAddressActivity.ADDRESS_ADDRESS));
        } else if (requestCode == INVOIE_SELECT_CODE) {
            // Only the combined content extra is read; it already holds the type prefix and the
            // title.
            invoiceType = data.getStringExtra(INVOICE_CONTENT);
            tvInvoie.setText(invoiceType);
        }
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlAddress = (RelativeLayout) findViewById(R.id.rl_address);
        rlInvoie = (RelativeLayout) findViewById(R.id.rl_invoie);
        tvInvoie = (TextView) findViewById(R.id.tv_invoie);
        listView = (ListView) findViewById(R.id.listview);
        tvFreight = (TextView) findViewById(R.id.tv_freight);
        tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        tvGoodPrice = (TextView) findViewById(R.id.tv_good_price);
        tvEnsure = (TextView) findViewById(R.id.tv_ensure);
        etContent = (EditText) findViewById(R.id.et_content);
        tvStoreName = (TextView) findViewById(R.id.tv_store_name);
        ivIcon = (CircleImageView) findViewById(R.id.iv_icon);
        tvAddressName = (TextView) findViewById(R.id.tv_address_name);
        tvAddressPhone = (TextView) findViewById(R.id.tv_address_phone);
        tvAddressAddress = (TextView) findViewById(R.id.tv_address_address);
        tvTitle.setText("确认订单");
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        rlInvoie.setOnClickListener(this);
        tvEnsure.setOnClickListener(this);
    }

    //订单的店铺、商品与金额(运费为应付减去商品合计), 再查授信是否逾期
    private void initData() {
        token = TokenUtils.getToken(this);
        invoiceType = "";
        // Everything below depends on this parse, so the page needs ORDER_INFO in its intent.
        orderInfo = new Gson().fromJson(getIntent().getStringExtra(ORDER_INFO), MyOrderDetailBean.class);
        tvStoreName.setText(orderInfo.getShop_name());
        adapter = new MyEnsurePayAdapter(this);
        adapter.setGoodsBeen(orderInfo.getOrder_goods());
        listView.setAdapter(adapter);
        double goods = 0;
        for (MyOrderListBean.ResultBean.GoodsBean good : orderInfo.getOrder_goods()) {
            // Example: lines priced "12.50" x2 and "5" x1 give 30.00; with an order amount of 38
            // the freight shows 8.00.
            goods += Double.parseDouble(good.getPrice()) * good.getNum();
        }
        double total = orderInfo.getGo_order().getOrder_amount();
        // Locale.CHINA keeps a dot as the decimal separator whatever the device locale.
        tvGoodPrice.setText(String.format(Locale.CHINA, "商品金额：￥%.2f", goods));
        tvFreight.setText(String.format(Locale.CHINA, "运费：￥%.2f", total - goods));
        tvTotalPrice.setText(String.format(Locale.CHINA, "合计：￥%.2f", total));
        // Asynchronous; YuQiNum stays -1 until callback $1 stores the count.
        MyModel.orderPayIsYuQi(token, new MyEnsurePayActivity$1(this));
    }

    //还没选地址时(含刚去添加地址回来)取默认地址
    @Override
    protected void onResume() {
        super.onResume();
        // On return from another screen onActivityResult runs before onResume, so a freshly picked
        // address suppresses this lookup; returning without a pick triggers it again.
        if (orderInfo.getAddress_id() == null) {
            getAddress(token);
        }
    }

    // 显示dialog
    public void showDialog(Context mContext, String pTitle, String pContent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(pTitle);
        ((TextView) view.findViewById(R.id.dialog_content)).setText(pContent);
        // Shown first so the dialog object exists to hand to the two button listeners, which
        // dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).show();
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new MyEnsurePayActivity$3(this, dialog));
        view.findViewById(R.id.dialog_ensure).setOnClickListener(new MyEnsurePayActivity$4(this, dialog));
    }

    private void getAddress(String token) {
        // The response is handled by callback $2, which shows the chosen address and sets its id
        // on the order.
        MyModel.getAddress(token, new MyEnsurePayActivity$2(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_address:
                // The chosen address returns under ADDRESS_SELECT_CODE.
                startActivityForResult(new Intent(this, MyAddressActivity.class).putExtra(MyAddressActivity.IS_SELECT_ADDRESS, true),
                        ADDRESS_SELECT_CODE);
                break;
            case R.id.rl_invoie:
                startActivityForResult(new Intent(this, MyEnsurePayInvoieSelectActivity.class), INVOIE_SELECT_CODE);
                break;
            case R.id.tv_ensure:
                // The address id comes from callback $2 or the address screen; without one nothing
                // proceeds.
                if (orderInfo.getAddress_id() == null) {
                    ToastUtil.showTip(this, "请选择收货地址");
                    return;
                }
                // Copied just before either path serializes the order, so both the dialog and the
                // direct path carry the invoice and remark.
                orderInfo.setInvoice(invoiceType);
                orderInfo.setContent(etContent.getText().toString().trim());
                //授信逾期: 提示信用付不可用, 确定后仍可用余额或银行卡付款
                if (YuQiNum > 0) {
                    // Example: a count of 2 shows "您有2笔授信账单已逾期…".
                    showDialog(this, "提示", "您有" + YuQiNum + "笔授信账单已逾期，本单不能使用信用付，是否继续付款？");
                } else {
                    // This path passes the count itself, which is 0 or, if the overdue check has
                    // not answered yet, -1.
                    startActivity(new Intent(this, MyCashierActivity.class).putExtra(MyCashierActivity.ORDER_INFO, new Gson().toJson(orderInfo))
                            .putExtra(MyCashierActivity.USER_IS_YU_QI, YuQiNum));
                }
                break;
        }
    }

    /**
     * -1 means the overdue check has not answered; any value of 0 or below goes straight to the
     * cashier.
     */
    private int YuQiNum = -1;

}
