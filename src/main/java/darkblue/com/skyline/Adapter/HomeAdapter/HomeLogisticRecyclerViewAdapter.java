/*
 * RecyclerView adapter for the logistics records held in logList, which must be set through
 * setLogList before the RecyclerView asks for a count. The generic onCreateViewHolder and
 * onBindViewHolder pass straight to typed versions. These inflate item_home_logistic_order into a
 * MyViewHolder and fill its five TextViews from the ResultBean at each position. Each bind
 * installs a new HomeLogisticRecyclerViewAdapter$1, which reports clicks to the listener set
 * through setOnItemClickListener. addOrderList appends a page of records and notifies only the
 * inserted range.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;
import darkblue.com.skyline.R;

import java.util.List;

/**
 * 物流查询的RecyclerView的适配器
 */

public class HomeLogisticRecyclerViewAdapter extends RecyclerView.Adapter {
    static {
        fixHelper.fixfunc(new int[]{4308, 4309, 4310, 4311, 4312, 4313});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    private Context context;
    private OnItemClickListener onItemClickListener;
    //订单数据源
    private List<HomeLogisticsBean.ResultBean> logList;

    public List<HomeLogisticsBean.ResultBean> getLogList() {
        return logList;
    }

    public void setLogList(List<HomeLogisticsBean.ResultBean> logList) {
        this.logList = logList;
    }

    /**
     * Gives the separate listener class HomeLogisticRecyclerViewAdapter$1 access to the private
     * onItemClickListener field.
     */
    static OnItemClickListener access$000(HomeLogisticRecyclerViewAdapter adapter) {
        return adapter.onItemClickListener;
    }

    public HomeLogisticRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to the typed creator so every holder this adapter hands out is a MyViewHolder.
        return onCreateViewHolder_2(parent, viewType);
    }

    public MyViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_logistic_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only MyViewHolder instances; the call
        // resolves to the typed overload below.
        onBindViewHolder((MyViewHolder) holder, position);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeLogisticsBean.ResultBean bean = logList.get(position);
        holder.tvOrderNum.setText("订单号：" + bean.getOrder_sn());
        holder.tvGoods.setText(bean.getGoods());
        holder.tvDetail.setText(bean.getContent());
        holder.tvTime.setText(bean.getTime());
        holder.tvType.setText(bean.getStatus());
        // Each bind replaces the row's previous listener with one that captures this bind's
        // position.
        holder.itemView.setOnClickListener(new HomeLogisticRecyclerViewAdapter$1(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // logList is not null-checked here, so setLogList must be called before the adapter is
        // attached.
        return logList.size();
    }


    public void addOrderList(List<HomeLogisticsBean.ResultBean> orderList) {
        // The start index is taken before addAll: with 10 existing items and 5 new ones, rows 10
        // to 14 are announced as inserted.
        int start = logList.size();
        logList.addAll(orderList);
        notifyItemRangeInserted(start, orderList.size());
    }

    //item的点击监听器
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view, its bound position and the record at that position.
         */
        void onItemClick(View view, int position, HomeLogisticsBean.ResultBean bean);
    }

    //内部viewholder
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvOrderNum;

        TextView tvGoods;

        TextView tvDetail;

        TextView tvTime;

        TextView tvType;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvOrderNum = (TextView) itemView.findViewById(R.id.item_home_logistic_order_num);
            tvGoods = (TextView) itemView.findViewById(R.id.item_home_logistic_order_goods);
            tvDetail = (TextView) itemView.findViewById(R.id.item_home_logistic_order_detail);
            tvTime = (TextView) itemView.findViewById(R.id.item_home_logistic_order_time);
            tvType = (TextView) itemView.findViewById(R.id.item_home_logistic_order_type);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
