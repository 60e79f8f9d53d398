/*
 * Lists SKU titles for the quick order screen, one TextView per entry of a SKU result list.
 * setList stores the list by reference and getList returns that same reference. getCount and
 * getItem read the list directly, so they fail while it is still null.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeGetSkuListBean;
import darkblue.com.skyline.R;

import java.util.List;

public class HomeQuickOrderSkuAdapter extends BaseAdapter {
    private List<HomeGetSkuListBean.ResultBean> list;
    private Context context;

    public List<HomeGetSkuListBean.ResultBean> getList() {
        return list;
    }

    /**
     * Does not refresh the view; call notifyDataSetChanged after setting a new list.
     */
    public void setList(List<HomeGetSkuListBean.ResultBean> list) {
        this.list = list;
    }

    public HomeQuickOrderSkuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HomeGetSkuListBean.ResultBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0; look up the selected SKU through getItem with the position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The row is inflated once, and its TextView is cached in the tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_quickorder_sku, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_home_quickorder_sku_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeGetSkuListBean.ResultBean resultBean = getItem(position);
        // Only the SKU title is displayed; callers reach the rest of the bean through getItem.
        viewHolder.tvName.setText(resultBean.getSkuTitle());
        return convertView;
    }

    class ViewHolder{
        TextView tvName;

    }
}
