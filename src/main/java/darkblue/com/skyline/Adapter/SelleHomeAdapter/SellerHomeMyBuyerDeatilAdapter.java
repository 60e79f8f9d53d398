/*
 * Shows the purchase rows of one customer from a single SellerHomeBuyerDetailBean, reading its
 * result's data list for both the count and the items. Each row gets the goods name, the pay date,
 * the price and an image loaded by Glide. A null bean gives an empty list. Once a bean is set, its
 * result and data must be non-null, or getCount and getItem throw NullPointerException.
 */
package darkblue.com.skyline.Adapter.SelleHomeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeBuyerDetailBean;
import darkblue.com.skyline.R;

/**
 * 我的客户明细
 */
public class SellerHomeMyBuyerDeatilAdapter extends BaseAdapter {
    private Context context;
    private SellerHomeBuyerDetailBean bean;

    public SellerHomeMyBuyerDeatilAdapter(Context context) {
        this.context = context;
    }

    public SellerHomeBuyerDetailBean getBean() {
        return bean;
    }

    /**
     * Stores the whole response and does not trigger a refresh.
     */
    public void setBean(SellerHomeBuyerDetailBean bean) {
        this.bean = bean;
    }

    @Override
    public int getCount() {
        return bean == null ? 0 : bean.getResult().getData().size();
    }

    @Override
    public SellerHomeBuyerDetailBean.ResultBean.DataBean getItem(int position) {
        // Positions index straight into the data list, so they must stay below getCount.
        return bean == null ? null : bean.getResult().getData().get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sellerhome_buyerdetailtwo, null);
            viewHolder = new ViewHolder();
            viewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.item_sellerhome_buyerdetailtwo_iv);
            viewHolder.tvShop = (TextView) convertView.findViewById(R.id.item_sellerhome_buyerdetailtwo_shop_tv);
            viewHolder.tvDate = (TextView) convertView.findViewById(R.id.item_sellerhome_buyerdetailtwo_dete_tv);
            viewHolder.tvMoney = (TextView) convertView.findViewById(R.id.item_sellerhome_buyerdetailtwo_money_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SellerHomeBuyerDetailBean.ResultBean.DataBean dataBean = getItem(position);
        viewHolder.tvShop.setText(dataBean.getGoodsname());
        String payTime = dataBean.getPaytime();
        // Cuts paytime to its first ten characters, the date part; shorter strings throw
        // StringIndexOutOfBoundsException.
        String date = payTime.substring(0, 10);
        viewHolder.tvDate.setText(date);
        viewHolder.tvMoney.setText(dataBean.getPrice());
        // Glide replaces any image a recycled row still shows with this row's head image.
        Glide.with(context).load(dataBean.getHeadImg()).into(viewHolder.ivIcon);
        return convertView;
    }

    /**
     * Row views are looked up once per inflated row and reused through the tag.
     */
    class ViewHolder {
        ImageView ivIcon;
        TextView tvShop;
        TextView tvMonth;
        TextView tvMonthDetail;
        TextView tvMoney;
        TextView tvDate;
    }
}
