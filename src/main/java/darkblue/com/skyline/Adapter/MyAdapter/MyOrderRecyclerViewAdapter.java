/*
 * Displays orders in a RecyclerView for a buyer or, when isSeller is true, a seller. Each row
 * shows the order_sn, type and amounts, lists its goods through a MyOrderAdapter in a ListView,
 * and offers action buttons. Binding hides every child of the button group, then shows the contact
 * button and those for the order status, each wired to a listener holding this adapter and the row
 * bean; these start activities through context, call a host-set callback, or remove the row. Hosts
 * must call setOrderList before addOrderList, and set each callback before its button is clicked.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Serves as the click handler for every row itself: onClick reads the bean from the clicked view's
 * tag, which onBindViewHolder stores there, and passes both to mOnItemClickListener.
 */
public class MyOrderRecyclerViewAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MyOrderListBean.ResultBean data);
    }

    /**
     * Null until setmOnItemClickListener is called; only rows bound after it is set get a click
     * handler.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener=null;

    /**
     * Null until setOrderList; the adapter keeps the caller's list object itself, so addOrderList
     * and removeListData change that same list and the caller sees the changes.
     */
    private List<MyOrderListBean.ResultBean> orderList;

    /**
     * Replaced with a new MyOrderAdapter on every bind, so it only refers to the goods adapter of
     * the row bound last.
     */
    private MyOrderAdapter adapter;

    /**
     * Package-private so the row listener classes can call them at click time; each stays null
     * until its setter runs, and clicking a button whose callback is unset throws
     * NullPointerException.
     */
    MyOrderRemindSendCallBack myOrderRemindSendCallBack;
    MyOrderRemindPriceCallBack myOrderRemindPriceCallBack;
    MyOrderCancelCallBack myOrderCancelCallBack;
    MyOrderEnsureCallBack myOrderEnsureCallBack;
    MyOrderApplyRefundCallBack myOrderApplyRefundCallBack;
    MyOrderApplyNoRefundCallBack myOrderApplyNoRefundCallBack;
    private MyOrderScanSendCallBack myOrderScanSendCallBack;
    MyOrderAgreeReFundCallBack myOrderAgreeReFundCallBack;
    MyOrderRemindPayCallBack myOrderRemindPayCallBack;
    MyOrderRemindRecCallBack myOrderRemindRecCallBack;
    MyOrderScanLogisticCallBack myOrderScanLogisticCallBack;

    /**
     * Inflates rows, builds each row's goods adapter, and is the context the row listeners start
     * activities from.
     */
    Context context;

    /**
     * Fixed at construction; decides which contact button shows and which status buttons each row
     * gets.
     */
    boolean isSeller;

    static {
        fixHelper.fixfunc(new int[]{3334, 3335, 3336, 3337, 3338, 3339, 3340, 3341});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Takes no list, so getItemCount returns 0 until setOrderList supplies one.
     */
    public MyOrderRecyclerViewAdapter(Context context,boolean isSeller) {
        this.context = context;
        this.isSeller=isSeller;
    }


    public void setMyOrderRemindSendCallBack(MyOrderRemindSendCallBack myOrderRemindSendCallBack) {
        this.myOrderRemindSendCallBack = myOrderRemindSendCallBack;
    }



    public interface MyOrderRemindSendCallBack {
        void remindSend(String orderId,String orderNo);
    }

    public void setMyOrderRemindPriceCallBack(MyOrderRemindPriceCallBack myOrderRemindPriceCallBack) {
        this.myOrderRemindPriceCallBack = myOrderRemindPriceCallBack;
    }

    public interface MyOrderRemindPriceCallBack {
        void remindPrice(String orderId,String orderNo);
    }

    public void setMyOrderCancelCallBack(MyOrderCancelCallBack myOrderCancelCallBack) {
        this.myOrderCancelCallBack = myOrderCancelCallBack;
    }

    public interface MyOrderCancelCallBack {
        void cancelOrder(String orderId,String orderNo);
    }

    public void setMyOrderEnsureCallBack(MyOrderEnsureCallBack myOrderEnsureCallBack) {
        this.myOrderEnsureCallBack = myOrderEnsureCallBack;
    }

    public interface MyOrderEnsureCallBack {
        void ensure(String orderId);
    }

    public void setMyOrderApplyRefundCallBack(MyOrderApplyRefundCallBack myOrderApplyRefundCallBack) {
        this.myOrderApplyRefundCallBack = myOrderApplyRefundCallBack;
    }

    public interface MyOrderApplyRefundCallBack {
        void Refund(String orderId);
    }

    public void setMyOrderApplyNoRefundCallBack(MyOrderApplyNoRefundCallBack myOrderApplyNoRefundCallBack) {
        this.myOrderApplyNoRefundCallBack = myOrderApplyNoRefundCallBack;
    }

    public interface MyOrderApplyNoRefundCallBack {
        void NoRefund(String orderId);
    }

    public void setMyOrderScanSendCallBack(MyOrderScanSendCallBack myOrderScanSendCallBack) {
        this.myOrderScanSendCallBack = myOrderScanSendCallBack;
    }

    public interface MyOrderScanSendCallBack {
        void ScanSend(String sn);
    }

    public MyOrderAgreeReFundCallBack getMyOrderAgreeReFundCallBack() {
        return myOrderAgreeReFundCallBack;
    }

    public void setMyOrderRemindRecCallBack(MyOrderRemindRecCallBack myOrderRemindRecCallBack) {
        this.myOrderRemindRecCallBack = myOrderRemindRecCallBack;
    }

    public interface MyOrderRemindRecCallBack {
        void remindRec(String orderId);
    }

    public void setMyOrderRemindPayCallBack(MyOrderRemindPayCallBack myOrderRemindPayCallBack) {
        this.myOrderRemindPayCallBack = myOrderRemindPayCallBack;
    }

    public interface MyOrderRemindPayCallBack{
        void remindPay(String orderId);
    }

    public void setMyOrderScanLogisticCallBack(MyOrderScanLogisticCallBack scanLogisticCallBack){
        this.myOrderScanLogisticCallBack = scanLogisticCallBack;
    }
    public interface MyOrderScanLogisticCallBack{
        void scanLogistic(String orderId);
    }

    public void setMyOrderAgreeReFundCallBack(MyOrderAgreeReFundCallBack myOrderAgreeReFundCallBack) {
        this.myOrderAgreeReFundCallBack = myOrderAgreeReFundCallBack;
    }

    public interface MyOrderAgreeReFundCallBack {
        void AgreeReFund(String orderId, String orderNo);
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
    public List<MyOrderListBean.ResultBean> getOrderList() {
        return orderList;
    }

    /**
     * Only stores the reference and does not notify RecyclerView, so the caller has to trigger a
     * redraw itself.
     */
    public void setOrderList(List<MyOrderListBean.ResultBean> orderList) {
        this.orderList = orderList;
    }
    /**
     * Appends to the existing list and announces only the new rows; with 10 rows and 5 added,
     * getItemCount becomes 15, so notifyItemRangeInserted(10, 5) runs. A null or empty list does
     * nothing, but orderList must already be set or addAll throws.
     */
    public void addOrderList(List<MyOrderListBean.ResultBean> list){
        if(list!=null&&list.size()>0){
            orderList.addAll(list);
            notifyItemRangeInserted(getItemCount() - list.size(), list.size());
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

        // viewType is ignored; every row uses the one item_my_order layout through
        // onCreateViewHolder_2.
        return onCreateViewHolder_2(parent, viewType);
    }

    /**
     * Holds every view of one order row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        CircleImageView iconPath;
        TextView tvStoreName;
        TextView tvOrderType;
        TextView tvTotalPrice;
        TextView tvFreight;
        TextView tvDealPrice;
        TextView tvRefundPrice;
        TextView tvGoodsTotalNum;
        RelativeLayout rlDeal;
        RelativeLayout rlTotal;
        LinearLayout llBtnGroup;

        Button btnContactSeller;//联系卖家
        Button btnCancelOrder;//取消订单
        Button btnExtendReceiving;//延长收货
        Button btnCheckLogistic;//查看物流
        Button btnPay;//去支付
        Button btnRemindPrice;//提醒改价
        Button btnRemindSend;//提醒发货
        Button btnScanSend;//扫码发货
        Button btnRefund;//申请退款 仅退款
        Button btnFillPrice;
        Button btnContactBuyer;//联系买家
        Button btnDeleteOrder;//删除订单
        Button btnRemindBuyerPay;//提醒买家付款
        Button btnRemindBuyerReceive;//提醒买家收货
        Button btnAgreeRefund;//同意退款
        Button btnAgreeRefundNo;//拒绝退款
        Button btnScanSendSeller;//派送中扫码发货
        ListView listView;

        TextView tvGoodsName;
        TextView tvGoodsNum;
        TextView tvGoodsPrice;
        /**
         * Looks each view up once so binding doesn't repeat findViewById; each cast must match the
         * view type in item_my_order or construction throws ClassCastException.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            iconPath = (CircleImageView)itemView.findViewById(R.id.item_iv_my_order_icon);
            tvStoreName = (TextView)itemView.findViewById(R.id.item_my_order_store_name);
            tvOrderType = (TextView)itemView.findViewById(R.id.item_my_order_type);
            tvTotalPrice = (TextView)itemView.findViewById(R.id.item_my_order_total_money);
            tvFreight = (TextView)itemView.findViewById(R.id.item_my_order_freight);
            tvDealPrice = (TextView)itemView.findViewById(R.id.item_my_order_deal_money);
            tvRefundPrice = (TextView)itemView.findViewById(R.id.item_my_order_refund_money);
            tvGoodsTotalNum = (TextView)itemView.findViewById(R.id.item_my_order_goods_total_num);
            rlDeal = (RelativeLayout)itemView.findViewById(R.id.relative_deal);
            rlTotal = (RelativeLayout)itemView.findViewById(R.id.relative_total);
            llBtnGroup = (LinearLayout)itemView.findViewById(R.id.linearlayout_btn_group);
            btnContactSeller = (Button)itemView.findViewById(R.id.item_btn_my_order_contact_seller);
            btnCancelOrder = (Button)itemView.findViewById(R.id.item_btn_my_order_cancel_order);
            btnExtendReceiving = (Button)itemView.findViewById(R.id.item_btn_my_order_extend_receiving);
            btnCheckLogistic = (Button)itemView.findViewById(R.id.item_btn_my_order_check_logistic);
            btnPay = (Button)itemView.findViewById(R.id.item_btn_my_order_pay);
            btnRemindPrice = (Button)itemView.findViewById(R.id.item_btn_my_order_remind_price);
            btnRemindSend = (Button)itemView.findViewById(R.id.item_btn_my_order_remind_send);
            btnScanSend = (Button)itemView.findViewById(R.id.item_btn_my_order_scan_send);
            btnRefund = (Button)itemView.findViewById(R.id.item_btn_my_order_refund);
            btnFillPrice = (Button)itemView.findViewById(R.id.item_btn_my_order_fill_price);
            btnContactBuyer = (Button)itemView.findViewById(R.id.item_btn_my_order_contact_buyer);
            btnDeleteOrder = (Button)itemView.findViewById(R.id.item_btn_my_order_delete_order);
            btnRemindBuyerPay = (Button)itemView.findViewById(R.id.item_btn_my_order_remind_buyer_pay);
            btnRemindBuyerReceive = (Button)itemView.findViewById(R.id.item_btn_my_order_remind_buyer_receive);
            btnAgreeRefund = (Button)itemView.findViewById(R.id.item_btn_my_order_agree_refund);
            btnAgreeRefundNo = (Button) itemView.findViewById(R.id.item_btn_my_order_agree_refund_no);
            btnScanSendSeller = (Button) itemView.findViewById(R.id.item_btn_my_order_scan_send_seller);
            listView = (ListView)itemView.findViewById(R.id.item_list_view_my_order_goods);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }


    public MyViewHolder onCreateViewHolder_2(final ViewGroup parent, int viewType) {
        View itemView = null;
            // Inflating with parent but attachToRoot false applies the layout params from the XML
            // while leaving it to RecyclerView to attach the view.
            itemView = LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false);
            return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
            onBindViewHolder((MyViewHolder) holder, position);
    }
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // No list or an empty list leaves the views untouched.
        if(orderList==null||orderList.size()==0)
            return;
        final MyOrderListBean.ResultBean bean = orderList.get(position);
        holder.tvStoreName.setText(bean.getOrder_sn());

        switch (bean.getIs_virtual()){
            case 0:{
                holder.tvOrderType.setText("实体订单");

            }
            break;
            case 1:{
                holder.tvOrderType.setText("积分订单");
            }
            break;
            case 2:
            { holder.tvOrderType.setText("虚拟订单");}break;
        }
        // Adding "" turns order_amount into text, and the same value is shown again as the deal
        // price.
        holder.tvTotalPrice.setText(bean.getGo_order().getOrder_amount() + "");
        // 0.00 + "" is the double 0.0 turned to text, so the view shows "0.0".
        holder.tvFreight.setText(0.00 + "");//运费
        holder.tvDealPrice.setText(bean.getGo_order().getOrder_amount() + "");//实付款
        // Each bind builds a new goods adapter for this row's order_goods and sets it on the row's
        // ListView.
        adapter=new MyOrderAdapter(context);
        adapter.setGoodsBeanList(bean.getOrder_goods());
        holder.listView.setAdapter(adapter);
        // Refund amount is reset to "0.0" and the deal row hidden on every bind.
        holder.tvRefundPrice.setText("0.0");
        holder.rlDeal.setVisibility(View.GONE);
        // Read once for the switch; getGo_order must be non-null here or binding throws
        // NullPointerException.
        final int state = bean.getGo_order().getOrder_status();
        // 先隐藏全部按钮(复用的行带着上次的显示), 再按订单状态与买卖身份显示, 每个按钮调它所写的操作
        for (int i = 0; i < holder.llBtnGroup.getChildCount(); i++) {
            // Only direct children of llBtnGroup are hidden, so a button placed elsewhere in the
            // layout keeps its earlier visibility.
            holder.llBtnGroup.getChildAt(i).setVisibility(View.GONE);
        }
        // The contact button is shown for every status, including statuses the switch below has no
        // case for.
        show(isSeller ? holder.btnContactBuyer : holder.btnContactSeller, new MyOrderRecyclerViewAdapter$1(this, bean));
        // Statuses 0 to 5 and -1 add buttons; any other status leaves only the contact button. For
        // example a buyer's row with status 5 shows nothing more.
        switch (state){
            case 0://待报价
                if (isSeller) {
                    show(holder.btnFillPrice, new MyOrderRecyclerViewAdapter$10(this, bean));
                } else {
                    show(holder.btnRemindPrice, new MyOrderRecyclerViewAdapter$5(this, bean));
                    show(holder.btnCancelOrder, new MyOrderRecyclerViewAdapter$2(this, bean));
                }
                break;
            case 1://待付款, 卖家仍可改价
                if (isSeller) {
                    show(holder.btnFillPrice, new MyOrderRecyclerViewAdapter$10(this, bean));
                    show(holder.btnRemindBuyerPay, new MyOrderRecyclerViewAdapter$6(this, bean));
                } else {
                    show(holder.btnCancelOrder, new MyOrderRecyclerViewAdapter$2(this, bean));
                    show(holder.btnPay, new MyOrderRecyclerViewAdapter$4(this, bean));
                }
                break;
            case 2://待发货
                if (isSeller) {
                    show(holder.btnScanSend, new MyOrderRecyclerViewAdapter$8(this, bean));
                } else {
                    show(holder.btnRemindSend, new MyOrderRecyclerViewAdapter$7(this, bean));
                    // 发货前可申请退款(仅退款)
                    if (bean.getGo_order().getAllow_refund() == 1) {
                        // Reached only when allow_refund is exactly 1; any other value keeps the
                        // refund button hidden.
                        show(holder.btnRefund, new MyOrderRecyclerViewAdapter$9(this, bean));
                    }
                }
                break;
            case 3://待收货
                // Check logistic is shown to both sides while receiving is pending and again once
                // the order is done.
                show(holder.btnCheckLogistic, new MyOrderRecyclerViewAdapter$12(this, bean));
                if (isSeller) {
                    show(holder.btnRemindBuyerReceive, new MyOrderRecyclerViewAdapter$13(this, bean));
                } else {
                    show(holder.btnExtendReceiving, new MyOrderRecyclerViewAdapter$11(this, bean));
                }
                break;
            case 4://已完成
                show(holder.btnCheckLogistic, new MyOrderRecyclerViewAdapter$12(this, bean));
                break;
            case 5://退款中, 由卖家处理
                if (isSeller) {
                    show(holder.btnAgreeRefund, new MyOrderRecyclerViewAdapter$14(this, bean));
                    show(holder.btnAgreeRefundNo, new MyOrderRecyclerViewAdapter$15(this, bean));
                }
                break;
            case -1://已取消
                if (!isSeller) {
                    // The position captured here stays correct after an earlier row is deleted
                    // because removeListData rebinds the rows after it, giving them new listeners
                    // with their current positions.
                    show(holder.btnDeleteOrder, new MyOrderRecyclerViewAdapter$3(this, bean, position));
                }
                break;
        }
        if(mOnItemClickListener!=null){
            // The row view's listener and tag are set only while an item listener exists; the tag
            // carries the bean to onClick.
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(bean);
        }

    }

    /** 显示按钮, 点击交给本行的监听 */
    private void show(Button button, View.OnClickListener listener) {
        // A view keeps one click listener, so this replaces whatever listener the recycled button
        // had from its previous order.
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        // Guards against the listener having been set to null after rows were bound.
        if(mOnItemClickListener!=null){
            mOnItemClickListener.onItemClick(view, (MyOrderListBean.ResultBean) view.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set.
        return orderList==null?0:orderList.size();
    }

    /**
     * Removes the row and rebinds every row after it so their positions refresh; with 5 rows,
     * removing position 1 calls notifyItemRemoved(1), then the size is 4 and
     * notifyItemRangeChanged(1, 3) rebinds rows 1 to 3. A position outside the list makes remove
     * throw.
     */
    public void removeListData(int position){
        orderList.remove(position);
        notifyItemRemoved(position);
        //其后各行的位置变了, 重新绑定
        notifyItemRangeChanged(position, getItemCount() - position);
    }
    //支付
    public interface MyOrderPayCallBack{
        void pay(MyOrderListBean.ResultBean order, String sn);
    }
 }
