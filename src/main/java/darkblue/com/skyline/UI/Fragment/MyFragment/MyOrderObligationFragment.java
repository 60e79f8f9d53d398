/*
 * Shows a paged list of orders of the MapKey.ORDER_OBLIGAION kind for either a buyer or a seller,
 * loading pages through MyModel and rendering them with MyOrderRecyclerViewAdapter in an
 * XRecyclerView. Every load goes through load, which reads the shared page, isSeller, token and
 * time-filter fields, and every reply reaches showOrders through small callback classes. Fresh
 * loads set page to 1 first; load-more increments it, and showOrders rolls it back when that page
 * comes back failed or empty. Reloads come from onResume, becoming visible, a time-filter EventBus
 * event, pull-to-refresh and a cancelled order. The view and adapter are built once and reused.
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
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecDaiFu;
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
 * The no-argument constructor is the framework's; a recreated instance takes isSeller back from
 * its arguments.
 */
@SuppressLint("ValidFragment")
public class MyOrderObligationFragment extends Fragment {

    /**
     * Inflated once and kept across onCreateView calls, so the loaded rows survive when the view
     * is requested again.
     */
    private View view;
    private XRecyclerView recyclerView;
    private String token;
    private TextView tvEmpty;
    /**
     * Next page to request, starting at 1. Fresh loads set it to 1, onLoadMore raises it, and
     * showOrders lowers it again when that page yields nothing.
     */
    private int page = 1;
    /**
     * Read back from the arguments in onCreateView; it selects both the seller flag and the order
     * type that load sends.
     */
    private boolean isSeller;//传入的界面判断值
    private MyOrderRecyclerViewAdapter adapter;
    private LinearLayoutManager manager;
    private String startTime;
    private String endTime;
    /**
     * When false, load sends empty start and end times even if startTime and endTime still hold
     * values from an earlier event.
     */
    private boolean isSelect = false;
    /**
     * Set only after initView and initData, so onHiddenChanged never calls load before
     * recyclerView and adapter exist.
     */
    private boolean isCreate = false;

    // Registers the native method bodies with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{2224, 2225, 2226, 2227, 2228, 2229, 2230, 2231, 2232, 2233});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * These static accessors let the separate callback classes read and change private state. The
     * 602 and 702 forms assign a value and return it, while 708 post-increments page and returns
     * its old value.
     */
    static MyOrderRecyclerViewAdapter access$000(MyOrderObligationFragment x0) {
        return x0.adapter;
    }

    static TextView access$100(MyOrderObligationFragment x0) {
        return x0.tvEmpty;
    }

    static XRecyclerView access$200(MyOrderObligationFragment x0) {
        return x0.recyclerView;
    }

    static boolean access$300(MyOrderObligationFragment x0) {
        return x0.isSeller;
    }

    /**
     * Lets the cancel-result callback trigger a reload from page 1.
     */
    static void access$400(MyOrderObligationFragment x0) {
        x0.updateData();
    }

    static String access$500(MyOrderObligationFragment x0) {
        return x0.token;
    }

    static boolean access$600(MyOrderObligationFragment x0) {
        return x0.isSelect;
    }

    static boolean access$602(MyOrderObligationFragment x0, boolean x1) {
        x0.isSelect = x1;
        return x1;
    }

    static int access$700(MyOrderObligationFragment x0) {
        return x0.page;
    }

    static int access$702(MyOrderObligationFragment x0, int x1) {
        x0.page = x1;
        return x1;
    }

    static int access$708(MyOrderObligationFragment x0) {
        return x0.page++;
    }

    static String access$800(MyOrderObligationFragment x0) {
        return x0.startTime;
    }

    static String access$900(MyOrderObligationFragment x0) {
        return x0.endTime;
    }

    public MyOrderObligationFragment(){

    }

