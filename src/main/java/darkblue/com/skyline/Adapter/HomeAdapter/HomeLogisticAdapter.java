/*
 * Shows logistics records from a HomeLogisticsBean passed to setBean, one row per element of
 * bean.getResult(). Each new row inflates item_home_logistic_order once and caches its five
 * TextViews in a ViewHolder stored as the view's tag. Every bind fills the order number, goods,
 * content, time and status from the ResultBean at that position. Until setBean is called, getCount
 * returns 0, so no rows are requested.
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

import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;
import darkblue.com.skyline.R;

/**
 * “我的物流”的Adapter
 */

public class HomeLogisticAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{7167, 7168, 7169, 7170, 7171});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    private Context context;

    public HomeLogisticsBean getBean() {
        return bean;
    }

    public void setBean(HomeLogisticsBean bean) {
        this.bean = bean;
    }

    private HomeLogisticsBean bean;
    public HomeLogisticAdapter(Context context) {
        this.context=context;
    }

    @Override
    public int getCount() {
        // Only the bean is null-checked; a bean whose getResult() is null makes this throw.
        return bean == null ? 0 : bean.getResult().size();
    }

    @Override
    public HomeLogisticsBean.ResultBean getItem(int i) {
        // Indexes straight into the result list, so i must satisfy 0 <= i < getCount().
        return bean.getResult().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder{
        TextView tvOrderNum;
        TextView tvGoods;
        TextView tvDetail;
        TextView tvTime;
        TextView tvType;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On a row's first use, the layout is inflated with attachToRoot false so the list can add
        // the view itself, then the lookups are cached.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_logistic_order, parent, false);
            holder = new ViewHolder();
            holder.tvOrderNum = (TextView) convertView.findViewById(R.id.item_home_logistic_order_num);
            holder.tvGoods = (TextView) convertView.findViewById(R.id.item_home_logistic_order_goods);
            holder.tvDetail = (TextView) convertView.findViewById(R.id.item_home_logistic_order_detail);
            holder.tvTime = (TextView) convertView.findViewById(R.id.item_home_logistic_order_time);
            holder.tvType = (TextView) convertView.findViewById(R.id.item_home_logistic_order_type);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder in the tag, so the five findViewById
            // calls are skipped.
            holder = (ViewHolder) convertView.getTag();
        }
        HomeLogisticsBean.ResultBean resultBean = getItem(position);
        // An order number of 12345 shows as 订单号：12345; the other four fields are shown exactly as
        // returned.
        holder.tvOrderNum.setText("订单号：" + resultBean.getOrder_sn());
        holder.tvGoods.setText(resultBean.getGoods());
        holder.tvDetail.setText(resultBean.getContent());
        holder.tvTime.setText(resultBean.getTime());
        holder.tvType.setText(resultBean.getStatus());
        return convertView;
    }
}
