/*
 * Adapter for month rows of the sky bill, inflating the month item layout with one month TextView.
 * getCount reports 0 and getItem returns null, so a list view using it requests no rows.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import darkblue.com.skyline.R;

public class HomeSkyBillAdapter extends BaseAdapter {
    private Context context;

    @Override
    public int getCount() {
        // Because the count is zero, the list view never calls getView.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeSkyBillAdapter.ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_sky_bill_month, viewGroup, false);
            viewHolder = new HomeSkyBillAdapter.ViewHolder();
            viewHolder.tvMonth = (TextView) view.findViewById(R.id.tv_item_home_sky_bill_month);
        } else {
            viewHolder = (HomeSkyBillAdapter.ViewHolder) view.getTag();
        }

        return view;
    }

    class ViewHolder {
        TextView tvMonth;

    }
}
