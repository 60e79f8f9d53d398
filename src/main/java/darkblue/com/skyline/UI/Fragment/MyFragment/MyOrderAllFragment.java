/*
 * Shows the user's orders of every status as a paged XRecyclerView list, in buyer or seller mode.
 * onCreateView inflates the layout once, registers with EventBus and runs initView and then
 * initData, which wires the adapter and the listener classes and fetches page 1. Every fetch goes
 * through load, which reads the shared page, token, isSeller and date-filter fields, and every
 * reply ends in showOrders, which replaces or appends rows. Order actions, onResume and filter
 * events reset page to 1 and reload.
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
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecAll;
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
 * 描述：我的订单的“全部”界面
 */
@SuppressLint("ValidFragment")
public class MyOrderAllFragment extends Fragment {

    private String token;
    /**
     * Date range from the last EventBusOrderSelecAll event; load sends these times only while
     * isSelect is true.
     */
    private String startTime;
    private String endTime;
    /**
     * Chooses the seller or buyer order type in load and is passed to the adapter and to the
     * detail screens; onCreateView restores it from the arguments.
     */
    private boolean isSeller;

    //注册热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9667, 9668, 9669, 9670, 9671, 9672, 9673});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The framework calls this when it re-creates the fragment; isSeller comes back from the
     * arguments Bundle in onCreateView.
     */
    public MyOrderAllFragment(){}

    //传入“卖家中心”参数的构造函数
    public MyOrderAllFragment(boolean isSeller) {
        this.isSeller = isSeller;
        // 身份也放进 arguments, 系统以无参构造重建时由 onCreateView 取回
        setArguments(new Bundle());
        getArguments().putBoolean(MyOrderActivity.IS_SELLER, isSeller);
    }

    private XRecyclerView recyclerView;
    private MyOrderRecyclerViewAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Page to request next. Refresh, onResume, updateData and filter events reset it to 1,
     * load-more raises it, and showOrders lowers it again when the next page is empty or fails.
     */
    private int page = 1; //页数
    private boolean isSelect = false;//是否选择
    private boolean isCreat = false;//是否创建
    /**
     * Kept across onCreateView calls, so the list and its loaded rows survive when the view is
     * created again.
     */
    private View view;//缓存布局
    private TextView tvEmpty;

    //退货申请弹出框
    RefundPopWindow popWindow;
    //不服务器申请弹出框
    RefundPopWindow noPopWindow;

    //供内部类的本地实现访问私有成员
    static MyOrderRecyclerViewAdapter access$000(MyOrderAllFragment fragment) {
        return fragment.adapter;
    }

    static TextView access$100(MyOrderAllFragment fragment) {
        return fragment.tvEmpty;
    }

    static String access$1000(MyOrderAllFragment fragment) {
        return fragment.endTime;
    }

    static XRecyclerView access$200(MyOrderAllFragment fragment) {
        return fragment.recyclerView;
    }

    static boolean access$300(MyOrderAllFragment fragment) {
        return fragment.isSeller;
    }

    /**
     * Delegates to the private updateData, so reply listeners can reset to page 1 and reload.
     */
    static void access$400(MyOrderAllFragment fragment) {
        fragment.updateData();
    }

    static String access$500(MyOrderAllFragment fragment) {
        return fragment.token;
    }

    static View access$600(MyOrderAllFragment fragment) {
        return fragment.view;
    }

    static boolean access$700(MyOrderAllFragment fragment) {
        return fragment.isSelect;
    }

    static boolean access$702(MyOrderAllFragment fragment, boolean isSelect) {
        fragment.isSelect = isSelect;
        return isSelect;
    }

    static int access$800(MyOrderAllFragment fragment) {
        return fragment.page;
    }

