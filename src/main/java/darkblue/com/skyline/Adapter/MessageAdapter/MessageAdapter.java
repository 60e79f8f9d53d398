/*
 * Lists message entries of MessageDetailBean.ResultBean, showing title, content and time in each
 * row. Unlike the other adapters here, it starts with an empty list, and setList refreshes the
 * widget itself by calling notifyDataSetChanged. getView recycles rows through a ViewHolder kept
 * in the view tag and binds three text fields per row.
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

import java.util.ArrayList;
import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.Message.MessageDetailBean;
import darkblue.com.skyline.R;

public class MessageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starting with an empty list lets getCount return 0 before setList runs. setList must not be
     * given null, since getCount reads size without a check.
     */
    private List<MessageDetailBean.ResultBean> list = new ArrayList<>();

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{6396, 6397, 6398, 6399});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<MessageDetailBean.ResultBean> list) {
        this.list = list;
        // Notifying here means callers need no separate refresh after replacing the data.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
            holder = new ViewHolder();
            holder.tvStoreName = (TextView) convertView.findViewById(R.id.tv_store_name);
            holder.tvStoreMessage = (TextView) convertView.findViewById(R.id.tv_store_message);
            holder.tvStoretime = (TextView) convertView.findViewById(R.id.tv_store_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads the list directly rather than through getItem, which returns a plain Object.
        MessageDetailBean.ResultBean item = list.get(position);
        holder.tvStoreName.setText(item.getTitle());
        holder.tvStoreMessage.setText(item.getContent());
        holder.tvStoretime.setText(item.getTime());
        return convertView;
    }

    class ViewHolder {
        TextView tvStoreName;
        TextView tvStoreMessage;
        TextView tvStoretime;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
