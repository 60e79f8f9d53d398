/*
 * Shows repay orders as read-only rows, with the same fields as the selectable repay list but no
 * checkbox. The order list is injected through setListBean after construction. getCount reports
 * zero while the list is null. getView fills a new or recycled row, with widgets cached in a
 * ViewHolder kept as the view tag, from the order at that position.
 */
package darkblue.com.skyline.Adapter.CreditAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.CreditRepayEnsureDetailBean;
import darkblue.com.skyline.R;

import java.util.List;

public class CreditRepayListNoCKAdapter extends BaseAdapter {
    private List<CreditRepayEnsureDetailBean> listBean;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{7914, 7915, 7916, 7917, 7918});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public void setListBean(List<CreditRepayEnsureDetailBean> listBean) {
        this.listBean = listBean;
    }
    public CreditRepayListNoCKAdapter(Context context){
        this.context=context;
    }
    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is only reached once a list has been set.
        return listBean==null?0:listBean.size();
    }

    @Override
    public CreditRepayEnsureDetailBean getItem(int position) {
        // Requires a list to be set; position indexes it directly.
        return listBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            // Inflated with a null parent, so the row root's XML layout parameters are not
            // resolved against the list.
            convertView=LayoutInflater.from(context).inflate(R.layout.item_credit_repay_noclick,null);
            viewHolder=new ViewHolder();
            viewHolder.tvOrder= (TextView) convertView.findViewById(R.id.item_creditRepayNo_order);
            viewHolder.tvName= (TextView) convertView.findViewById(R.id.item_creditRepayNo_name);
            viewHolder.tvDate= (TextView) convertView.findViewById(R.id.item_creditRepayNo_Date);
            viewHolder.tvType= (TextView) convertView.findViewById(R.id.item_creditRepayNo_type);
            viewHolder.tvMoney= (TextView) convertView.findViewById(R.id.item_creditRepayNo_money);
            // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        }else
            viewHolder= (ViewHolder) convertView.getTag();
        CreditRepayEnsureDetailBean bean=listBean.get(position);
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvOrder.setText(bean.getOrderNo());
        // The date column is cleared rather than filled from the bean.
        viewHolder.tvDate.setText("");
        // isType true shows the label meaning installment, false the label meaning one-off.
        viewHolder.tvType.setText(bean.isType()?"分期":"一次性");
        // Empty-string concatenation turns the amount into text; a bare number would be taken as a
        // resource id.
        viewHolder.tvMoney.setText(bean.getMoney()+"");
        return convertView;
    }
    class ViewHolder {
        TextView tvOrder;
        TextView tvName;
        TextView tvDate;
        TextView tvType;
        TextView tvMoney;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