    static int access$802(MyOrderAllFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    /**
     * Post-increment: with page 2 it returns 2 and leaves page at 3.
     */
    static int access$808(MyOrderAllFragment fragment) {
        return fragment.page++;
    }

    static String access$900(MyOrderAllFragment fragment) {
        return fragment.startTime;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read on every call, so a fragment re-created through the no-arg constructor still gets
        // its mode; with no arguments it falls back to buyer mode (false).
        isSeller = getArguments() != null && getArguments().getBoolean(MyOrderActivity.IS_SELLER);
        // The layout is inflated only once; on later calls the cached view is detached from its
        // old parent, because Android will not add a view that already has a parent.
        if (view == null) { //防止重复创建
            view = inflater.inflate(R.layout.fragment_order, container, false);
            // Registration happens only with a fresh view, so once per instance, which matches the
            // single unregister in onDestroy; initView must run before initData, which uses
            // recyclerView and tvEmpty.
            EventBus.getDefault().register(this);
            initView();
            initData();
            isCreat = true;
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //回到本页时重取(首次的数据由 initData 取)
        if (adapter.getOrderList() != null) {
            // Paging restarts at 1, so the reply handled by MyOrderAllFragment$2 replaces the list
            // instead of mixing with earlier pages.
            page = 1;
            load(new MyOrderAllFragment$2(this));
        }
    }


    /** 事件监听 **/
    private void addListener() {
        // The order-action listeners read the token through access$500; initData sets the token
        // before it calls this method.
        recyclerView.setLoadingListener(new MyOrderAllFragment$15(this));
        adapter.setmOnItemClickListener(new MyOrderAllFragment$4(this));
        adapter.setMyOrderCancelCallBack(new MyOrderAllFragment$5(this));
        adapter.setMyOrderRemindPriceCallBack(new MyOrderAllFragment$6(this));
        adapter.setMyOrderRemindSendCallBack(new MyOrderAllFragment$7(this));
        adapter.setMyOrderApplyNoRefundCallBack(new MyOrderAllFragment$8(this));
        adapter.setMyOrderApplyRefundCallBack(new MyOrderAllFragment$9(this));
        adapter.setMyOrderAgreeReFundCallBack(new MyOrderAllFragment$10(this));
        adapter.setMyOrderRemindPayCallBack(new MyOrderAllFragment$11(this));
        adapter.setMyOrderRemindRecCallBack(new MyOrderAllFragment$12(this));
        adapter.setMyOrderScanLogisticCallBack(new MyOrderAllFragment$13(this));
        adapter.setMyOrderEnsureCallBack(new MyOrderAllFragment$14(this));
    }

    /** 初始化数据 **/
    private void initData() {
        token = TokenUtils.getToken(getContext());
        adapter = new MyOrderRecyclerViewAdapter(getContext(), isSeller);
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(tvEmpty);
        addListener();
        // The first fetch; MyOrderAllFragment$1 fills the still-empty list with page 1.
        load(new MyOrderAllFragment$1(this));
    }

    /** 更新数据 **/
    private void updateData() {
        // Runs after cancel, refund and confirm replies; restarting at page 1 drops rows from
        // later pages.
        page = 1;
        load(new MyOrderAllFragment$3(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here and not in onDestroyView fits the cached view, which, like its
        // registration, outlives view destruction.
        EventBus.getDefault().unregister(this);
    }

    /** 按身份与所选时间(未选时不限)取第 page 页(全部状态) **/
    void load(MyModel.getOrderListCallBack callBack) {
        // Arguments go by position: page becomes a decimal string (page 3 gives "3"), isSeller
        // maps to "1" or "0" and to the sell or buy order type, and the dates are sent only while
        // isSelect is true, otherwise "".
        new MyModel(callBack, getContext()).getOrderList("1", token, "", page + "", isSeller ? "1" : "0",
                isSelect ? startTime : "", isSelect ? endTime : "",
                isSeller ? MapKey.ORDER_GET_ORDER_TYPE_SELL : MapKey.ORDER_GET_ORDER_TYPE_BUY, "");
    }

    /** 订单列表的应答, more 为加载更多 **/
    void showOrders(MyOrderListBean bean, boolean more) {
        // Both spinners stop first, whichever gesture started the request, so neither stays
        // visible after an error.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // Example: a load-more from page 2 set page to 3, and an empty or failed reply takes it
        // back to 2, so the next load-more asks for page 3 again.
        if (more && (!bean.isSuccess() || bean.getResult().isEmpty())) {
            page--; //这一页没取到, 下次仍取这一页
            ToastUtil.showTip(getActivity(), bean.isSuccess() ? "没有更多了" : bean.getErrMsg());
        } else if (!bean.isSuccess()) {
            // A failed non-appending load keeps the current rows and only shows the error.
            ToastUtil.showTip(getActivity(), bean.getErrMsg());
        } else if (more) {
            adapter.addOrderList(bean.getResult());
        } else {
            // A successful empty result clears the list here.
            adapter.setOrderList(bean.getResult());
            adapter.notifyDataSetChanged();
        }
    }


    /** 初始化视图 **/
    private void initView() {
        recyclerView = (XRecyclerView) view.findViewById(R.id.recyclerView);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
    }



    //时间选择事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventBusOrderSelecAll message) {
        // Runs on the main thread because of ThreadMode.MAIN; while isSelect is false, load
        // ignores the stored times.
        isSelect = message.isSelect();
        startTime = message.getStartTime();
        endTime = message.getEndTime();
        // Filter changes restart at page 1, so MyOrderAllFragment$16 replaces the rows loaded
        // under the old range.
        page = 1;
        load(new MyOrderAllFragment$16(this));
    }



}
