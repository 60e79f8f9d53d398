/*
 * Shows a list of IMEI strings, one text row each, using the shared single-TextView layout.
 * setIMEIList stores the list reference without notifying the widget, and getCount treats a null
 * list as empty. getView recycles rows through a one-field ViewHolder kept in the view tag.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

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

import java.util.ArrayList;
import java.util.List;

public class MyOrderIMEIListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> IMEIList;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{10196, 10197, 10198, 10199, 10200, 10201});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 设置或者更新列表中的索引数据内容
     */
    public void setIMEIList(ArrayList<String> IMEIList) {
        // The caller must follow this with notifyDataSetChanged. The setter takes an ArrayList,
        // while the getter hands it back as a List.
        this.IMEIList = IMEIList;
    }

    /**
     * 获取列表的数据链表
     */
    public List<String> getIMEIList() {
        return IMEIList;
    }

    public MyOrderIMEIListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the adapter can be attached before any IMEIs are set.
        return IMEIList == null ? 0 : IMEIList.size();
    }

    @Override
    public String getItem(int position) {
        return IMEIList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_textview, parent, false);
            holder = new ViewHolder();
            holder.tvIMEI = (TextView) convertView.findViewById(R.id.tv_item_main);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each string is shown as it is, with no prefix.
        holder.tvIMEI.setText(getItem(position));
        return convertView;
    }

    class ViewHolder {
        TextView tvIMEI;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
