/*
 * Lists buyers with credit, showing each one's name, credit quota, used amount and a status label.
 * Rows come from the bean given to setBean: getCount and getItem both walk
 * bean.getMsg().getUser(), and getView binds one user into a recycled row through a ViewHolder
 * kept in the view tag.
 */
package darkblue.com.skyline.Adapter.SellerCreditAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;
import darkblue.com.skyline.R;

public class SellerCreditListAdapter extends BaseAdapter {
    /**
     * This stays null until setBean runs. Once it is set, getCount expects getMsg() and getUser()
     * to return non-null values.
     */
    private SellerCreditBuyerCreditListBean bean;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{6779, 6780, 6781, 6782, 6783});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public SellerCreditListAdapter(Context context){
        this.context=context;
    }
    public SellerCreditBuyerCreditListBean getBean() {
        return bean;
    }
    public void setBean(SellerCreditBuyerCreditListBean bean) {
        // This only stores the bean, so to see the new rows on screen the caller has to call
        // notifyDataSetChanged afterwards.
        this.bean = bean;
    }
    @Override
    public int getCount() {
        return bean == null ? 0 : bean.getMsg().getUser().size();
    }

    @Override
    public SellerCreditBuyerCreditListBean.MsgBean.UserBean getItem(int position) {
        return bean.getMsg().getUser().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the four findViewById lookups happen only when no recycled row is offered,
        // and the holder is then reused through the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_seller_credit_list, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvDegree = (TextView) convertView.findViewById(R.id.tv_degree);
            holder.tvUse = (TextView) convertView.findViewById(R.id.tv_use);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name falls back to the mobile number when the shop name is null or empty.
        SellerCreditBuyerCreditListBean.MsgBean.UserBean user = getItem(position);
        //店名, 没有店名时用手机号
        holder.tvName.setText(TextUtils.isEmpty(user.getShopName()) ? user.getMobile() : user.getShopName());
        // The quota and used values are concatenated as they are, so a null value shows as the
        // text null after the label.
        holder.tvDegree.setText("额度：" + user.getQuota());
        holder.tvUse.setText("已用：" + user.getUsed());
        // A switch on a String throws NullPointerException when getStatus() returns null. The
        // statuses "1", "0" and "-1" map to opened, under review and rejected, and any other
        // string, including "", falls to the not-applied label.
        switch (user.getStatus()) {
            case "1":
                holder.tvStatus.setText("已开通");
                break;
            case "0":
                holder.tvStatus.setText("审核中");
                break;
            case "-1":
                holder.tvStatus.setText("未通过");
                break;
            default:
                holder.tvStatus.setText("未申请");
        }
        return convertView;
    }
    class ViewHolder {
        TextView tvName;
        TextView tvDegree;
        TextView tvUse;
        TextView tvStatus;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
