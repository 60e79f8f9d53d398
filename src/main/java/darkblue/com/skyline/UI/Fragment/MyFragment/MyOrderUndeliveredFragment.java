/*
 * Shows the user's undelivered orders, as buyer or seller, in a paged XRecyclerView. Every fetch
 * goes through load, which builds the request from the shared page, token, isSeller and
 * date-filter fields. Every answer comes back through a callback into showOrders, which replaces
 * or appends adapter rows. Loads start from initData, onResume, pull-to-refresh, load-more, a
 * date-filter EventBus event, and updateData after a refund. addListener wires the adapter's row
 * actions (open detail, remind to ship, refund) to the numbered callback classes.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecDaiFa;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.My.MyOrderActivity;
import darkblue.com.skyline.UI.CustomView.RefundPopWindow;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单——待发货
 */
@SuppressLint("ValidFragment")
public class MyOrderUndeliveredFragment extends Fragment {

    private XRecyclerView recyclerView;
    /**
     * True for the seller's view. It picks the adapter mode, and the role flag and order type in
     * load, and it is kept in the arguments so that a re-created fragment keeps it.
     */
    private boolean isSeller ;
    private LinearLayoutManager manager;
    /**
     * One-based page number sent by load. It is reset to 1 for every fresh load, raised for
     * load-more, and lowered in showOrders when a load-more page comes back empty or failed.
     */
    private int page = 1;
    /**
     * Kept across view re-creation, so onCreateView inflates and initialises only once per
     * fragment instance.
     */
    private View view;
    private MyOrderRecyclerViewAdapter adapter;
    /**
     * The refund popup most recently opened by $6; its button handlers read it back here to
     * dismiss it.
     */
    private RefundPopWindow popWindow;
    /**
     * startTime and endTime come from the date-filter event and are sent only while isSelect is
     * true.
     */
    private String token,startTime,endTime;
    private TextView tvEmpty;
    /**
     * Whether a date filter is active; set by helloEventBus and read by load.
     */
    private boolean isSelect = false;
    private boolean isCreate = false;

