/*
 * Shows a user's orders as swipeable tabs, one fragment per order state: five buyer tabs or four
 * seller tabs, chosen by the IS_SELLER extra. onCreate reads the role first. initView then builds
 * the fragments, titles and pager, addListener wires the clicks, and initControls seeds both date
 * fields with today, so the fields exist before they are filled. The seller can open a date-range
 * panel, and confirming it posts the two date strings to the order pages over EventBus. The start
 * and end texts can be written by the DatePickerDialog path through onCreateDialog or by the
 * TimePickerView path through dateSelect, and both paths write into the same two TextViews.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;

import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecAll;
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecDaiFa;
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecDaiFu;
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecDaiShou;
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecTui;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Fragment.MyFragment.MyOrderAllFragment;
import darkblue.com.skyline.UI.Fragment.MyFragment.MyOrderObligationFragment;
import darkblue.com.skyline.UI.Fragment.MyFragment.MyOrderReceivingFragment;
import darkblue.com.skyline.UI.Fragment.MyFragment.MyOrderRefundFragment;
import darkblue.com.skyline.UI.Fragment.MyFragment.MyOrderUndeliveredFragment;
import darkblue.com.skyline.Utils.DateUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的订单
 */

public class MyOrderActivity extends AppCompatActivity implements View.OnClickListener {

    private TabLayout tabLayout;                                        //tab导航
    private ViewPager viewPager;
    /**
     * Built in initView. Its page count follows list_title, so the title list and list_fragment
     * must keep the same length and order.
     */
    private FragmentPagerAdapter fAdapter;
    private List<Fragment> list_fragment;                               //fragment列表
    private List<String> list_title;                                    //tab名的列表
    private MyOrderAllFragment myOrderAllFragment;
    private MyOrderObligationFragment myOrderObligationFragment;
    private MyOrderUndeliveredFragment myOrderUndeliveredFragment;
    private MyOrderReceivingFragment myOrderReceivingFragment;
    private MyOrderRefundFragment myOrderRefundFragment;
    /**
     * Index of the current tab. It starts from the OrderType extra and is updated by
     * MyOrderActivityTabListener on every selection.
     */
    private int orderType = 0;                                          //订单类型
    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * Intent extra key read in onCreate; when the extra is missing the screen runs in buyer mode.
     */
    public static final String IS_SELLER = "IS_SELLER";               //是否是商家的key
    private boolean isSeller = false;

