/*
 * Lists orders awaiting payment from the MyOrderListBean.ResultBean list set through setList.
 * getView inflates item_home_payment_order for new rows and caches five TextViews in a ViewHolder
 * tag. Each bind fills the shop name, the order number, a fixed 待付款 status, the order amount to
 * two decimals and the creation time. getCount treats a null list as empty, but getItem and
 * getView index the list directly.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.R;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 支付订单的适配器
 */

public class HomePaymentOrderAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{8585, 8586, 8587, 8588});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    private Context context;
    /**
     * 卖家已报价、等待付款的订单
     */
    private List<MyOrderListBean.ResultBean> list;

    public void setList(List<MyOrderListBean.ResultBean> list) {
        this.list = list;
    }

    public HomePaymentOrderAdapter(Context context) {
        this.context=context;
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        // Declared to return Object, so callers must cast the result to
        // MyOrderListBean.ResultBean.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder{
        CircleImageView ivIcon;
        TextView tvShop;
        TextView tvMonth;
        TextView tvType;
        TextView tvMoney;
        TextView tvDate;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_payment_order, viewGroup, false);
            holder = new ViewHolder();
            holder.tvShop = (TextView) view.findViewById(R.id.item_home_payment_order_shop);
            holder.tvMonth = (TextView) view.findViewById(R.id.item_home_payment_order_month);
            holder.tvType = (TextView) view.findViewById(R.id.item_home_payment_order_type);
            holder.tvMoney = (TextView) view.findViewById(R.id.item_home_payment_order_money);
            holder.tvDate = (TextView) view.findViewById(R.id.item_home_payment_order_date);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Reads the list directly rather than through getItem, which avoids a cast from Object.
        MyOrderListBean.ResultBean bean = list.get(i);
        holder.tvShop.setText(bean.getShop_name());
        holder.tvMonth.setText("订单号：" + bean.getOrder_sn());
        // The status text is a constant, so every row gets the same unpaid label.
        holder.tvType.setText("待付款");
        // %.2f rounds to two places, so an amount of 128.5 shows as ¥128.50. getGo_order() must be
        // non-null, and the amount must be a floating or decimal type, or the formatter throws.
        holder.tvMoney.setText(String.format("¥%.2f", bean.getGo_order().getOrder_amount()));
        holder.tvDate.setText(bean.getCreateTime());
        return view;
    }
}