    // the native method bodies are supplied through fixHelper
    static {
        fixHelper.fixfunc(new int[]{7094, 7095, 7096, 7097, 7098, 7099, 7100, 7101, 7102});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static MyOrderRecyclerViewAdapter access$000(MyOrderUndeliveredFragment fragment) {
        return fragment.adapter;
    }

    static TextView access$100(MyOrderUndeliveredFragment fragment) {
        return fragment.tvEmpty;
    }

    static String access$1000(MyOrderUndeliveredFragment fragment) {
        return fragment.startTime;
    }

    static String access$1100(MyOrderUndeliveredFragment fragment) {
        return fragment.endTime;
    }

    static XRecyclerView access$200(MyOrderUndeliveredFragment fragment) {
        return fragment.recyclerView;
    }

    static boolean access$300(MyOrderUndeliveredFragment fragment) {
        return fragment.isSeller;
    }

    static RefundPopWindow access$400(MyOrderUndeliveredFragment fragment) {
        return fragment.popWindow;
    }

    /**
     * access$402, access$802 and access$902 store the given value in their field and return it;
     * access$908 returns the old page and then increments it.
     */
    static RefundPopWindow access$402(MyOrderUndeliveredFragment fragment, RefundPopWindow value) {
        fragment.popWindow = value;
        return value;
    }

    static String access$500(MyOrderUndeliveredFragment fragment) {
        return fragment.token;
    }

    /**
     * Lets $6$1$1 trigger updateData once a refund call has answered.
     */
    static void access$600(MyOrderUndeliveredFragment fragment) {
        fragment.updateData();
    }

    static View access$700(MyOrderUndeliveredFragment fragment) {
        return fragment.view;
    }

    static boolean access$800(MyOrderUndeliveredFragment fragment) {
        return fragment.isSelect;
    }

    static boolean access$802(MyOrderUndeliveredFragment fragment, boolean value) {
        fragment.isSelect = value;
        return value;
    }

    static int access$900(MyOrderUndeliveredFragment fragment) {
        return fragment.page;
    }

    static int access$902(MyOrderUndeliveredFragment fragment, int value) {
        fragment.page = value;
        return value;
    }

    static int access$908(MyOrderUndeliveredFragment fragment) {
        return fragment.page++;
    }

    /**
     * A public no-argument constructor lets the system re-create this fragment. A re-created
     * instance takes isSeller back from its arguments.
     */
    public MyOrderUndeliveredFragment(){}

    public MyOrderUndeliveredFragment(boolean isSeller) {
        this.isSeller = isSeller;
        // 身份也放进 arguments, 系统以无参构造重建时由 onCreateView 取回
        setArguments(new Bundle());
        getArguments().putBoolean(MyOrderActivity.IS_SELLER, isSeller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read again on every view creation. With no arguments, as when the no-argument
        // constructor is used without setArguments, isSeller becomes false.
        isSeller = getArguments() != null && getArguments().getBoolean(MyOrderActivity.IS_SELLER);
        if (view == null) { //防止重复创建
            view = inflater.inflate(R.layout.fragment_order, container, false);
            // initView runs before initData because initData attaches the layout manager, adapter
            // and empty view to the widgets that initView finds.
            initView();
            initData();
            isCreate = true;
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * Reloads from page 1 with a callback that replaces the list, so a changed order status shows
     * without duplicating rows.
     */
    private void updateData() {
        page = 1;
        load(new MyOrderUndeliveredFragment$3(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        //回到本页时重取(首次的数据由 initData 取)
        if (adapter.getOrderList() != null) {
            page = 1;
            load(new MyOrderUndeliveredFragment$2(this));
        }
    }

    /**
     * Runs from initData after the adapter exists, since three of the four handlers are registered
     * on it; each handler keeps a reference to this fragment.
     */
    private void addListener() {
        recyclerView.setLoadingListener(new MyOrderUndeliveredFragment$7(this));
        adapter.setmOnItemClickListener(new MyOrderUndeliveredFragment$4(this));
        adapter.setMyOrderRemindSendCallBack(new MyOrderUndeliveredFragment$5(this));
        adapter.setMyOrderApplyRefundCallBack(new MyOrderUndeliveredFragment$6(this));
    }

    private void initData() {
        // The token is read once here and reused by every later load and by the remind and refund
        // calls.
        token = TokenUtils.getToken(getContext());
        adapter = new MyOrderRecyclerViewAdapter(getContext(), isSeller);
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The empty-state text is handed to the recycler view, which decides when to show it.
        recyclerView.setEmptyView(tvEmpty);
        addListener();
        // The first load runs with page still at its initial value of 1.
        load(new MyOrderUndeliveredFragment$1(this));
    }

    private void initView() {
        recyclerView = (XRecyclerView) view.findViewById(R.id.recyclerView);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
    }

    /**
     * Runs on the main thread for each date-filter event. The event replaces all the filter state,
     * and page goes back to 1 before load, so the filtered results start from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventBusOrderSelecDaiFa event) {
        isSelect = event.isSelect();
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        page = 1;
        load(new MyOrderUndeliveredFragment$8(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering waits until onDestroy, so events that arrive while the fragment is stopped
        // are still delivered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every stop, while registration lasts until onDestroy; EventBus
        // throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** 按身份与所选时间(未选时不限)取第 page 页 **/
    void load(MyModel.getOrderListCallBack callBack) {
        // For example, a seller with no filter on page 2 sends page "2", role "1", empty start and
        // end times and the sell order type. The fields are read at call time, so callers set page
        // and the filter first.
        new MyModel(callBack, getContext()).getOrderList("1", token, MapKey.ORDER_UNDELIVERED, page + "", isSeller ? "1" : "0",
                isSelect ? startTime : "", isSelect ? endTime : "",
                isSeller ? MapKey.ORDER_GET_ORDER_TYPE_SELL : MapKey.ORDER_GET_ORDER_TYPE_BUY, "");
    }

    /** 订单列表的应答, more 为加载更多 **/
    void showOrders(MyOrderListBean bean, boolean more) {
        // Both spinners are stopped first, whichever gesture started the load, so neither stays
        // visible after any answer.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // Example: load-more moved page from 2 to 3, and an empty page 3 sets page back to 2, so
        // the next load-more asks for page 3 again.
        if (more && (!bean.isSuccess() || bean.getResult().isEmpty())) {
            page--; //这一页没取到, 下次仍取这一页
            ToastUtil.showTip(getActivity(), bean.isSuccess() ? "没有更多了" : bean.getErrMsg());
        } else if (!bean.isSuccess()) {
            // A failed fresh load leaves the current rows in place and only shows the message.
            ToastUtil.showTip(getActivity(), bean.getErrMsg());
        } else if (more) {
            // This branch calls no notifyDataSetChanged, unlike the replace branch below.
            adapter.addOrderList(bean.getResult());
        } else {
            // A fresh page replaces all rows, so a page-1 load after a refresh, a filter change or
            // a refund never duplicates earlier rows.
            adapter.setOrderList(bean.getResult());
            adapter.notifyDataSetChanged();
        }
    }
}
