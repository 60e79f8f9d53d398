/*
 * Feeds a list widget with supplier rows. The caller stores a list of
 * HomeSupplyDataBean.ResultBean with setList, and getCount and getItem read it. getView inflates
 * or reuses a row, then fills in the name, mobile, address, registration time and icon. Row views
 * are recycled through a ViewHolder kept in the view's tag, so each bind must overwrite every
 * field. The icon is loaded by Glide when the bean has one and comes from a bundled logo
 * otherwise.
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
import com.bumptech.glide.Glide;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeSupplyDataBean;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;

import java.util.List;

public class HomeSupplyAdapter extends BaseAdapter {
    private Context context;
    private List<HomeSupplyDataBean.ResultBean> list;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{3372, 3373, 3374, 3375, 3376});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public HomeSupplyAdapter(Context context) {
        this.context = context;
    }

    public List<HomeSupplyDataBean.ResultBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference, so the caller must call notifyDataSetChanged afterwards for the
     * widget to redraw.
     */
    public void setList(List<HomeSupplyDataBean.ResultBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public HomeSupplyDataBean.ResultBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // without adding the row twice. The holder then caches the five child lookups so
            // recycled rows skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_supply, parent, false);
            holder = new ViewHolder();
            holder.tvShopName = (TextView) convertView.findViewById(R.id.tv_item_home_supply_name);
            holder.tvMobile = (TextView) convertView.findViewById(R.id.tv_item_home_supply_mobile);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_item_home_supply_address);
            holder.tvRegisterTime = (TextView) convertView.findViewById(R.id.tv_item_home_supply_time);
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_item_home_supply_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeSupplyDataBean.ResultBean bean = getItem(position);
        holder.tvShopName.setText(bean.getName());
        holder.tvMobile.setText(bean.getMobile());
        holder.tvAddress.setText(bean.getAddress());
        // The registration time is shown after a fixed label prefix.
        holder.tvRegisterTime.setText("注册时间：" + bean.getRegisterTime());
        //没有上传店铺logo时用默认图
        if (bean.getIcon().isEmpty()) {
            // Setting the resource here also replaces any image a recycled row still showed.
            // getIcon must return non-null, and an empty string picks this branch.
            holder.ivIcon.setImageResource(R.mipmap.logo);
        } else {
            // The stored icon value is appended to the HttpConstant.MAIN_LOAD_IMG prefix to form
            // the load address. For example, prefix P and icon a.png give Pa.png.
            Glide.with(context).load(HttpConstant.MAIN_LOAD_IMG + bean.getIcon()).into(holder.ivIcon);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvShopName;
        TextView tvMobile;
        TextView tvAddress;
        TextView tvRegisterTime;
        ImageView ivIcon;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
