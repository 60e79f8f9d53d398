/*
 * Shows a list of MyOrderSendIMEI items, one row each with the IMEI text and a check box, and
 * keeps the check state in the beans rather than in the views. The caller passes the list in with
 * setList and reads the selection back through getList. Ticking a box clears every bean's flag,
 * sets the tapped one and redraws the list, so at most one bean stays checked. Rows are recycled
 * through a ViewHolder kept in the view tag.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import darkblue.com.skyline.Bean.Bean.MyOrderSendIMEI;
import darkblue.com.skyline.R;

import java.util.List;

public class MyOrderSendIMEIAdapter extends BaseAdapter {

    private Context context;

    private List<MyOrderSendIMEI> list;

    public MyOrderSendIMEIAdapter(Context context) {
        this.context = context;
    }

    public List<MyOrderSendIMEI> getList() {
        return list;
    }

    /**
     * This does not call notifyDataSetChanged, so the caller must call it after replacing the
     * list.
     */
    public void setList(List<MyOrderSendIMEI> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list can be shown before setList is called.
        return list == null ? 0 : list.size();
    }

    @Override
    public MyOrderSendIMEI getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(
                    R.layout.item_myorder_send_imei, null);
            viewHolder = new ViewHolder();
            viewHolder.tvIMEI = (TextView) contentView
                    .findViewById(R.id.item_myorder_tv_imei);
            viewHolder.checkBox = (CheckBox) contentView
                    .findViewById(R.id.item_myorder_checkbox);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        final MyOrderSendIMEI bean = getItem(position);
        viewHolder.tvIMEI.setText("IMEI：" + bean.getIMEI());

        // only one IMEI can be checked at a time
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Calls that come from setChecked during binding carry the bean's own state and
                // stop here, so rebinding a recycled row never clears the selection.
                if (bean.isCheck() == isChecked) {
                    return;
                }
                for (MyOrderSendIMEI bean1 : getList()) {
                    bean1.setCheck(false);
                }
                bean.setCheck(isChecked);
                // Redraws all rows so that the boxes of beans just cleared show as unchecked.
                notifyDataSetChanged();
            }
        });

        // This runs after the listener is attached, and the early return in the listener keeps it
        // from changing any bean.
        viewHolder.checkBox
                .setChecked(bean.isCheck());
        return contentView;
    }

    class ViewHolder {
        TextView tvIMEI;
        CheckBox checkBox;
    }

}
