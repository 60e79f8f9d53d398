package darkblue.com.skyline.UI.Fragment.MyFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.App;
import darkblue.com.skyline.Bean.Bean.ConfirmAndRefusePoiWindowMsg;
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecTui;
import darkblue.com.skyline.Bean.Bean.OrdersInfo2Bean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.BaseRequest;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.MainActivity;
import darkblue.com.skyline.UI.Activity.OrderActivity;
import darkblue.com.skyline.UI.Activity.ShopDetailActivity;
import darkblue.com.skyline.UI.CustomView.RefundPopWindow;
import darkblue.com.skyline.Utils.Constant;
import darkblue.com.skyline.Utils.IntentConfig;
import darkblue.com.skyline.Utils.LoginInfo;
import darkblue.com.skyline.Utils.LoginInfoUtil;
import darkblue.com.skyline.Utils.MLog;
import darkblue.com.skyline.Utils.MyConfig;
import darkblue.com.skyline.Utils.Url;
import darkblue.com.skyline.Utils.Verification;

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
    private int page = 1;
    private String token;
    private MyOrderRecyclerViewAdapter adapter;
    private TextView tvEmpty;
    private String startTime;
    private String endTime;
    private boolean isSelect = false; //编辑按钮选中状态
    private boolean isCreate = false;
    RefundPopWindow noPopWindow;
    RefundPopWindow popWindow;
    private boolean isSeller;
    //只能是无参啊,有参就伤啊
    @SuppressWarnings("unused")
    public MyOrderRefundFragment() {
    }

    public MyOrderRefundFragment(boolean isSeller) {
        this.isSeller = isSeller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so EventBus registration happens
        // only once per fragment instance and matches the single unregister in onDestroy.
        if (view == null){ //防止重复创建
            view = inflater.inflate(R.layout.fragment_order, container, false);
            EventBus.getDefault().register(this);
        } else {
            // A cached view may still be attached to the previous container; it has to be detached
            // before being returned, otherwise adding it to the new parent fails.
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
        // Views and data are set up lazily on the first time the fragment becomes visible, not in
        // onCreateView; until then recyclerView and adapter are null, so anything touching them
        // before this point would throw.
        if (!hidden && !isCreate) { //如果不处于隐藏且没有被创建,才去初始化  也就是第一次看到
            initView();
            initData();
            // The flag is set only after both setup steps, so initView, initData and addListener
            // run their bodies once per fragment instance.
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
        if (LoginInfo.isLogin()){
            // Each resume resets the time filter to "all", so later list requests always ask for
            // the full range.
            startTime = "all";
            if (isSeller){
                updateData();
            }
        } else { //登录已过期时提示用户
            LoginInfoUtil.expirationLogin(darkblue.com.skyline.BuildConfig.CustomProject);
        }
    }

    private void initView() {
        if (isCreate)
            return;
        //绑定控件
        recyclerView = (XRecyclerView) view.findViewById(R.id.recyclerView);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);

        //添加事件监听
        addListener();
    }

    private void updateData() {
        // The shared adapter list is used only when it holds exactly five entries; index 2 is the
        // list this fragment shows in the seller case.
        if (MainActivity.myOrderRecyclerViewAdapters.size() == 5){
            MainActivity.myOrderRecyclerViewAdapters.get(2).updateData();
        }
    }

    private void initData() {
        if (isCreate)
            return;
        //获取用户登录token(必须有登录信息)
        if (LoginInfo.isLogin())
        {
            // token stays null when no one is logged in; the adapter and every order request below
            // are then given a null token.
            token = LoginInfo.getLoginInfo().getResult().getToken();
        }
        if (isSeller){
            startTime = "all";
            // In the seller case the fragment reuses the adapter already kept by MainActivity so
            // both places show the same data; otherwise it builds its own with the "buyer" role.
            if (MainActivity.myOrderRecyclerViewAdapters.size() == 5){
                adapter = MainActivity.myOrderRecyclerViewAdapters.get(2);
            } else {
                adapter = new MyOrderRecyclerViewAdapter(getContext(), token, "buyer");
            }
        } else {
            adapter = new MyOrderRecyclerViewAdapter(getContext(), token, "customer");
        }
        manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);//设置RecyclerView布局方式为竖向
        MyConfig.initRecyclerView(recyclerView, adapter, manager);//工具类初始化
        MyConfig.setDefualEmptyView(recyclerView, tvEmpty);
    }

    private void addListener() {
        if (isCreate)
            return;
        recyclerView.setLoadingListener(new OrderLoadingListener());
        // addListener runs from initView, before initData creates the adapter; it relies on
        // adapter already being set, otherwise this line throws.
        adapter.setOnItemClickLitener(new ItemClickListener());
        adapter.setMyOrderAgreeReFundCallBack(new AgreeReFundCallBack());
        adapter.setMyOrderApplyNoRefundCallBack(new ApplyNoRefundCallBack());
    }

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
            private String orderId;

            public RefundClickListener(String orderId) {
                this.orderId = orderId;
            }

            @Override
            public void onClick(View v) {
                //消失黑影
                noPopWindow.dismiss();
                //订单详情信息
                BaseRequest baseRequest = Verification.verificationMy(orderId);
                baseRequest.cancelRefund(noResultCallBack, getContext());

            }

            MyModel.noResultCallBack noResultCallBack = new RefundNoResultCallBack();

            class RefundNoResultCallBack implements MyModel.noResultCallBack{
                @Override
                public void noResult(final NoResultMsg result) {
                    if (result.isSuccess()){ //取消退货成功
                        //更新订单界面信息
                        //重新获取数据
                        MyModel myModel = new MyModel(new MyOrderRefundFragment.OrderListCallBack4(), getContext());
                        // The refresh after cancelling reuses the current page value, so it
                        // reloads the page last fetched rather than page 1. The last role argument
                        // is "4" for sellers and "5" otherwise, matching the other order-list
                        // requests.
                        myModel.getOrderList(darkblue.com.skyline.BuildConfig.CustomProject, token, Url.CustomerTAB4, page + "", "sellershop", startTime, endTime,isSeller ? "4" : "5" , Constant.apiSellerId);//再次调用
                    } else { //取消退货失败
                        Toast.makeText(App.getInstance(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    // 被退货的人同意退货
    class AgreeReFundCallBack implements MyOrderRecyclerViewAdapter.MyOrderAgreeReFundCallBack{
        @Override
        public void AgreeReFund(String orderId, String reason) {
            //构建退货原因订单信息
            BaseRequest baseRequest = Verification.verificationMyReFundReason(orderId, reason);
            baseRequest.agreeRefund(new AgreeReFundNoResultCallBack(), getContext());
        }

        class AgreeReFundNoResultCallBack implements MyModel.noResultCallBack{
            @Override
            public void noResult(final NoResultMsg result) {
                if (result.isSuccess()){ //同意退货成功
                    Toast.makeText(App.getInstance(), "同意退货", Toast.LENGTH_SHORT).show();
                    // Both index 2 and index 3 of the shared adapter list are refreshed, so this
                    // assumes the list holds at least four adapters.
                    MainActivity.myOrderRecyclerViewAdapters.get(2).updateData();
                    MainActivity.myOrderRecyclerViewAdapters.get(3).updateData();
                } else { //同意退货失败
                    Toast.makeText(App.getInstance(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventBusOrderSelecTui message) {
        //是否写入监听
        isSelect = message.isSelect();
        // Switching edit mode resets every row's selection state before redrawing, so rows checked
        // in an earlier edit session do not carry over.
        adapter.initIsSelectStates();
        adapter.notifyDataSetChanged();
        MLog.i("isSelect == " + isSelect);
        // Pull-to-refresh is turned off while in edit mode, so a refresh cannot replace the rows
        // while they are being selected.
        recyclerView.setPullRefreshEnabled(!isSelect); //不允许刷新为true,允许刷新为false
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
            OrdersInfo2Bean ordersInfo;
            // In edit mode a tap only toggles the row's selection and never opens a screen. The
            // check box is updated only when the row still has a bound view.
            if (isSelect){//true为只能选中
                adapter.onCheckBoxClick(orderinfos);
                view = orderinfos.getView();
                if (view == null){
                    return;
                }
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
                checkBox.setChecked(orderinfos.isSelect());
                return;
            }
            switch (view.getId()) {
                // 点击跳转
                case R.id.linearLayout: //进入查看订单页面
                    intent = new Intent(getContext(), OrderActivity.class);
                    //放入数据
                    ordersInfo = new OrdersInfo2Bean();
                    // isSeller is passed on as the buyer flag for the order screen.
                    ordersInfo.setIsBuyer(isSeller);
                    ordersInfo.setOuterOrderId(orderinfos.getOrderId());
                    ordersInfo.setName(orderinfos.getSellerShopName());//将商店名set集合中
                    intent.putExtra(IntentConfig.dataKey, ordersInfo);
                    startActivity(intent);
                    break;
                case R.id.linearLayout2: //进入商品店铺
                    Intent intent2 = new Intent(getContext(), ShopDetailActivity.class);
                    OrdersInfo2Bean ordersInfo2 = new OrdersInfo2Bean();
                    ordersInfo2.setMerchantId(orderinfos.getMerchantId());
                    intent2.putExtra(IntentConfig.dataKey, ordersInfo2);
                    startActivity(intent2);
                    break;
            }
        }
    }

    class OrderListCallBack4 implements MyModel.getOrderListCallBack { //取消退货后刷新列表
        @Override
        public void getOrderList(final MyOrderListBean result) {
                //更新界面信息
                adapter.setResult(result.getResult());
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
            // A pull-down restarts paging from 1; its callback replaces the list instead of
            // appending.
            page = 1;
            //重新获取数据
            MyModel myModel = new MyModel(new OrderListCallBack5(), getContext());
            myModel.getOrderList(darkblue.com.skyline.BuildConfig.CustomProject, token, Url.CustomerTAB4, page + "", "sellershop",startTime, endTime,isSeller ? "4" : "5" , Constant.apiSellerId);
        }

        @Override
        public void onLoadMore() {
            // The page is advanced before the request; OrderListCallBack1 undoes this when the
            // page comes back empty.
            page++;
            //重新获取数据
            MyModel myModel = new MyModel(new OrderListCallBack1(), getContext());
            myModel.getOrderList(darkblue.com.skyline.BuildConfig.CustomProject, token, Url.CustomerTAB4, page + "", "sellershop",startTime, endTime,isSeller ? "4" : "5" , Constant.apiSellerId);
        }
    }

    class OrderListCallBack5 implements MyModel.getOrderListCallBack { // 下拉刷新
        @Override
        public void getOrderList(final MyOrderListBean result) {
            recyclerView.refreshComplete();
            //更新界面信息
            adapter.setResultNoAdd(result.getResult());
        }
    }

    class OrderListCallBack1 implements MyModel.getOrderListCallBack { //上拉加载
        @Override
        public void getOrderList(final MyOrderListBean result) {
            recyclerView.loadMoreComplete();
            if (result.getResult().isEmpty()){ //获取数据为空时
                Toast.makeText(App.getInstance(),"无更多数据!",Toast.LENGTH_SHORT).show();
                // An empty page means the server has no more rows, so the counter is stepped back;
                // the next pull-up asks for the same page number again instead of skipping one.
                page--;
            }else {
                //更新界面信息
                adapter.setResult(result.getResult());
            }
        }
    }
}
