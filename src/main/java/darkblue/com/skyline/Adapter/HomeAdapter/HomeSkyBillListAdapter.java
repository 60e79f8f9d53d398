/*
 * Renders bill transactions from one HomeBillListBean, one row per result entry, with month title,
 * a description, amount, date and icon. The isSeller flag from the constructor picks the
 * description. Sellers see the raw transaction mark, while other users get a fixed text and an in
 * or out icon chosen by keywords in the mark. Tapping a row's store text passes that row's month
 * title to the month detail callback. setBean must be called before the list asks for its count.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillListBean;
import darkblue.com.skyline.R;

public class HomeSkyBillListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The whole response is kept; the count and the rows come from its result list.
     */
    private HomeBillListBean bean;
    private boolean isSeller;

    public HomeBillListBean getBean() {
        return bean;
    }

    public void setBean(HomeBillListBean bean) {
        this.bean = bean;
    }

    public HomeSkyBillListAdapter(Context context,boolean isSeller) {
        this.context = context;
        this.isSeller=isSeller;
    }

    private monthDetailCallBack monthDetailCallBack;

    public HomeSkyBillListAdapter.monthDetailCallBack getMonthDetailCallBack() {
        return monthDetailCallBack;
    }

    public void setMonthDetailCallBack(HomeSkyBillListAdapter.monthDetailCallBack monthDetailCallBack) {
        this.monthDetailCallBack = monthDetailCallBack;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException until setBean has supplied a bean with a result list.
        return bean.getResult().size();
    }

    @Override
    public HomeBillListBean.ResultBean getItem(int position) {
        return bean.getResult().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_sky_bill_detail, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.tvMonth = (TextView) view.findViewById(R.id.tv_home_sky_bill_detail_month);
            viewHolder.tvMonthDetail = (TextView) view.findViewById(R.id.tv_home_sky_bill_detail_month_detail);
            viewHolder.tvMoney = (TextView) view.findViewById(R.id.tv_home_sky_bill_detail_money);
            viewHolder.tvShop = (TextView) view.findViewById(R.id.tv_home_sky_bill_detail_store);
            viewHolder.tvDate= (TextView) view.findViewById(R.id.tv_home_sky_bill_detail_date);
            viewHolder.ivIcon= (ImageView) view.findViewById(R.id.iv_home_sky_bill_detail_icon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final HomeBillListBean.ResultBean resultBean = getItem(position);

        viewHolder.tvMonth.setText(resultBean.getMonthTitle());
        // INVISIBLE rather than GONE keeps the icon's space, so seller rows line up with the rest.
        if (isSeller){
            viewHolder.tvMonthDetail.setText(resultBean.getTranMark());
            viewHolder.ivIcon.setVisibility(View.INVISIBLE);
        }else {
            // Checks run in order and the first keyword found wins; a mark containing both "支付成功"
            // and "入账" gets the out icon. Every branch sets both text and visibility, so a
            // recycled row never keeps an old icon.
            if (resultBean.getTranMark().contains("支付成功")){
                viewHolder.tvMonthDetail.setText("天空代付支出");
                viewHolder.ivIcon.setVisibility(View.VISIBLE);
                viewHolder.ivIcon.setImageResource(R.mipmap.ic_home_sky_bill_out);
            }else if (resultBean.getTranMark().contains("提现")){
                viewHolder.tvMonthDetail.setText("把资金转账到银行卡");
                viewHolder.ivIcon.setVisibility(View.VISIBLE);
                viewHolder.ivIcon.setImageResource(R.mipmap.ic_home_sky_bill_out);
            }else if (resultBean.getTranMark().contains("入账")){
                viewHolder.tvMonthDetail.setText("天空代付入账");
                viewHolder.ivIcon.setVisibility(View.VISIBLE);
                viewHolder.ivIcon.setImageResource(R.mipmap.ic_home_sky_bill_in2);
            }else {
                viewHolder.tvMonthDetail.setText(resultBean.getTranMark());
                viewHolder.ivIcon.setVisibility(View.INVISIBLE);
            }


        }

        // Drops the last three characters of the date; a 19-character value keeps its first 16. A
        // date shorter than three characters gives a negative end index and throws
        // StringIndexOutOfBoundsException.
        viewHolder.tvDate.setText(resultBean.getTranDate().substring(0,resultBean.getTranDate().length()-3));
        viewHolder.tvMoney.setText(resultBean.getTranMoney());
        // The listener is reattached on every bind so it captures the current row's bean;
        // monthDetailCallBack must be set before any tap.
        viewHolder.tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthDetailCallBack.monthDetail(resultBean.getMonthTitle());
            }
        });


        return view;
    }

    class ViewHolder{
        TextView tvDate;
        TextView tvMonth;
        TextView tvMonthDetail;
        TextView tvMoney;
        TextView tvShop;
        ImageView ivIcon;

    }

    public interface monthDetailCallBack{
        void monthDetail(String month);
    }
}
