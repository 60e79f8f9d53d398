/*
 * Binds bill transactions into a RecyclerView, using holders that cache their views. A status
 * label turns red while the status is "审核中". setResultBeanList supplies the list, and
 * addResultList appends more entries to it. The raw-typed onCreateViewHolder and onBindViewHolder
 * forward to typed helpers, so the binding code works with MyViewHolder fields directly. The month
 * detail callback must be set before a store text is tapped.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillListBean;
import darkblue.com.skyline.R;

import java.util.List;

public class HomeSkyBillListRecyclerAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, so addResultList also grows the caller's list.
     */
    private List<HomeBillListBean.ResultBean> resultBeanList;

    public List<HomeBillListBean.ResultBean> getResultBeanList() {
        return resultBeanList;
    }

    public void setResultBeanList(List<HomeBillListBean.ResultBean> resultBeanList) {
        this.resultBeanList = resultBeanList;
    }

    private boolean isSeller;

    public HomeSkyBillListRecyclerAdapter(Context context, boolean isSeller) {
        this.context = context;
        this.isSeller = isSeller;
    }

    private monthDetailCallBack monthDetailCallBack;

    public void setMonthDetailCallBack(HomeSkyBillListRecyclerAdapter.monthDetailCallBack monthDetailCallBack) {
        this.monthDetailCallBack = monthDetailCallBack;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException until setResultBeanList has been called.
        return resultBeanList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder_2 is the only source of holders. The call
        // resolves to the MyViewHolder overload by its static type, so it does not recurse.
        MyViewHolder viewHolder = (HomeSkyBillListRecyclerAdapter.MyViewHolder) holder;
        onBindViewHolder(viewHolder, position);
    }

    public void onBindViewHolder(HomeSkyBillListRecyclerAdapter.MyViewHolder holder, int position) {
        final HomeBillListBean.ResultBean resultBean = resultBeanList.get(position);
        holder.tvMonth.setText(resultBean.getMonthTitle());
        if (isSeller){
            holder.tvMonthDetail.setText(resultBean.getTranMark());
            holder.ivIcon.setVisibility(View.INVISIBLE);
            // For sellers, the amount gets a "+" prefix only when the mark contains "付款";
            // otherwise this branch leaves the amount untouched.
            if (resultBean.getTranMark().contains("付款")) {
                holder.tvMoney.setText("+" + resultBean.getTranMoney());
            }
        }else {
            holder.tvMoney.setText("-" + resultBean.getTranMoney());
            // Keywords are tested in order, so the first match decides the text and icon, and each
            // branch sets visibility for recycled holders.
            if (resultBean.getTranMark().contains("支付成功")){
                holder.tvMonthDetail.setText("天空代付支出");
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.mipmap.ic_home_sky_bill_out);
            }else if (resultBean.getTranMark().contains("提现")){
                holder.tvMonthDetail.setText("把资金转账到银行卡");
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.mipmap.ic_home_sky_bill_out);
            }else if (resultBean.getTranMark().contains("入账")){
                holder.tvMonthDetail.setText("天空代付入账");
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.mipmap.ic_home_sky_bill_in2);
            }else {
                holder.tvMonthDetail.setText(resultBean.getTranMark());
                holder.ivIcon.setVisibility(View.INVISIBLE);
            }

        }


        holder.tvType.setText(resultBean.getStatus());
        // equals is called on the status, so a null status throws. The else branch is needed
        // because holders are recycled, and one that showed red would otherwise stay red.
        if (resultBean.getStatus().equals("审核中")) {
            holder.tvType.setTextColor(Color.RED);
        } else {
            holder.tvType.setTextColor(holder.typeColor);
        }

        holder.tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthDetailCallBack.monthDetail(resultBean.getMonthTitle());
            }
        });
        holder.tvMonth.setText(resultBean.getTranDate());
        holder.tvMoney.setText(resultBean.getTranMoney());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to the typed factory so every holder is a MyViewHolder.
        return onCreateViewHolder_2(parent, viewType);
    }


    public HomeSkyBillListRecyclerAdapter.MyViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_sky_bill_detail_recycler, parent, false);
        HomeSkyBillListRecyclerAdapter.MyViewHolder myViewHolder = new HomeSkyBillListRecyclerAdapter.MyViewHolder(view);
        return myViewHolder;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonth;
        TextView tvMonthDetail;
        TextView tvMoney;
        TextView tvShop;
        TextView tvType;
        ImageView ivIcon;
        /**
         * The layout's own text color, captured once at creation, is used to undo the red status
         * color.
         */
        int typeColor;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvMonth = (TextView) itemView.findViewById(R.id.tv_home_sky_bill_detail_month);
            tvMonthDetail = (TextView) itemView.findViewById(R.id.tv_home_sky_bill_detail_month_detail);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_home_sky_bill_detail_money);
            tvShop = (TextView) itemView.findViewById(R.id.tv_home_sky_bill_detail_store);
            tvType = (TextView) itemView.findViewById(R.id.tv_home_sky_bill_detail_money_type);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_home_sky_bill_detail_icon);
            typeColor = tvType.getCurrentTextColor();


        }
    }

    /**
     * Appends to the existing list without notifying; throws if no list was set, and the caller
     * must trigger the redraw.
     */
    public void addResultList(List<HomeBillListBean.ResultBean> resultBeanList) {
        this.resultBeanList.addAll(resultBeanList);
    }

    public interface monthDetailCallBack{
        void monthDetail(String getMonthDetail);
    }
}
