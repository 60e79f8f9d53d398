/*
 * Shows buyers in a list, each as a shop logo and a display name, with rows taken from the list
 * handed to setListBeen. getCount and getItem both read that list. getView binds one user per row,
 * reusing recycled row views through a ViewHolder kept in the view tag, so inflation and
 * findViewById run only when no recycled view is offered.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;

import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean.MsgBean.UserBean;
import darkblue.com.skyline.R;

import java.util.List;

/**
 * Adapter over the seller's credit buyers. The constructor stores only the context, so listBeen
 * starts null.
 */
public class SellerCreditBuyerManageAdapter extends BaseAdapter {
    /**
     * Until setListBeen runs this is null, and getCount turns that into zero rows so the list view
     * requests none.
     */
    private List<UserBean> listBeen;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{9662, 9663, 9664, 9665, 9666});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public SellerCreditBuyerManageAdapter(Context context) {
        this.context = context;
    }

    public void setListBeen(List<UserBean> listBeen) {
        this.listBeen = listBeen;
        // Without this refresh, an attached list view keeps showing the old row count and
        // contents.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listBeen == null ? 0 : listBeen.size();
    }

    @Override
    public UserBean getItem(int i) {
        // There is no null or range check, so this relies on being called only for positions below
        // getCount, which implies listBeen is non-null.
        return listBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means nothing can be recycled, so the row is inflated and its child views
        // are looked up once and kept in the holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_seller_credit_buyer_manage, viewGroup, false);
            holder = new ViewHolder();
            holder.ivShopLogo = (ImageView) view.findViewById(R.id.iv_shop_logo);
            holder.tvShopName = (TextView) view.findViewById(R.id.tv_shop_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The name falls back to the mobile number when the shop name is null or empty. Glide then
        // loads the head image into the logo on every bind, so a recycled row shows this user's
        // image instead of the previous row's.
        UserBean user = getItem(i);
        //店名, 没有店名时用手机号
        holder.tvShopName.setText(TextUtils.isEmpty(user.getShopName()) ? user.getMobile() : user.getShopName());
        Glide.with(context).load(user.getHeadImg()).into(holder.ivShopLogo);
        return view;
    }

    class ViewHolder {
        ImageView ivShopLogo;
        TextView tvShopName;
        Button btnDelete;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
