/*
 * Lists spending records of the month section of HomeMyAssetsBean for the funds screen, using a
 * list supplied through setList. getCount treats a null list as empty. getView inflates
 * item_home_my_funds_consume once per row and caches four views in a ViewHolder kept in the tag.
 * Each bind writes the shop name, the amount with a leading minus and the pay time; the round icon
 * view is looked up but never set here.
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

import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;
import darkblue.com.skyline.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的资金中消费记录的适配器
 */
public class HomeMyFundsAllConsumeAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{3201, 3202, 3203, 3204, 3205});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    private Context context;
    private List<HomeMyAssetsBean.ResultBean.MonthBean.LogsBean> list;

    public HomeMyFundsAllConsumeAdapter(Context context) {
        this.context=context;
    }

    public List<HomeMyAssetsBean.ResultBean.MonthBean.LogsBean> getList() {
        return list;
    }

    public void setList(List<HomeMyAssetsBean.ResultBean.MonthBean.LogsBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setList supplies
        // data.
        return list == null ? 0 : list.size();
    }

    @Override
    public HomeMyAssetsBean.ResultBean.MonthBean.LogsBean getItem(int position) {
        // No null or bounds check is made; position must stay below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder{
        CircleImageView iconPath;
        TextView tvStore;
        TextView tvMoney;
        TextView tvDate;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_my_funds_consume, parent, false);
            holder = new ViewHolder();
            holder.iconPath = (CircleImageView) convertView.findViewById(R.id.iv_icon);
            holder.tvStore = (TextView) convertView.findViewById(R.id.tv_store);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        } else {
            // On the reuse path, the tag set at creation carries the holder, so the four lookups
            // are skipped.
            holder = (ViewHolder) convertView.getTag();
        }
        HomeMyAssetsBean.ResultBean.MonthBean.LogsBean log = getItem(position);
        holder.tvStore.setText(log.getShopName());
        // The minus is joined on as text, so a money value that prints as 25.5 shows as -25.5.
        holder.tvMoney.setText("-" + log.getMoney());
        holder.tvDate.setText(log.getPayTime());
        return convertView;
    }
}
