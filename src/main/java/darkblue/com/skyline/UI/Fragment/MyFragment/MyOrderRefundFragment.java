/*
 * Shows a paged list of orders in the four refund states joined in STATUS, for either the seller
 * or the buyer side. The layout, adapter and listeners are set up once, on the first onCreateView,
 * and the inflated view is cached and reused after that. List loading goes through
 * OrderLoadingListener: each request creates a MyModel with its own callback. A refresh replaces
 * the adapter's list from page 1, and load-more appends the next page. Refund actions from the
 * adapter and date-filter events from EventBus both reload page 1, and all requests share the
 * fields page, token, startTime and endTime.
 */
package darkblue.com.skyline.UI.Fragment.MyFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.MyApplication;
import darkblue.com.skyline.Bean.Bean.ConfirmAndRefusePoiWindowMsg;
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecTui;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.My.MyOrderActivity;
import darkblue.com.skyline.UI.Activity.My.MyOrderDetailActivity;
import darkblue.com.skyline.UI.CustomView.RefundPopWindow;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.LoginOutUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款订单列表
 */
@SuppressLint("ValidFragment") // 加了吧,这种构造方法会提示异常
public class MyOrderRefundFragment extends Fragment{
    private XRecyclerView recyclerView;
    private View view;
    private LinearLayoutManager manager;
    /**
     * The current page, sent to the server as a string. A refresh resets it to 1, load-more
     * increments it, and an empty load-more steps it back. For example, if page 3 comes back
     * empty, page returns to 2, so the next pull asks for page 3 again.
     */
    private int page = 1;
    private String token;
    private MyOrderRecyclerViewAdapter adapter;
    private TextView tvEmpty;
    /**
     * Both times are sent as they are in every list request until a filter event replaces them.
     * onResume resets only startTime to "all", so endTime keeps the last filtered value.
     */
    private String startTime = "all";
    private String endTime = "all";
    private boolean isSelect = false; //是否按时间筛选
    /**
     * Guards initView, initData and addListener so that each does its work at most once per
     * fragment instance.
     */
    private boolean isCreate = false;
    /**
     * Holds the popup from the latest NoRefund call, so its button listeners can dismiss it. Each
     * new call replaces it.
     */
    RefundPopWindow noPopWindow;
    RefundPopWindow popWindow;
    /**
     * Selects the adapter mode, the sell or buy order type in requests, whether onResume reloads
     * the list, and the IS_SELLER extra passed to the detail page.
     */
    private boolean isSeller;
    //退款中与已处理的退款(商家同意、平台同意、已退款)
    private static final String STATUS = MapKey.ORDER_REFUND + "," + MapKey.ORDER_REFUND_SELLER_AGREE + ","
            + MapKey.ORDER_REFUND_PLANE_AGREE + "," + MapKey.ORDER_REFUND_FINISH;
    //只能是无参啊,有参就伤啊
    @SuppressWarnings("unused")
    public MyOrderRefundFragment() {
    }

