/*
 * Shows the product choices for a quick order, one row per result bean, with its name, brand and
 * the exp, volume and color names. Data comes only through setList, which keeps the given list
 * reference. getCount reads that list directly, so it must be set before the list view requests
 * rows, and getList lets the caller read back the same beans by position.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeQuickOrderGoodSelectBean;
import darkblue.com.skyline.R;

import java.util.List;

public class HomeQuickOrderAdapter extends BaseAdapter {
    private Context context;
    private List<HomeQuickOrderGoodSelectBean.ResultBean> list;

    public List<HomeQuickOrderGoodSelectBean.ResultBean> getList() {
        return list;
    }

    /**
     * Stores the reference without refreshing; call notifyDataSetChanged afterwards.
     */
    public void setList(List<HomeQuickOrderGoodSelectBean.ResultBean> list) {
        this.list = list;
    }

    public HomeQuickOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HomeQuickOrderGoodSelectBean.ResultBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart; use the position with getItem
        // instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and looks up the five TextViews only for a fresh view; recycled views reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_quickorder_goods, parent,false);
            viewHolder = new ViewHolder();
            viewHolder.tvGoodName = (TextView) convertView.findViewById(R.id.tv_home_quickorder_good_name);
            viewHolder.tvGoodBrand = (TextView) convertView.findViewById(R.id.tv_home_quickorder_good_brand);
            viewHolder.tvGoodClassify = (TextView) convertView.findViewById(R.id.tv_home_quickorder_good_classify);
            viewHolder.tvGoodCapacity = (TextView) convertView.findViewById(R.id.tv_home_quickorder_good_capacity);
            viewHolder.tvGoodColor = (TextView) convertView.findViewById(R.id.tv_home_quickorder_good_color);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HomeQuickOrderGoodSelectBean.ResultBean resultBean = getItem(position);

        // Every bind overwrites all five fields, so a recycled row keeps no text from the item it
        // showed before.
        viewHolder.tvGoodName.setText(resultBean.getName());
        viewHolder.tvGoodBrand.setText(resultBean.getFirmName());
        viewHolder.tvGoodClassify.setText(resultBean.getExpName());
        viewHolder.tvGoodCapacity.setText(resultBean.getVolumeName());
        viewHolder.tvGoodColor.setText(resultBean.getColorName());




        return convertView;
    }

    class ViewHolder{
        TextView tvGoodName;
        TextView tvGoodBrand;
        TextView tvGoodClassify;
        TextView tvGoodCapacity;
        TextView tvGoodColor;

    }
}