    private TextView tvSelect;//时间筛选
    private RelativeLayout rlSelect;//时间筛选布局
    private TextView tvStart;//开始时间
    private TextView tvEnd;//结束时间
    private Button btnSelectCancel;//时间筛选取消按钮
    private Button btnSelectEnsure;//时间筛选确认按钮
    /**
     * Read once in initControls to seed the six date fields below.
     */
    private Calendar ca;
    /**
     * Start and end date parts used as the initial values of the DatePickerDialogs. The month is
     * zero-based as in Calendar, so 0 means January.
     */
    int startYear;
    int startMonth;
    int startDay;
    int endYear;
    int endMonth;
    int endDay;
    /**
     * Texts of the two date fields, captured when the range is confirmed and sent inside the
     * events.
     */
    private String startTi;
    private String endTi;
    /**
     * Dialog ids handled by onCreateDialog: DATE_DIALOG opens the start-date picker and
     * DATE_DIALOG_TWO opens the end-date picker.
     */
    final int DATE_DIALOG = 101;
    final int DATE_DIALOG_TWO = 102;
    /**
     * Set to true on the first confirm and never reset in this class, so every event posted
     * carries true.
     */
    private boolean isSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_order_layout);

        // Read before initView because the fragments, the tab count and the title all depend on
        // it.
        isSeller = getIntent().getBooleanExtra(IS_SELLER, false);

        initView();

        addListener();

        // Runs after initView, which must already have bound tvStart and tvEnd.
        initControls();
    }
    /**
     * 初始化视图
     */
    private void initView() {

        // Every page gets the role flag. The refund page is built in both modes but is added to
        // the pager only for buyers.
        myOrderAllFragment = new MyOrderAllFragment(isSeller);
        myOrderObligationFragment = new MyOrderObligationFragment(isSeller);
        myOrderUndeliveredFragment = new MyOrderUndeliveredFragment(isSeller);
        myOrderReceivingFragment = new MyOrderReceivingFragment(isSeller);
        myOrderRefundFragment = new MyOrderRefundFragment(isSeller);

        list_fragment = new ArrayList<>();
        list_fragment.add(myOrderAllFragment);
        list_fragment.add(myOrderObligationFragment);
        list_fragment.add(myOrderUndeliveredFragment);
        list_fragment.add(myOrderReceivingFragment);
        // Buyer mode gives five pages and seller mode four, matching the tab titles set below.
        if(!isSeller) {
            list_fragment.add(myOrderRefundFragment);
        }

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        viewPager = (ViewPager) findViewById(R.id.vp);

        ivBack = (ImageView) findViewById(R.id.iv_back);

        tvTitle = (TextView) findViewById(R.id.tv_title);

        //时间筛选控件

        tvSelect = (TextView) findViewById(R.id.tv_select);
        rlSelect = (RelativeLayout) findViewById(R.id.rl_select);
        tvStart = (TextView) findViewById(R.id.tv_start);
        tvEnd = (TextView) findViewById(R.id.tv_end);
        btnSelectCancel = (Button) findViewById(R.id.btn_select_cancel);
        btnSelectEnsure = (Button) findViewById(R.id.btn_select_ensure);


        list_title = new ArrayList<>();

        // Sellers get four titles and the received-orders heading. Only this branch makes the date
        // filter link visible; the buyer branch leaves it as the layout sets it.
        if(isSeller){
            list_title.add("全部");
            list_title.add("待接单");
            list_title.add("待配送");
            list_title.add("已配送");

            tvTitle.setText("接收订单");
            tvSelect.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setText("我的订单");

            list_title.add("全部");
            list_title.add("待付款");
            list_title.add("待发货");
            list_title.add("待收货");
            list_title.add("退款/售后");
        }

        //为TabLayout添加tab名称
        tabLayout.addTab(tabLayout.newTab().setText(list_title.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(list_title.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(list_title.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(list_title.get(3)));

        // The fifth tab exists only for buyers, because list_title has just four entries for
        // sellers and get(4) would throw.
        if(!isSeller) {
            tabLayout.addTab(tabLayout.newTab().setText(list_title.get(4)));

        }

        ViewCompat.setElevation(tabLayout, 10);

        // Tab index to open first, 0 (all orders) when the extra is absent. Valid indexes are 0 to
        // 3 for sellers and 0 to 4 for buyers.
        orderType = getIntent().getIntExtra("OrderType", 0);
        tabLayout.setScrollPosition(orderType, 0, true);
        Log.i("****", "传过来的数值为" + orderType);
        //创建fragment适配器
        fAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns a prebuilt fragment, so the adapter never creates page fragments itself.
                return list_fragment.get(position);
            }

            @Override
            public int getCount() {
                // Uses the title count, which equals list_fragment.size() in both modes.
                return list_title.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list_title.get(position);
            }
        };
        //为ViewPager设置适配器
        viewPager.setAdapter(fAdapter);
        //各页都保留, 时间筛选的事件才能到每一页
        viewPager.setOffscreenPageLimit(list_fragment.size());
        //将tabLayout与viewPager相关联
        tabLayout.setupWithViewPager(viewPager);
        //设置对应的fragment
        viewPager.setCurrentItem(orderType);
    }

    /**
     * Each date field gets its own listener object so each picker writes back into its own
     * TextView. The back, filter, cancel and confirm views share onClick.
     */
    private void addListener(){
        ivBack.setOnClickListener(this);
        tabLayout.setOnTabSelectedListener(new MyOrderActivityTabListener(this));
        tvSelect.setOnClickListener(this);
        tvStart.setOnClickListener(new MyOrderActivityClickListener1(this));
        tvEnd.setOnClickListener(new MyOrderActivityClickListener2(this));
        btnSelectCancel.setOnClickListener(this);
        btnSelectEnsure.setOnClickListener(this);
    }

    /**
     * Builds the dialog for showDialog(id). The start picker opens on the stored start date and
     * reports through mdateListener; the end picker opens on the end date and reports through
     * endDateListener. Any other id gives null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {

        switch (id) {

            case DATE_DIALOG:

                return new DatePickerDialog(
                        MyOrderActivity.this,
                        mdateListener,
                        startYear, startMonth, startDay);
            case DATE_DIALOG_TWO:
                return new DatePickerDialog(
                        MyOrderActivity.this,
                        endDateListener,
                        endYear, endMonth, endDay);
        }
        return null;
    }

    /**
     * Stores the chosen start date so the next dialog opens on it, and writes the text as
     * year-(month+1)-day without zero padding; a month index of 0 shows as 1.
     */
    private DatePickerDialog.OnDateSetListener mdateListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(
                        DatePicker dp, int year, int month, int dayOfMonth) {

                    startYear = year;
                    startMonth = month;
                    startDay = dayOfMonth;

                    tvStart.setText(year + "-" + (month + 1) + "-" + dayOfMonth);

                }
            };

    /**
     * Does the same as the start listener, for the end fields and tvEnd.
     */
    private DatePickerDialog.OnDateSetListener endDateListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(
                        DatePicker dp, int year, int month, int dayOfMonth) {

                    endYear = year;
                    endMonth = month;
                    endDay = dayOfMonth;

                    tvEnd.setText(year + "-" + (month + 1) + "-" + dayOfMonth);

                }
            };

    Calendar cStart = Calendar.getInstance();
    Calendar cEnd = Calendar.getInstance();


    /**
     * Seeds start and end with today's date from one Calendar read, so both fields show the same
     * day until one is changed.
     */
    private void initControls() {

        ca = Calendar.getInstance();


        startYear = ca.get(Calendar.YEAR);
        startMonth = ca.get(Calendar.MONTH);
        startDay = ca.get(Calendar.DAY_OF_MONTH);
        endYear = ca.get(Calendar.YEAR);
        endMonth = ca.get(Calendar.MONTH);
        endDay = ca.get(Calendar.DAY_OF_MONTH);

        tvStart.setText(startYear + "-" + (startMonth + 1) + "-" + startDay);
        tvEnd.setText(endYear + "-" + (endMonth + 1) + "-" + endDay);

    }

    /**
     * Drops the adapter reference, then clears and nulls both lists once the base class has
     * finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (fAdapter != null) {
            fAdapter = null;
        }

        if (list_fragment != null) {
            list_fragment.clear();
            list_fragment = null;
        }

        if (list_title != null) {
            list_title.clear();
            list_title = null;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // Hides the panel without sending anything; the chosen dates stay in the fields.
            case R.id.btn_select_cancel:
                rlSelect.setVisibility(View.GONE);
                break;
            // The chosen range goes to every order page, each of which reloads its first page.
            case R.id.btn_select_ensure:

                rlSelect.setVisibility(View.GONE);
                isSelect = true;
                // Sends the field texts as displayed. They are in the year-month-day form from the
                // date dialogs or the slash form from the time picker, whichever wrote last.
                startTi = tvStart.getText().toString();
                endTi = tvEnd.getText().toString();
                EventBus.getDefault().post(new EventBusOrderSelecAll(isSelect, startTi, endTi));
                EventBus.getDefault().post(new EventBusOrderSelecDaiFu(isSelect, startTi, endTi));
                EventBus.getDefault().post(new EventBusOrderSelecDaiFa(isSelect, startTi, endTi));
                EventBus.getDefault().post(new EventBusOrderSelecDaiShou(isSelect, startTi, endTi));
                EventBus.getDefault().post(new EventBusOrderSelecTui(isSelect, startTi, endTi));

                break;

            // Toggles the range panel between shown and gone.
            case R.id.tv_select:
                if(rlSelect.getVisibility()==View.VISIBLE){
                    rlSelect.setVisibility(View.GONE);
                }else {
                    rlSelect.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    /**
     * Opens a TimePickerView dialog whose result goes to MyOrderActivityTimeSelectListener with
     * the same type, and that listener writes the chosen moment into tv. The type both configures
     * the picker and decides, in the listener, whether the text is written. The start of the range
     * is left open (null) and its end comes from DateUtil.getTimes4().
     */
    private void dateSelect(int type, TextView tv) {

        TimePickerView pvTime = new TimePickerView.Builder(this, new MyOrderActivityTimeSelectListener(this, tv, type))//选中事件回调
                .setType(type)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.Red))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.Red))//取消按钮文字颜色
                .setRangDate(null, DateUtil.getTimes4())//起始终止年月日设定
                .setLabel("", "", DateUtil.getTime("HH-mm-ss"), "", "", "")
                .setItemVisibleCount(5) //支持显示的条数
                .setLineSpacingMultiplier(2) //行间距
                .isDialog(true)//是否显示为对话框样式
                .build();

        pvTime.show();
    }

    // 供同包的监听类访问
    static TextView getTvStart(MyOrderActivity activity) {
        return activity.tvStart;
    }

    static TextView getTvEnd(MyOrderActivity activity) {
        return activity.tvEnd;
    }

    /**
     * Lets the listener classes open the time picker, since dateSelect is private.
     */
    static void showDateSelect(MyOrderActivity activity, int type, TextView tv) {
        activity.dateSelect(type, tv);
    }

    /**
     * Called by the tab listener to keep orderType in step with the selected tab.
     */
    static void setOrderType(MyOrderActivity activity, int orderType) {
        activity.orderType = orderType;
    }
}
