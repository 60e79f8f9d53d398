/*
 * Shows the user's bank cards from a HomeBankListBean passed to setBean, one row per entry of
 * bean.getResult().getList(). getCount reports 0 until a bean with a non-null list is set. getView
 * fetches each ListBean through getItem and shows the bank name, a type label and a masked number
 * built by cardNumber. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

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

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;
import darkblue.com.skyline.R;

/**
 * “我的银行卡”适配器
 */
public class HomeBankCardAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{9255, 9256, 9257, 9258, 9259});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private Context context;

    private HomeBankListBean bean;

    public HomeBankListBean getBean() {
        return bean;
    }

    public void setBean(HomeBankListBean bean) {
        this.bean = bean;
    }

    public HomeBankCardAdapter(Context context) {
        this.context=context;

    }

    /**
     * 卡号只显示后四位
     */
    public static String cardNumber(String bankCard) {
        // Keeps only the last four characters: "6222021234567890" gives "**** **** **** 7890".
        // Math.max covers short input, so "12" gives "**** **** **** 12". A null card number
        // throws.
        return "**** **** **** " + bankCard.substring(Math.max(0, bankCard.length() - 4));
    }

    @Override
    public int getCount() {
        // Only the bean and the list are null-checked; getResult() is called without a check.
        return bean == null || bean.getResult().getList() == null ? 0 : bean.getResult().getList().size();
    }

    @Override
    public HomeBankListBean.ResultBean.ListBean getItem(int i) {
        // No bounds check is made, so the index must stay below getCount.
        return bean.getResult().getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder{
        ImageView ivIcon;
        TextView tvBankCardType;
        TextView tvBankName;
        TextView tvBankCardNumber;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_bank_card, parent, false);
            holder = new ViewHolder();
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.tvBankCardType = (TextView) convertView.findViewById(R.id.tv_bank_card_type);
            holder.tvBankName = (TextView) convertView.findViewById(R.id.tv_bank_name);
            holder.tvBankCardNumber = (TextView) convertView.findViewById(R.id.tv_bank_card_number);
            convertView.setTag(holder);
        } else {
            // For a recycled row, the holder stored by setTag is reused instead of calling
            // findViewById again.
            holder = (ViewHolder) convertView.getTag();
        }
        HomeBankListBean.ResultBean.ListBean card = getItem(position);
        holder.tvBankName.setText(card.getBankName());
        // An isDefault of exactly 1 adds 默认卡 to the label; any other value shows only 储蓄卡.
        holder.tvBankCardType.setText(card.getIsDefault() == 1 ? "储蓄卡 默认卡" : "储蓄卡");
        holder.tvBankCardNumber.setText(cardNumber(card.getBankCard()));
        return convertView;
    }
}
