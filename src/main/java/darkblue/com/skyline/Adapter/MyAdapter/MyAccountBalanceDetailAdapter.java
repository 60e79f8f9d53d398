/*
 * Lists balance transactions from a MyAccountBalanceDetailBean, one row per result entry showing
 * amount, date and remark. setBean stores the bean without notifying the widget. getCount guards
 * against both a missing bean and a missing result list. getView recycles rows through a
 * three-field ViewHolder kept in the view tag.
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

import darkblue.com.skyline.Bean.GosnBean.User.MyAccountBalanceDetailBean;
import darkblue.com.skyline.R;

public class MyAccountBalanceDetailAdapter extends BaseAdapter {
    private Context context;
    private MyAccountBalanceDetailBean bean;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{1827, 1828, 1829, 1830, 1831});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MyAccountBalanceDetailAdapter(Context context) {
        this.context = context;
    }

    public MyAccountBalanceDetailBean getBean() {
        return bean;
    }

    public void setBean(MyAccountBalanceDetailBean bean) {
        // Call notifyDataSetChanged after setting a new bean so the widget re-reads the count.
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // Either a null bean or a null result list yields 0 rows, so the list can be shown before
        // the data is set.
        return bean == null || bean.getResult() == null ? 0 : bean.getResult().size();
    }

    @Override
    public MyAccountBalanceDetailBean.ResultBean getItem(int position) {
        // Only reached for positions below getCount, which means both the bean and its result list
        // are present.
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
            // The holder caches the three text views once per inflated row, and recycled rows read
            // it back from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_account_balance_detail, parent, false);
            holder = new ViewHolder();
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each row shows the transaction money, date and remark, in that order.
        MyAccountBalanceDetailBean.ResultBean item = getItem(position);
        holder.tvMoney.setText(item.getTranMoney());
        holder.tvTime.setText(item.getTranDate());
        holder.tvType.setText(item.getTranMark());
        return convertView;
    }

    class ViewHolder {
        TextView tvMoney;
        TextView tvTime;
        TextView tvType;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
