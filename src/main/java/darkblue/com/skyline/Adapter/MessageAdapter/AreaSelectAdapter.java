/*
 * Shows a list of AreaBean entries as single text rows, each displaying the area's name. setList
 * stores the list reference without notifying the widget, and getCount treats a null list as
 * empty. getView recycles rows through a one-field ViewHolder stored in the view tag.
 */
package darkblue.com.skyline.Adapter.MessageAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.AreaBean;
import darkblue.com.skyline.R;

import java.util.List;

public class AreaSelectAdapter extends BaseAdapter {
    private Context context;
    private List<AreaBean> list;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{8547, 8548, 8549, 8550, 8551});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public AreaSelectAdapter(Context context) {
        this.context = context;
    }

    public List<AreaBean> getList() {
        return list;
    }

    /**
     * The caller must call notifyDataSetChanged after replacing the list, since this only swaps
     * the reference.
     */
    public void setList(List<AreaBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the adapter may be attached before setList runs.
        return list == null ? 0 : list.size();
    }

    @Override
    public AreaBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Uses the shared single-TextView row layout. The holder is created only for newly
            // inflated rows and read back from the tag on reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_textview, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_item_main);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem indexes the list directly, so position must be below getCount.
        holder.tvName.setText(getItem(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView tvName;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
