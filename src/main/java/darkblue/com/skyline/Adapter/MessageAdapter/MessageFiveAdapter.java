/*
 * Displays the result list inside a MessageDetailBean, one row per entry with title, content and
 * time. The adapter keeps the whole bean and reaches into getResult on every count and item
 * lookup. So setBean must run with a bean whose result list is non-null before the widget first
 * asks for a count. setBean stores the reference without notifying, so the caller refreshes the
 * widget. Rows are recycled through a ViewHolder kept in the view tag.
 */
package darkblue.com.skyline.Adapter.MessageAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Message.MessageDetailBean;
import darkblue.com.skyline.R;

public class MessageFiveAdapter extends BaseAdapter {
    private Context context;
    private int type;
    private MessageDetailBean bean;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{2367, 2368, 2369, 2370, 2371});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MessageDetailBean getBean() {
        return bean;
    }

    public void setBean(MessageDetailBean bean) {
        // The caller must call notifyDataSetChanged after this so the widget re-reads the count.
        this.bean = bean;
    }

    public MessageFiveAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The count and the items come straight from the bean's result list, so edits to that list
        // appear on the next refresh.
        return bean.getResult().size();
    }

    @Override
    public MessageDetailBean.ResultBean getItem(int position) {
        return bean.getResult().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The holder is built only for freshly inflated rows. Recycled rows reuse the holder
            // stored in their tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message_five, parent, false);
            holder = new ViewHolder();
            holder.ivPicture = (ImageView) convertView.findViewById(R.id.iv_picture);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvDetail = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem reads through the bean, so position must be below the result list's size.
        MessageDetailBean.ResultBean item = getItem(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvDetail.setText(item.getContent());
        holder.tvTime.setText(item.getTime());
        return convertView;
    }

    class ViewHolder {
        ImageView ivPicture;
        TextView tvTitle;
        TextView tvDetail;
        TextView tvTime;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
