/*
 * Supplies a ListView with one row per entry of the repayment bill list inside a
 * CreditRepayFastBean. The bean is injected through setBean after construction, and getCount
 * reports zero rows until then. getView inflates a new row or reuses a recycled one, caches its
 * widgets in a ViewHolder kept as the view tag, and leaves the filling to bind. bind reads its
 * entry through getItem, so once a bean is set its result and nested list must be non-null.
 */
package darkblue.com.skyline.Adapter.CreditAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayFastBean;
import darkblue.com.skyline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreditBillDetailAdapter extends BaseAdapter {
    private Context context;
    private CreditRepayFastBean bean;

    static {
        fixHelper.fixfunc(new int[]{5116, 5117, 5118, 5119, 5120});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public CreditBillDetailAdapter(Context context){
        this.context=context;
    }

    public CreditRepayFastBean getBean() {
        return bean;
    }

    public void setBean(CreditRepayFastBean bean) {
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // A null bean yields zero rows, so the list never asks getItem or getView for data before
        // a bean arrives; after that the count follows the nested list's size.
        return bean==null?0:bean.getResult().getList().size();
    }

    @Override
    public  CreditRepayFastBean.ResultBean.ListBean getItem(int position) {
        // Requires a bean to be set; position indexes the nested result list directly.
        return bean.getResult().getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            // Inflating with a null parent means the row root's XML layout parameters are not
            // resolved against the list.
            convertView= LayoutInflater.from(context).inflate(R.layout.item_credit_repay_bill,null);
            viewHolder=new ViewHolder();
            viewHolder.ivIcon= (CircleImageView) convertView.findViewById(R.id.item_credit_repay_bill_icon);
            viewHolder.tvDate= (TextView) convertView.findViewById(R.id.item_credit_repay_bill_date);
            viewHolder.tvOrder= (TextView) convertView.findViewById(R.id.item_credit_repay_bill_orderno);
            viewHolder.tvMoney= (TextView) convertView.findViewById(R.id.item_credit_repay_bill_money);
            viewHolder.tvMonth= (TextView) convertView.findViewById(R.id.item_credit_repay_bill_month);
            viewHolder.tvShop= (TextView) convertView.findViewById(R.id.item_credit_repay_bill_shop);
            // Keeping the holder as the tag lets a recycled convertView skip every findViewById
            // lookup.
            convertView.setTag(viewHolder);
        }else
            viewHolder= (ViewHolder) convertView.getTag();
        bind(viewHolder,position);
        return convertView;
    }

    private void bind(ViewHolder holder, int position) {
        CreditRepayFastBean.ResultBean.ListBean item=getItem(position);
        // An empty image string falls back to the app logo; a non-empty one is parsed as a URI for
        // the image view to load, so getImg must not return null.
        if(item.getImg().length()>0)
            holder.ivIcon.setImageURI(Uri.parse(item.getImg()));
        else
            holder.ivIcon.setImageResource(R.mipmap.logo);
        holder.tvDate.setText(item.getBillDate());
        holder.tvShop.setText(item.getBillDesc());
        // Prefixes the serial number with a fixed label meaning serial number, e.g. 123 shows as
        // 流水号:123.
        holder.tvOrder.setText("流水号:"+item.getSerialNumber());
        // The money field gets a fixed text, not a value from the item.
        holder.tvMoney.setText("动卡空间");
        holder.tvMonth.setText(item.getRemark());
    }
    class ViewHolder{
        CircleImageView ivIcon;
        TextView tvDate;
        TextView tvShop;
        TextView tvOrder;
        TextView tvMonth;
        TextView tvMoney;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
