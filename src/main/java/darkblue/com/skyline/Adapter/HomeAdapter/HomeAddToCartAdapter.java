/*
 * Inflates quick-order SKU rows but holds no data, so a list using it shows no rows. getCount
 * returns 0, so getView is never asked for a position. getView inflates item_home_quickorder_sku
 * only when no recycled view is passed in, and tags that view with a ViewHolder for the name
 * TextView; no text is written to it.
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

import darkblue.com.skyline.R;

public class HomeAddToCartAdapter extends BaseAdapter{
    static {
        fixHelper.fixfunc(new int[]{8710, 8711, 8712, 8713});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    private Context context;
    /**
     * The context is kept only for LayoutInflater.from in getView.
     */
    public HomeAddToCartAdapter(Context context) {
        this.context=context;
    }

    @Override
    public int getCount() {
        // 不持有数据
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    class ViewHolder{
        TextView tvGoodsName;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A holder is built only for a freshly inflated view; a recycled view comes back
        // unchanged, with its existing tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_quickorder_sku, viewGroup, false);
            holder = new ViewHolder();
            holder.tvGoodsName = (TextView) view.findViewById(R.id.tv_home_quickorder_sku_name);
            view.setTag(holder);
        }
        return view;
    }
}