    public MyOrderObligationFragment(boolean isSeller) {
        this.isSeller = isSeller;
        // 身份也放进 arguments, 系统以无参构造重建时由 onCreateView 取回
        setArguments(new Bundle());
        getArguments().putBoolean(MyOrderActivity.IS_SELLER, isSeller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Overwrites the field from the arguments on each call. With no arguments, the flag falls
        // back to false, so the buyer order type is used.
        isSeller = getArguments() != null && getArguments().getBoolean(MyOrderActivity.IS_SELLER);
        if (view == null) { //防止重复创建
            view = inflater.inflate(R.layout.fragment_order, container, false);
            initView();
            initData();
            isCreate = true;
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // On reuse, the view was first detached from its old parent above; Android throws when a
        // view that still has a parent is added to a new container.
        return view;
    }

    private void initView() {
        recyclerView = (XRecyclerView) view.findViewById(R.id.recyclerView);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
    }

    /**
     * Must run after the adapter exists, since it attaches the click, cancel, price and pay
     * callbacks to it and the refresh/load-more listener to recyclerView.
     */
    private void addListener() {
        recyclerView.setLoadingListener(new MyOrderObligationFragment$8(this));
        adapter.setmOnItemClickListener(new MyOrderObligationFragment$4(this));
        adapter.setMyOrderCancelCallBack(new MyOrderObligationFragment$5(this));
        adapter.setMyOrderRemindPriceCallBack(new MyOrderObligationFragment$6(this));
        adapter.setMyOrderRemindPayCallBack(new MyOrderObligationFragment$7(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while onDestroy unregisters only once, so this check keeps
        // EventBus from rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Order matters: the token must be read before the first load, and the adapter must exist
     * before setAdapter and addListener. The first page is then fetched with page still at 1.
     */
    private void initData() {
        token = TokenUtils.getToken(getContext());
        adapter = new MyOrderRecyclerViewAdapter(getContext(), isSeller);
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // tvEmpty is handed to the list widget as its empty view.
        recyclerView.setEmptyView(tvEmpty);
        addListener();
        load(new MyOrderObligationFragment$1(this));
    }

    private void updateData() {
        // The reset precedes load because load reads page. After load-more, page could be 3, and
        // the refetch would otherwise replace the list with page 3 alone.
        page = 1;
        load(new MyOrderObligationFragment$3(this));
    }

    /** 按身份与所选时间(未选时不限)取第 page 页 **/
    void load(MyModel.getOrderListCallBack callBack) {
        // Each call builds a new MyModel bound to the given callback. Seller mode sends "1" and
        // the sell order type, buyer mode sends "0" and the buy type, and the page goes as its
        // decimal string, such as "2".
        new MyModel(callBack, getContext()).getOrderList("1", token, MapKey.ORDER_OBLIGAION, page + "", isSeller ? "1" : "0",
                isSelect ? startTime : "", isSelect ? endTime : "",
                isSeller ? MapKey.ORDER_GET_ORDER_TYPE_SELL : MapKey.ORDER_GET_ORDER_TYPE_BUY, "");
    }

    /** 订单列表的应答, more 为加载更多 **/
    void showOrders(MyOrderListBean bean, boolean more) {
        // Both indicators are stopped whatever the reply, so a spinner from either gesture never
        // stays visible.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // A failed or empty load-more reply is checked first. For example, page 4 with an empty
        // result puts page back to 3 and shows the no-more tip, leaving the rows untouched.
        if (more && (!bean.isSuccess() || bean.getResult().isEmpty())) {
            page--; //这一页没取到, 下次仍取这一页
            ToastUtil.showTip(getActivity(), bean.isSuccess() ? "没有更多了" : bean.getErrMsg());
        } else if (!bean.isSuccess()) {
            // A failed first-page load keeps the old rows and only shows the server's error.
            ToastUtil.showTip(getActivity(), bean.getErrMsg());
        } else if (more) {
            // Appends to the rows already shown, so the list grows by one page per successful
            // load-more.
            adapter.addOrderList(bean.getResult());
        } else {
            // A successful fresh load replaces all rows, even when the result is empty.
            adapter.setOrderList(bean.getResult());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible and its view has been built; hiding it
        // does nothing.
        if (!hidden && isCreate) {
            page = 1;
            load(new MyOrderObligationFragment$10(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //回到本页时重取(首次的数据由 initData 取)
        if (adapter.getOrderList() != null) {
            page = 1;
            load(new MyOrderObligationFragment$2(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart; without it the bus would keep this fragment as a
        // subscriber after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so it can touch fields and start
     * loads as the lifecycle methods do. It adopts the event's filter and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventBusOrderSelecDaiFu event) {
        isSelect = event.isSelect();
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        page = 1;
        load(new MyOrderObligationFragment$9(this));
    }
}
