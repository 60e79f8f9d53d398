/*
 * Lists orders of the MapKey.ORDER_RECEIVING kind, fetched with the stored token, as buyer or
 * seller, in a paged XRecyclerView. onCreateView builds the view once; initData then reads the
 * token, attaches the adapter, registers the listener classes and asks for page 1. Every request
 * goes through load with a reply callback, and each callback ends in showOrders, which replaces or
 * appends rows. All of these share the page field and the optional time range set through
 * EventBus, so each first-page load resets page to 1 before it calls load.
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
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecDaiShou;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.My.MyOrderActivity;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint check is suppressed because a constructor takes isSeller. A fragment the system
 * recreates through the empty constructor takes isSeller back from its arguments.
 */
@SuppressLint("ValidFragment")
public class MyOrderReceivingFragment extends Fragment {

    // Binds the native method bodies of this class through the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{6906, 6907, 6908, 6909, 6910, 6911, 6912, 6913, 6914, 6915});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MyOrderReceivingFragment() {
    }

    /**
     * The view is kept after the first build, so later onCreateView calls reuse it, and initView
     * and initData run once per instance.
     */
    private View view;
    private TextView tvEmpty;
    private XRecyclerView recyclerView;
    private LinearLayoutManager manager;
    private MyOrderRecyclerViewAdapter adapter;
    private String token;
    /**
     * Page number sent by the next load. It starts at 1, is reset to 1 before each first-page load
     * and is raised by load more.
     */
    private int page = 1;
    /**
     * The range from the last event; load sends it only while isSelect is true.
     */
    private String startTime;
    private String endTime;
    /**
     * Chooses the adapter mode, the role flag "1" or "0" and the sell or buy order type in each
     * request.
     */
    private boolean isSeller;
    private boolean isSelect = false;
    /**
     * Set once the view is built, so onHiddenChanged does not load before the list and the token
     * exist.
     */
    private boolean isCreate = false;

    public MyOrderReceivingFragment(boolean isSeller) {
        this.isSeller = isSeller;
        // 身份也放进 arguments, 系统以无参构造重建时由 onCreateView 取回
        setArguments(new Bundle());
        getArguments().putBoolean(MyOrderActivity.IS_SELLER, isSeller);
    }

    // Accessors used by the listener classes, resolved by name.
    static MyOrderRecyclerViewAdapter access$000(MyOrderReceivingFragment fragment) {
        return fragment.adapter;
    }

    static TextView access$100(MyOrderReceivingFragment fragment) {
        return fragment.tvEmpty;
    }

    static XRecyclerView access$200(MyOrderReceivingFragment fragment) {
        return fragment.recyclerView;
    }

    static boolean access$300(MyOrderReceivingFragment fragment) {
        return fragment.isSeller;
    }

    static String access$400(MyOrderReceivingFragment fragment) {
        return fragment.token;
    }

    static void access$500(MyOrderReceivingFragment fragment) {
        fragment.updateData();
    }

    static boolean access$600(MyOrderReceivingFragment fragment) {
        return fragment.isSelect;
    }

    static boolean access$602(MyOrderReceivingFragment fragment, boolean select) {
        fragment.isSelect = select;
        return select;
    }

    static int access$700(MyOrderReceivingFragment fragment) {
        return fragment.page;
    }

    static int access$702(MyOrderReceivingFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    /**
     * Post-increment: it returns the old page and stores one more, so page 1 returns 1 and leaves
     * 2.
     */
    static int access$708(MyOrderReceivingFragment fragment) {
        return fragment.page++;
    }

    static String access$800(MyOrderReceivingFragment fragment) {
        return fragment.startTime;
    }

    static String access$900(MyOrderReceivingFragment fragment) {
        return fragment.endTime;
    }

    /**
     * Needs initView to run first, since it configures recyclerView and tvEmpty, and addListener
     * needs the adapter made here. The token is read once and reused by every request.
     */
    private void initData() {
        token = TokenUtils.getToken(getContext());
        adapter = new MyOrderRecyclerViewAdapter(getContext(), isSeller);
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(tvEmpty);
        addListener();
        load(new MyOrderReceivingFragment$1(this));
    }

    private void initView() {
        recyclerView = (XRecyclerView) view.findViewById(R.id.recyclerView);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read on every call so a recreated fragment gets its role back; missing arguments leave
        // isSeller false.
        isSeller = getArguments() != null && getArguments().getBoolean(MyOrderActivity.IS_SELLER);
        // On later calls the first view is returned again. It is detached from any old container
        // first, because a view can have only one parent.
        if (view == null) { //防止重复创建
            view = inflater.inflate(R.layout.fragment_order, container, false);
            initView();
            initData();
            isCreate = true;
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * The adapter calls these for row taps, ship and receipt reminders, confirm receipt and
     * logistics; the list calls MyOrderReceivingFragment$9 for refresh and load more.
     */
    private void addListener() {
        recyclerView.setLoadingListener(new MyOrderReceivingFragment$9(this));
        adapter.setmOnItemClickListener(new MyOrderReceivingFragment$4(this));
        adapter.setMyOrderRemindSendCallBack(new MyOrderReceivingFragment$5(this));
        adapter.setMyOrderRemindRecCallBack(new MyOrderReceivingFragment$6(this));
        adapter.setMyOrderEnsureCallBack(new MyOrderReceivingFragment$7(this));
        adapter.setMyOrderScanLogisticCallBack(new MyOrderReceivingFragment$8(this));
    }

    private void updateData() {
        // Back to the first page, so the reply replaces the rows rather than extending them.
        page = 1;
        load(new MyOrderReceivingFragment$3(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times; the check keeps a single registration, which lasts until
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //回到本页时重取(首次的数据由 initData 取)
        if (adapter.getOrderList() != null) {
            // Back to page 1, since load more may have moved page past the first page.
            page = 1;
            load(new MyOrderReceivingFragment$2(this));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isCreate blocks a load before onCreateView has built the list and read the token.
        if (!hidden && isCreate) {
            page = 1;
            load(new MyOrderReceivingFragment$11(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventBusOrderSelecDaiShou bus) {
        // When isSelect is false, load sends empty times, so the stored range is then ignored.
        isSelect = bus.isSelect();
        startTime = bus.getStartTime();
        endTime = bus.getEndTime();
        page = 1;
        load(new MyOrderReceivingFragment$10(this));
    }

    /** 按身份与所选时间(未选时不限)取第 page 页 **/
    void load(MyModel.getOrderListCallBack callBack) {
        // A new MyModel is built for each call with the given callback. page goes as text, and the
        // role sets both the "1"/"0" flag and the order type.
        new MyModel(callBack, getContext()).getOrderList("1", token, MapKey.ORDER_RECEIVING, page + "", isSeller ? "1" : "0",
                isSelect ? startTime : "", isSelect ? endTime : "",
                isSeller ? MapKey.ORDER_GET_ORDER_TYPE_SELL : MapKey.ORDER_GET_ORDER_TYPE_BUY, "");
    }

    /** 订单列表的应答, more 为加载更多 **/
    void showOrders(MyOrderListBean bean, boolean more) {
        // Both spinners are stopped for any reply, since the same method answers both refresh and
        // load more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // Example: onLoadMore raised page from 2 to 3 and the result is empty, so page drops back
        // to 2 and the toast reports that nothing more exists; a failed load more shows the error
        // instead.
        if (more && (!bean.isSuccess() || bean.getResult().isEmpty())) {
            page--; //这一页没取到, 下次仍取这一页
            ToastUtil.showTip(getActivity(), bean.isSuccess() ? "没有更多了" : bean.getErrMsg());
        } else if (!bean.isSuccess()) {
            // A failed first-page load keeps the rows already shown.
            ToastUtil.showTip(getActivity(), bean.getErrMsg());
        } else if (more) {
            // Appends the new page to the rows already shown.
            adapter.addOrderList(bean.getResult());
        } else {
            // A successful first page replaces the rows, even when its result is empty.
            adapter.setOrderList(bean.getResult());
            adapter.notifyDataSetChanged();
        }
    }
}
