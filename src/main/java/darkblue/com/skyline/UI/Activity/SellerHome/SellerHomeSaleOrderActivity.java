/*
 * Shows a seller's sale orders in a paged list with pull-to-refresh, an optional date filter and
 * per-row actions. onCreate reads the token, binds the views, sets up the adapter, loads page 1
 * and then attaches the listeners. Every list request goes through load, which reads page and the
 * isSelect, startTi and endTi filter state. Every response goes through showOrders, whose more
 * flag chooses between replacing the list and appending a page. Refund, reminder and reject-refund
 * actions call MyModel and then reload from page 1 through a refresh listener's onRefresh.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bigkoo.pickerview.TimePickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.Bean.ConfirmAndRefusePoiWindowMsg;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.My.MyOrderLogisticsActivity;
import darkblue.com.skyline.UI.CustomView.RefundPopWindow;
import darkblue.com.skyline.Utils.DateUtil;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.Calendar;
import java.util.Locale;

public class SellerHomeSaleOrderActivity extends AppCompatActivity {

    private ImageView ivBack;
    private XRecyclerView recyclerView;
    private TextView tvTitle;
    private TextView tvSelect;
    private RelativeLayout rlSelect;
    private TextView tvStart;
    private TextView tvEnd;
    private Button btnSelectEnsure;
    private Button btnSelectCancel;
    private TextView tvEmpty;
    private LinearLayoutManager manager;
    private MyOrderRecyclerViewAdapter adapter;
    private String token;
    /**
     * Last page shown, starting at 1; refresh and filtering set it to 1, and only showOrders
     * increases it, after a non-empty next page.
     */
    private int page = 1;
    private Calendar ca;
    /**
     * Active filter bounds as yyyy-MM-dd text, set together only when the filter is confirmed;
     * load ignores them while isSelect is false.
     */
    private String startTi;
    private String endTi;
    final int DATE_DIALOG = 101;
    final int DATE_DIALOG_TWO = 102;
    /**
     * Only the confirm handler sets this, and only to true, so once a filter is applied it stays
     * for this activity instance.
     */
    private boolean isSelect = false;
    /**
     * Date parts for the two DatePickerDialogs; month is zero-based, as Calendar and DatePicker
     * use it, e.g. March is 2.
     */
    int startYear, startMonth, startDay, endYear, endMonth, endDay;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{12933, 12934, 12935, 12936, 12937, 12938, 12939});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the listener classes read and write private state; the variants ending
     * in 02 assign the value and return it.
     */
    static MyOrderRecyclerViewAdapter access$000(SellerHomeSaleOrderActivity activity) {
        return activity.adapter;
    }

    static XRecyclerView access$100(SellerHomeSaleOrderActivity activity) {
        return activity.recyclerView;
    }

    static Calendar access$1000(SellerHomeSaleOrderActivity activity) {
        return activity.ca;
    }

    static boolean access$1100(SellerHomeSaleOrderActivity activity) {
        return activity.isSelect;
    }

    static boolean access$1102(SellerHomeSaleOrderActivity activity, boolean select) {
        activity.isSelect = select;
        return select;
    }

    static int access$1200(SellerHomeSaleOrderActivity activity) {
        return activity.page;
    }

    static int access$1202(SellerHomeSaleOrderActivity activity, int page) {
        activity.page = page;
        return page;
    }

    /**
     * Post-increment: returns the old page and then raises the field, e.g. page 3 returns 3 and
     * leaves page at 4.
     */
    static int access$1208(SellerHomeSaleOrderActivity activity) {
        return activity.page++;
    }

    static TextView access$200(SellerHomeSaleOrderActivity activity) {
        return activity.tvEmpty;
    }

    static RelativeLayout access$300(SellerHomeSaleOrderActivity activity) {
        return activity.rlSelect;
    }

    static TextView access$400(SellerHomeSaleOrderActivity activity) {
        return activity.tvStart;
    }

    /**
     * Forwards to the private dateSelect so the start and end field listeners can open the picker.
     */
    static void access$500(SellerHomeSaleOrderActivity activity, int type, TextView tv) {
        activity.dateSelect(type, tv);
    }

    static TextView access$600(SellerHomeSaleOrderActivity activity) {
        return activity.tvEnd;
    }

    static String access$700(SellerHomeSaleOrderActivity activity) {
        return activity.token;
    }

    static String access$800(SellerHomeSaleOrderActivity activity) {
        return activity.startTi;
    }

    static String access$802(SellerHomeSaleOrderActivity activity, String startTi) {
        activity.startTi = startTi;
        return startTi;
    }

    static String access$900(SellerHomeSaleOrderActivity activity) {
        return activity.endTi;
    }

    static String access$902(SellerHomeSaleOrderActivity activity, String endTi) {
        activity.endTi = endTi;
        return endTi;
    }

    /**
     * Must run before initData and addListener, which both use these views.
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("销售订单");
        recyclerView = (XRecyclerView) findViewById(R.id.recyclerView);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        tvSelect = (TextView) findViewById(R.id.tv_select);
        rlSelect = (RelativeLayout) findViewById(R.id.rl_select);
        tvStart = (TextView) findViewById(R.id.tv_start);
        tvEnd = (TextView) findViewById(R.id.tv_end);
        btnSelectEnsure = (Button) findViewById(R.id.btn_select_ensure);
        btnSelectCancel = (Button) findViewById(R.id.btn_select_cancel);
    }

    //筛选时间默认为今天, 未筛选时取全部订单的第一页
    private void initData() {
        // Seeds both picker dates with today, so the DatePickerDialogs open on the current day.
        ca = Calendar.getInstance();
        startYear = endYear = ca.get(Calendar.YEAR);
        startMonth = endMonth = ca.get(Calendar.MONTH);
        startDay = endDay = ca.get(Calendar.DAY_OF_MONTH);
        tvStart.setText(DateUtil.getTime("yyyy-MM-dd"));
        tvEnd.setText(DateUtil.getTime("yyyy-MM-dd"));
        // The adapter is created here, so addListener, which registers callbacks on it, has to run
        // after initData.
        adapter = new MyOrderRecyclerViewAdapter(this, true);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(tvEmpty);
        // page is still 1 and isSelect is false, so the first request asks for all dates.
        load(page, new SellerHomeSaleOrderActivity$1(this));
    }

    //type: 1 开始时间, 2 结束时间
    private void dateSelect(int type, final TextView tv) {
        // The listener carries tv, so the selected date is written into the field that opened the
        // picker.
        new TimePickerView.Builder(this, new SellerHomeSaleOrderActivity$13(this, tv, type))
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.Red))
                .setCancelColor(getResources().getColor(R.color.Red))
                .setRangDate(null, DateUtil.getTimes4())
                .isDialog(true)
                .build()
                .show();
    }

    private void addListener() {
        ivBack.setOnClickListener(new SellerHomeSaleOrderActivity$2(this));
        tvSelect.setOnClickListener(new SellerHomeSaleOrderActivity$3(this));
        tvStart.setOnClickListener(new SellerHomeSaleOrderActivity$4(this));
        tvEnd.setOnClickListener(new SellerHomeSaleOrderActivity$5(this));
        btnSelectCancel.setOnClickListener(new SellerHomeSaleOrderActivity$6(this));
        btnSelectEnsure.setOnClickListener(new SellerHomeSaleOrderActivity$7(this));
        // One refund handler serves both the apply-refund and agree-refund callbacks, so both
        // paths end in the same MyModel.ensureRefundOrder call.
        SellerHomeSaleOrderActivity$8 refund = new SellerHomeSaleOrderActivity$8(this);
        adapter.setMyOrderApplyRefundCallBack(refund);
        //卖家行上的"同意退款"
        adapter.setMyOrderAgreeReFundCallBack(new MyOrderRecyclerViewAdapter.MyOrderAgreeReFundCallBack() {
            @Override
            public void AgreeReFund(String id, String sn) {
                refund.Refund(id);
            }
        });
        // A single OrderActions instance handles four callbacks, so its orderId and noPopWindow
        // fields are shared; a second NoRefund replaces them.
        OrderActions actions = new OrderActions();
        adapter.setMyOrderRemindPayCallBack(actions);
        adapter.setMyOrderRemindRecCallBack(actions);
        adapter.setMyOrderScanLogisticCallBack(actions);
        adapter.setMyOrderApplyNoRefundCallBack(actions);
        adapter.setmOnItemClickListener(new SellerHomeSaleOrderActivity$11(this));
        // Other code builds fresh instances of this listener just to call onRefresh, so a change
        // to onRefresh changes every reload after an action as well.
        recyclerView.setLoadingListener(new SellerHomeSaleOrderActivity$12(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_home_sale_order);
        // The token is read before initData, whose first load sends it.
        token = TokenUtils.getToken(this);
        // The order matters: views must exist before the adapter is set up, and the adapter before
        // its callbacks are registered.
        initView();
        initData();
        addListener();
    }

    //从填价、详情回来时重取第一页(首次由 initData 取)
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when the adapter already holds a list, resetting page to 1 and keeping the
        // active filter.
        if (adapter.getOrderList() != null) {
            new SellerHomeSaleOrderActivity$12(this).onRefresh();
        }
    }

    /** 卖家的订单第 page 页, 已筛选时限于所选日期 **/
    void load(int page, MyModel.getOrderListCallBack callBack) {
        // The page parameter shadows the field, so callers can ask for page + 1 without changing
        // it; it is sent as text, e.g. 2 becomes "2". The date bounds are the confirmed filter
        // when isSelect is true and "all" otherwise.
        new MyModel(callBack, this).getOrderList("1", token, "", page + "", "1", isSelect ? startTi : "all",
                isSelect ? endTi : "all", MapKey.ORDER_GET_ORDER_TYPE_SELL, "");
    }

    /** 订单列表的应答, more 为加载下一页 **/
    void showOrders(MyOrderListBean bean, boolean more) {
        // Both loading indicators are stopped on every response, success or failure, so neither
        // spinner stays visible.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // On failure the list and page are left unchanged and only the server's message is shown.
        if (!bean.isSuccess()) {
            ToastUtil.showTip(this, bean.getErrMsg());
        } else if (!more) {
            adapter.setOrderList(bean.getResult());
            adapter.notifyDataSetChanged();
        } else if (bean.getResult().isEmpty()) {
            ToastUtil.showTip(this, "没有更多了");
        } else {
            // Raised only here, after a non-empty next page arrives, e.g. page 2 followed by a
            // non-empty page 3 makes page 3.
            page++;
            adapter.addOrderList(bean.getResult());
        }
    }

    /** 卖家行上的提醒买家付款、提醒买家收货、查看物流与拒绝退款 **/
    class OrderActions implements MyOrderRecyclerViewAdapter.MyOrderRemindPayCallBack, MyOrderRecyclerViewAdapter.MyOrderRemindRecCallBack,
            MyOrderRecyclerViewAdapter.MyOrderScanLogisticCallBack, MyOrderRecyclerViewAdapter.MyOrderApplyNoRefundCallBack, View.OnClickListener {
        /**
         * The popup and order id are kept between NoRefund and onClick, because the popup's
         * buttons report back to this same object.
         */
        RefundPopWindow noPopWindow;
        String orderId;

        public void remindPay(String orderId) {
            // The third argument picks which reminder the server sends; ActionDone shows the
            // matching tip and reloads.
            MyModel.remindOrder(token, orderId, "pay", new ActionDone("已提醒买家付款"));
        }

        public void remindRec(String orderId) {
            MyModel.remindOrder(token, orderId, "receive", new ActionDone("已提醒买家收货"));
        }

        public void scanLogistic(String orderId) {
            // isSeller is sent as the string "true", unlike the boolean IS_SELLER extra used for
            // the detail screen.
            startActivity(new Intent(SellerHomeSaleOrderActivity.this, MyOrderLogisticsActivity.class).putExtra("orderId", orderId)
                    .putExtra("isSeller", "true"));
        }

        public void NoRefund(String orderId) {
            this.orderId = orderId;
            // A new popup is built on each call, and both its cancel and confirm views are routed
            // to onClick below.
            noPopWindow = new RefundPopWindow(SellerHomeSaleOrderActivity.this, ConfirmAndRefusePoiWindowMsg.MyOrderApplyNoRefundCallBack);
            noPopWindow.getView().findViewById(R.id.tv_cancel).setOnClickListener(this);
            noPopWindow.getView().findViewById(R.id.tv_confirm).setOnClickListener(this);
            noPopWindow.showPupoWindwo();
        }

        //拒绝退款弹窗的取消与确定
        public void onClick(View v) {
            // Either button closes the popup; only confirm sends the rejection for the orderId
            // saved by NoRefund, with an empty third argument.
            noPopWindow.dismiss();
            if (v.getId() == R.id.tv_confirm) {
                MyModel.noRefundOrder(token, orderId, "", new ActionDone("已拒绝退款"));
            }
        }
    }

    /** 操作的应答: 提示后刷新列表 **/
    class ActionDone implements MyModel.noResultCallBack {
        /**
         * Tip shown when the action succeeds; on failure the server's error message is shown
         * instead.
         */
        final String tip;

        ActionDone(String tip) {
            this.tip = tip;
        }

        public void noResult(NoResultMsg msg) {
            ToastUtil.showTip(SellerHomeSaleOrderActivity.this, msg.isSuccess() ? tip : msg.getErrMsg());
            // Reloads from page 1 after success or failure, so the rows match the server's current
            // state.
            new SellerHomeSaleOrderActivity$12(SellerHomeSaleOrderActivity.this).onRefresh();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Maps the two dialog ids to date pickers opened at the stored start or end date; any
        // other id returns null.
        switch (id) {
            case DATE_DIALOG:

                return new DatePickerDialog(SellerHomeSaleOrderActivity.this, mdateListener, startYear,
                        startMonth, startDay);
            case DATE_DIALOG_TWO:
                return new DatePickerDialog(SellerHomeSaleOrderActivity.this, endDateListener, endYear,
                        endMonth, endDay);
        }
        return null;
    }

    /**
     * Receives the date picked in the DATE_DIALOG picker. month is as DatePicker reports
     * it, zero-based.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {

        static {
            fixHelper.fixfunc(new int[]{11721, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
            startYear = year;
            startMonth = month;
            startDay = dayOfMonth;
            // month + 1 turns the zero-based month into calendar text, e.g. month 0 becomes "01";
            // %02d keeps the fixed yyyy-MM-dd width that the confirm check depends on.
            tvStart.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
        }
    };
    /**
     * Receives the date picked in the DATE_DIALOG_TWO picker. month is zero-based like the start
     * listener's.
     */
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

        static {
            fixHelper.fixfunc(new int[]{12203, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
            endYear = year;
            endMonth = month;
            endDay = dayOfMonth;
            // Uses the same formatting as the start listener, so both fields compare as
            // equal-width text.
            tvEnd.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
        }
    };
    Calendar cStart = Calendar.getInstance();
    Calendar cEnd = Calendar.getInstance();
}
