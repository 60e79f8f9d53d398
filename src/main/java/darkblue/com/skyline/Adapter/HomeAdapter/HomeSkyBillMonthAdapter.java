/*
 * Lists month strings in a one-TextView row layout, taking them from setBean. getItem returns the
 * string itself, and getView writes it into the cached TextView.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import darkblue.com.skyline.R;

import java.util.List;

public class HomeSkyBillMonthAdapter extends BaseAdapter {
    private Context context;
    private List<String> bean;

    public List<String> getBean() {
        return bean;
    }

    public void setBean(List<String> bean) {
        this.bean = bean;
    }

    public HomeSkyBillMonthAdapter(Context context) {
        this.context=context;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException until setBean has supplied a list.
        return bean.size();
    }

    @Override
    public String getItem(int i) {
        return bean.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0; use the position to identify a month.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeSkyBillMonthAdapter.ViewHolder viewHolder;
        // The row is inflated once and its TextView cached in the tag; recycled rows reuse it.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_textview, viewGroup, false);
                viewHolder = new HomeSkyBillMonthAdapter.ViewHolder();
                viewHolder.tvTxt = (TextView) view.findViewById(R.id.tv_item_main);
                view.setTag(viewHolder);
            } else {
                viewHolder = (HomeSkyBillMonthAdapter.ViewHolder) view.getTag();
            }
            viewHolder.tvTxt.setText(getItem(i));

            return view;
    }

    class ViewHolder{
        TextView tvTxt;

    }
}
