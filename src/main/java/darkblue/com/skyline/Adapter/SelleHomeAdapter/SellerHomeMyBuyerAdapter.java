/*
 * Lists a seller's customers, one row per UserBean, showing avatar, shop name, contact name,
 * mobile, a province-city line, the county and the registration date. The list comes in through
 * setList and is read only through getCount and getItem, which treat null as empty. getView reuses
 * rows through a ViewHolder and sets every field on each bind, so no recycled row keeps another
 * customer's text.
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

import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;
import darkblue.com.skyline.R;

import java.util.List;

/**我是卖家-我的客户界面Adapter
 *
 */

public class SellerHomeMyBuyerAdapter extends BaseAdapter {

    private Context context;
    private List<SellerCreditBuyerCreditListBean.MsgBean.UserBean> list;

    public SellerHomeMyBuyerAdapter(Context context) {
        this.context = context;
    }

    public List<SellerCreditBuyerCreditListBean.MsgBean.UserBean> getList() {
        return list;
    }

    /**
     * No refresh happens here, so the caller calls notifyDataSetChanged after setting the list.
     */
    public void setList(List<SellerCreditBuyerCreditListBean.MsgBean.UserBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SellerCreditBuyerCreditListBean.MsgBean.UserBean getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sellerhome_buyername, null);
            viewHolder = new ViewHolder();
            viewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.item_sellerhome_myicon_iv);
            viewHolder.tvShopName = (TextView) convertView.findViewById(R.id.item_sellerhome_myshopname_tv);
            viewHolder.tvContact = (TextView) convertView.findViewById(R.id.item_sellerhome_mycontact_tv);
            viewHolder.tvMobile = (TextView) convertView.findViewById(R.id.item_sellerhome_mymobile_tv);
            viewHolder.tvAddress = (TextView) convertView.findViewById(R.id.item_sellerhome_myprovince_tv);
            viewHolder.tvAddressTwo = (TextView) convertView.findViewById(R.id.item_sellerhome_mytown_tv);
            viewHolder.tvRegisterTime = (TextView) convertView.findViewById(R.id.item_sellerhome_myregister_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SellerCreditBuyerCreditListBean.MsgBean.UserBean bean = getItem(position);
        viewHolder.tvShopName.setText(bean.getShopName());
        viewHolder.tvContact.setText(bean.getName());
        viewHolder.tvMobile.setText(bean.getMobile());
        // Province and city are joined with a hyphen: province "A" and city "B" show as "A-B".
        viewHolder.tvAddress.setText(bean.getProvince_name()+"-"+bean.getCityname());
        // The county goes on its own second address line.
        viewHolder.tvAddressTwo.setText(bean.getCountyname());
        String createdAt = bean.getCreated_at();
        // Keeps the first ten characters, which is the date part of a value shaped like
        // "YYYY-MM-DD hh:mm:ss". A created_at shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        String date = createdAt.substring(0,10);
        viewHolder.tvRegisterTime.setText("注册时间："+date);
        // Glide loads the head image URL into the avatar, replacing whatever a recycled row
        // showed, and ties the request to the context's lifecycle.
        Glide.with(context).load(bean.getHeadImg()).into(viewHolder.ivIcon);

        return convertView;
    }

    class ViewHolder {
        ImageView ivIcon;
        TextView tvShopName;
        TextView tvContact;
        TextView tvMobile;
        TextView tvAddress;
        TextView tvAddressTwo;
        TextView tvRegisterTime;
    }

}
