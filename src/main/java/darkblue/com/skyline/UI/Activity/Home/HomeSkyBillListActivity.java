/*
 * Shows a paged list of bills for one month, as a buyer or, when IS_SELLER is set, as a seller.
 * onCreate works out the current month, builds a twelve-month list for a drop-down, wires the
 * views and loads page 1. The month can be changed from the drop-down or from a year and month
 * wheel picker, and both paths set monthSelect and reload through initData. Pull-to-refresh and
 * load-more are handled by HomeSkyBillListActivity$3, and the listener classes reach the private
 * state through the static accessors.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeSkyBillListRecyclerAdapter;
import darkblue.com.skyline.Adapter.HomeAdapter.HomeSkyBillMonthAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillListBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.WheelView;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HomeSkyBillListActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * monthSelect is the month whose bills are requested, in yyyy-MM form. nowMonth is the month
     * at start-up.
     */
    private String nowM, nowMonth, monthSelect;
    /**
     * Read once from IS_SELLER. It is sent with every list request and decides the detail type
     * passed to the detail screen.
     */
    private boolean isSeller = false;
    private ImageView ivBack, ivDateSelect;
    private TextView tvTitle, tvMonth, tvMonthDetail;
    private List<String> monthStr;
    private XRecyclerView xRecyclerView;
    private LinearLayoutManager manager;
    private HomeSkyBillListRecyclerAdapter recyclerAdapter;
    private String token;
    public static final String IS_SELLER = "IS_SELLER";
    /**
     * mPopWindow is the month drop-down and mDatePopWindow is the wheel picker. Each show call
     * builds a new window and overwrites the field.
     */
    private PopupWindow mDatePopWindow, mPopWindow;
    private RelativeLayout rlEmpty;
    /**
     * The current year and 1-based month, fixed in onCreate and used as the wheel picker's
     * defaults.
     */
    int year;
    int month;
    Calendar c;
    /**
     * The last values chosen on the picker wheels. HomeSkyBillListActivity$5 and $6 write them,
     * and the confirm button reads them.
     */
    String yearwheelViewSelect = "";
    String monthwheelViewSelect = "";

    static {
        fixHelper.fixfunc(new int[]{12436, 12437, 12438, 12439, 12440, 12441, 12442, 12443});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors give the listener classes read and write access to private fields.
     * The ones ending in 02 store the value and return it.
     */
    static HomeSkyBillListRecyclerAdapter access$000(HomeSkyBillListActivity activity) {
        return activity.recyclerAdapter;
    }

    static XRecyclerView access$100(HomeSkyBillListActivity activity) {
        return activity.xRecyclerView;
    }

    static PopupWindow access$1000(HomeSkyBillListActivity activity) {
        return activity.mPopWindow;
    }

    static PopupWindow access$1100(HomeSkyBillListActivity activity) {
        return activity.mDatePopWindow;
    }

    static String access$200(HomeSkyBillListActivity activity) {
        return activity.token;
    }

    static boolean access$300(HomeSkyBillListActivity activity) {
        return activity.isSeller;
    }

    static String access$400(HomeSkyBillListActivity activity) {
        return activity.monthSelect;
    }

    static String access$402(HomeSkyBillListActivity activity, String monthSelect) {
        activity.monthSelect = monthSelect;
        return monthSelect;
    }

    static int access$500(HomeSkyBillListActivity activity) {
        return activity.page;
    }

    static int access$502(HomeSkyBillListActivity activity, int page) {
        activity.page = page;
        return page;
    }

    /**
     * Post-increment: returns the old page number and leaves page one higher.
     */
    static int access$508(HomeSkyBillListActivity activity) {
        return activity.page++;
    }

    static String access$600(HomeSkyBillListActivity activity) {
        return activity.nowMonth;
    }

    static List access$700(HomeSkyBillListActivity activity) {
        return activity.monthStr;
    }

    /**
     * Lets a listener reload page 1 for the current monthSelect.
     */
    static void access$800(HomeSkyBillListActivity activity, String token, int type) {
        activity.initData(token, type);
    }

    static TextView access$900(HomeSkyBillListActivity activity) {
        return activity.tvMonth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sky_bill_list);
        isSeller = getIntent().getBooleanExtra(IS_SELLER, false);
        token = TokenUtils.getToken(this);
        c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added.
        month = c.get(Calendar.MONTH) + 1;
        // Pads the month to two digits, so month 6 appears as "-06" after the year, the same form
        // as the drop-down entries and the picker result.
        nowMonth = String.format(Locale.CHINA, "%d-%02d", year, month);
        monthSelect = nowMonth;
        // Needs nowMonth in yyyy-MM form, because setPopWindowData reads fixed character
        // positions.
        setPopWindowData(nowMonth);
        initView();
        addListener();
        // Loads last, after initView has created the adapter that the reply writes into.
        initData(token, 1);
    }

    //type 1 打开时加载本月, 2 重新选了月份
    private void initData(String token, int isSeller) {
        // Resets paging so a later load-more asks for page 2. The second parameter only goes to
        // the reply handler as its type, while the request uses the isSeller field.
        page = 1;
        HomeModel.getBillList(token, monthSelect, "1", this.isSeller, new HomeSkyBillListActivity$1(this, isSeller));
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        ivDateSelect = (ImageView) findViewById(R.id.iv_date_select);
        rlEmpty = (RelativeLayout) findViewById(R.id.rl_empty);
        xRecyclerView = (XRecyclerView) findViewById(R.id.xrecyclerview);
        tvTitle.setText("账单");
        tvMonth.setText(monthSelect);
        manager = new LinearLayoutManager(this);
        xRecyclerView.setLayoutManager(manager);
        // Adds 20 pixels of space below every row.
        xRecyclerView.addItemDecoration(new SpaceItemDecoration(20));
        recyclerAdapter = new HomeSkyBillListRecyclerAdapter(this, isSeller);
        // Starts with an empty list so the adapter has data before the first reply.
        recyclerAdapter.setResultBeanList(new ArrayList<HomeBillListBean.ResultBean>());
        xRecyclerView.setAdapter(recyclerAdapter);
        xRecyclerView.setEmptyView(rlEmpty);
    }

    //月份列表: 截至 strPopData 的 12 个月
    private void setPopWindowData(String strPopData) {
        // Rebuilt from scratch on each call, newest month first.
        monthStr = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        // The year is characters 0 to 3 and the month is everything after the dash. The day is
        // pinned to 1 so each one-month step back lands on a real day.
        calendar.set(Integer.parseInt(strPopData.substring(0, 4)), Integer.parseInt(strPopData.substring(5)) - 1, 1);
        // Starting from March, this gives 03, 02 and 01, then 12, 11 and onward of the previous
        // year, twelve entries in all.
        for (int i = 0; i < 12; i++) {
            monthStr.add(String.format(Locale.CHINA, "%d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
            calendar.add(Calendar.MONTH, -1);
        }
    }

    private void showPopupWindow() {
        ListView listView = new ListView(this);
        HomeSkyBillMonthAdapter monthAdapter = new HomeSkyBillMonthAdapter(this);
        monthAdapter.setBean(monthStr);
        listView.setAdapter(monthAdapter);
        listView.setOnItemClickListener(new HomeSkyBillListActivity$4(this));
        // Anchored under the month label and as wide as the screen.
        mPopWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopWindow.showAsDropDown(tvMonth);
    }

    //时间选择
    private void showDateWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_home_sky_bill_date, null);
        WheelView yearWheelView = (WheelView) view.findViewById(R.id.wv_year);
        WheelView monthWheelView = (WheelView) view.findViewById(R.id.wv_month);
        List<String> years = new ArrayList<String>();
        List<String> months = new ArrayList<String>();
        // Five years, the current one and the four before it. The default index years.size() - 1
        // then picks the current year.
        for (int i = year - 4; i <= year; i++) {
            years.add(String.valueOf(i));
        }
        for (int i = 1; i <= 12; i++) {
            months.add(String.format(Locale.CHINA, "%02d", i));
        }
        yearWheelView.setData(years);
        yearWheelView.setDefault(years.size() - 1);
        monthWheelView.setData(months);
        // month is 1-based, so month - 1 is its index in the 01 to 12 list.
        monthWheelView.setDefault(month - 1);
        // Preset to the wheel defaults, so confirming without moving either wheel picks the
        // current month, whichever month is selected on screen.
        yearwheelViewSelect = String.valueOf(year);
        monthwheelViewSelect = months.get(month - 1);
        yearWheelView.setOnSelectListener(new HomeSkyBillListActivity$5(this));
        monthWheelView.setOnSelectListener(new HomeSkyBillListActivity$6(this));
        view.findViewById(R.id.tv_date_cancel).setOnClickListener(new HomeSkyBillListActivity$7(this));
        view.findViewById(R.id.tv_date_ensure).setOnClickListener(new HomeSkyBillListActivity$8(this));
        mDatePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mDatePopWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Shown at the bottom of the activity's window.
        mDatePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        ivDateSelect.setOnClickListener(this);
        recyclerAdapter.setMonthDetailCallBack(new HomeSkyBillListActivity$2(this));
        xRecyclerView.setLoadingListener(new HomeSkyBillListActivity$3(this));
    }

    @Override
    public void onClick(View v) {
        // Any other id gets no action.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_month:
                showPopupWindow();
                break;
            case R.id.iv_date_select:
                showDateWindow();
                break;
        }
    }


    /**
     * Leaves a fixed gap below each item and no offset on the other sides.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int mSpace;

        static {
            fixHelper.fixfunc(new int[]{11709, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public SpaceItemDecoration(int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = mSpace;
        }
    }

    /**
     * The page number of the last list request. It is 1 after a fresh load or a refresh, rises
     * with each load-more and drops back when a load-more fails.
     */
    private int page = 1;

}