    public MyOrderRefundFragment(boolean isSeller) {
        this.isSeller = isSeller;
        // 身份也放进 arguments, 系统以无参构造重建时由 onCreateView 取回
        setArguments(new Bundle());
        getArguments().putBoolean(MyOrderActivity.IS_SELLER, isSeller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the role back from the arguments. When there are no arguments, as with the bare
        // no-arg constructor, this gives false and the fragment acts as the buyer side.
        isSeller = getArguments() != null && getArguments().getBoolean(MyOrderActivity.IS_SELLER);
        // The cached view is returned again when the view is recreated. A View can have only one
        // parent, so it is first removed from its old parent. Without that, adding it to the new
        // container throws IllegalStateException.
        if (view == null){ //防止重复创建
            view = inflater.inflate(R.layout.fragment_order, container, false);
            // Registration happens only once, with the single inflation, and is paired with the
            // unregister in onDestroy rather than onDestroyView.
            EventBus.getDefault().register(this);
            //在MyOrderActivity的ViewPager中不会回调onHiddenChanged,创建时即初始化
            initView();
            initData();
            // This is set only after both init calls. They check isCreate first and would return
            // at once if it were set earlier.
            isCreate = true;
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null){
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onCreateView already sets views and data up and sets isCreate, so once the view exists
        // this branch does not run again.
        if (!hidden && !isCreate) { //如果不处于隐藏且没有被创建,才去初始化  也就是第一次看到
            initView();
            initData();
            isCreate = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after the first onCreateView, so a seller issues a page-1 request
        // from initData and then another one here.
        if (TokenUtils.getLoginStatus(getContext())){
            startTime = "all";
            if (isSeller){
                updateData();
            }
        } else { //登录已过期时提示用户
            LoginOutUtil.LoginOut(getContext());
        }
    }

    /**
     * Must run before initData, which hands recyclerView and tvEmpty to the list setup.
     */
    private void initView() {
        if (isCreate)
            return;
        //绑定控件
        recyclerView = (XRecyclerView) view.findViewById(R.id.recyclerView);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
    }

    private void updateData() {
        //重新获取第一页数据
        new OrderLoadingListener().onRefresh();
    }

    private void initData() {
        if (isCreate)
            return;
        //获取用户登录token(必须有登录信息)
        if (TokenUtils.getLoginStatus(getContext()))
        {
            // token stays null when no one is logged in; every order request below is then given
            // a null token.
            token = TokenUtils.getToken(getContext());
        }
        // The boolean passed to the adapter matches isSeller. Both branches differ only in that
        // flag, and sellers also reset startTime.
        if (isSeller){
            startTime = "all";
            adapter = new MyOrderRecyclerViewAdapter(getContext(), true);
        } else {
            adapter = new MyOrderRecyclerViewAdapter(getContext(), false);
        }
        manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);//设置RecyclerView布局方式为竖向
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // tvEmpty is registered as the list's empty view, so it shows instead of rows when the
        // adapter holds no orders.
        recyclerView.setEmptyView(tvEmpty);
        //添加事件监听
        addListener();
        updateData();
    }

    /**
     * The adapter must already exist here, so this is called only from initData after the adapter
     * is created.
     */
    private void addListener() {
        if (isCreate)
            return;
        recyclerView.setLoadingListener(new OrderLoadingListener());
        adapter.setmOnItemClickListener(new ItemClickListener());
        adapter.setMyOrderAgreeReFundCallBack(new AgreeReFundCallBack());
        adapter.setMyOrderApplyNoRefundCallBack(new ApplyNoRefundCallBack());
    }

    /**
     * Receives the order id from the adapter and opens a confirm/cancel popup. Only the confirm
     * button sends MyModel.noRefundOrder, with an empty third argument, and reloads the list on
     * success.
     */
    class ApplyNoRefundCallBack implements MyOrderRecyclerViewAdapter.MyOrderApplyNoRefundCallBack{

        @Override
        public void NoRefund(String orderId) {
            //初始化popWindow
            noPopWindow = new RefundPopWindow(getContext(), ConfirmAndRefusePoiWindowMsg.MyOrderApplyNoRefundCallBack);
            //绑定View
            TextView cancel = (TextView) noPopWindow.getView().findViewById(R.id.tv_cancel);
            TextView confirm = (TextView) noPopWindow.getView().findViewById(R.id.tv_confirm);
            cancel.setOnClickListener(new NoRefundClickListener());
            confirm.setOnClickListener(new RefundClickListener(orderId));
            //显示位置
            noPopWindow.showPupoWindwo();
        }

        /**
         * 取消按钮
         */
        class NoRefundClickListener implements View.OnClickListener{

            @Override
            public void onClick(View v) {
                //消失popwindow
                noPopWindow.dismiss();
            }
        }

        /**
         * 确认按钮
         */
        class RefundClickListener implements View.OnClickListener {
            /**
             * Captured per popup, so confirm acts on the order whose row opened it.
             */
            private String orderId;

            public RefundClickListener(String orderId) {
                this.orderId = orderId;
            }

            @Override
            public void onClick(View v) {
                //消失黑影
                noPopWindow.dismiss();
                MyModel.noRefundOrder(token, orderId, "", noResultCallBack);

            }

            /**
             * Each RefundClickListener creates its own result callback when it is constructed.
             */
            MyModel.noResultCallBack noResultCallBack = new RefundNoResultCallBack();

            class RefundNoResultCallBack implements MyModel.noResultCallBack{
                @Override
                public void noResult(final NoResultMsg result) {
                    if (result.isSuccess()){ //取消退货成功
                        //更新订单界面信息
                        //重新获取数据
                        MyModel myModel = new MyModel(new MyOrderRefundFragment.OrderListCallBack4(), getContext());
                        // The refresh after cancelling starts again from page 1, as its callback
                        // replaces the list. The type argument is sell for sellers and buy
                        // otherwise, matching the other order-list requests.
                        page = 1;
                        myModel.getOrderList("1", token, STATUS, page + "", "sellershop", startTime, endTime, isSeller ? MapKey.ORDER_GET_ORDER_TYPE_SELL : MapKey.ORDER_GET_ORDER_TYPE_BUY, "");//再次调用
                    } else { //取消退货失败
                        // The toast uses the application instance rather than getContext(), which
                        // returns null once the fragment is detached, and a network result may
                        // arrive after that.
                        Toast.makeText(MyApplication.getInstance(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    // 被退货的人同意退货
    class AgreeReFundCallBack implements MyOrderRecyclerViewAdapter.MyOrderAgreeReFundCallBack{
        @Override
        public void AgreeReFund(String orderId, String orderNo) {
            // Only orderId is sent. On success the result callback shows a toast and reloads page
            // 1 through updateData.
            MyModel.ensureRefundOrder(token, orderId, new AgreeReFundNoResultCallBack());
        }

        class AgreeReFundNoResultCallBack implements MyModel.noResultCallBack{
            @Override
            public void noResult(final NoResultMsg result) {
                if (result.isSuccess()){ //同意退货成功
                    Toast.makeText(MyApplication.getInstance(), "同意退货", Toast.LENGTH_SHORT).show();
                    updateData();
                } else { //同意退货失败
                    Toast.makeText(MyApplication.getInstance(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Delivered on the main thread because the handler touches the list. Both times from the event
     * replace the current ones before page 1 is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventBusOrderSelecTui message) {
        //订单页选定的时间
        isSelect = message.isSelect();
        startTime = message.getStartTime();
        endTime = message.getEndTime();
        updateData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * item上点击事件监听
     */
    class ItemClickListener implements MyOrderRecyclerViewAdapter.OnRecyclerViewItemClickListener {
        @Override
        public void onItemClick(View view, MyOrderListBean.ResultBean orderinfos) {
            Intent intent;
            //进入查看订单页面
            intent = new Intent(getContext(), MyOrderDetailActivity.class);
            intent.putExtra(MyOrderDetailActivity.IS_SELLER, isSeller);
            intent.putExtra("orderId", orderinfos.getGo_order().getId() + "");
            startActivity(intent);
        }
    }

    /**
     * Replaces the whole adapter list with the fresh page-1 result, so it fits the reset to page =
     * 1 made before its request.
     */
    class OrderListCallBack4 implements MyModel.getOrderListCallBack { //取消退货后刷新列表
        @Override
        public void getOrderList(final MyOrderListBean result) {
                //更新界面信息
                adapter.setOrderList(result.getResult());
                adapter.notifyDataSetChanged();
        }
    }

    /**
     * XRecyclerView
     * 下拉刷新和上拉加载事件
     */
    class OrderLoadingListener implements XRecyclerView.LoadingListener {
        @Override
        public void onRefresh() {
            // Reset before the request, so a later load-more continues from page 2.
            page = 1;
            //重新获取数据
            MyModel myModel = new MyModel(new OrderListCallBack5(), getContext());
            // Only page, the times and the sell/buy type vary between calls. The other arguments
            // are the same constants in every order-list request here.
            myModel.getOrderList("1", token, STATUS, page + "", "sellershop",startTime, endTime, isSeller ? MapKey.ORDER_GET_ORDER_TYPE_SELL : MapKey.ORDER_GET_ORDER_TYPE_BUY, "");
        }

        @Override
        public void onLoadMore() {
            page++;
            //重新获取数据
            MyModel myModel = new MyModel(new OrderListCallBack1(), getContext());
            myModel.getOrderList("1", token, STATUS, page + "", "sellershop",startTime, endTime, isSeller ? MapKey.ORDER_GET_ORDER_TYPE_SELL : MapKey.ORDER_GET_ORDER_TYPE_BUY, "");
        }
    }

    class OrderListCallBack5 implements MyModel.getOrderListCallBack { // 下拉刷新
        @Override
        public void getOrderList(final MyOrderListBean result) {
            // Ends XRecyclerView's pull indicator first, then swaps in the new list.
            recyclerView.refreshComplete();
            //更新界面信息
            adapter.setOrderList(result.getResult());
            adapter.notifyDataSetChanged();
        }
    }

    class OrderListCallBack1 implements MyModel.getOrderListCallBack { //上拉加载
        @Override
        public void getOrderList(final MyOrderListBean result) {
            recyclerView.loadMoreComplete();
            // An empty page means there are no more orders. The step back keeps page pointing at
            // the last page that held data.
            if (result.getResult().isEmpty()){ //获取数据为空时
                Toast.makeText(MyApplication.getInstance(),"无更多数据!",Toast.LENGTH_SHORT).show();
                page--;
            }else {
                //更新界面信息
                adapter.addOrderList(result.getResult());
            }
        }
    }
}
