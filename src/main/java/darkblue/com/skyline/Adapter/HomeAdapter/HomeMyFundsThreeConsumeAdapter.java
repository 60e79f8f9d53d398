/*
 * Lists the spending entries of HomeMyAssetsBean's ThreeDayBean section on the funds screen.
 * setList provides the entries, and getCount is 0 while the list is null. getView inflates
 * item_home_my_funds_consume for a new row, tags it with a ViewHolder of four views and reuses
 * that holder on recycled rows. It shows the shop name, the amount with a minus in front and the
 * pay time; the icon view is looked up only.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;
import darkblue.com.skyline.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeMyFundsThreeConsumeAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{2744, 2745, 2746, 2747, 2748});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    /**
     * The context is needed only to obtain the LayoutInflater for new rows.
     */
    private Context context;

    public HomeMyFundsThreeConsumeAdapter(Context context) {
        this.context = context;
    }

    private List<HomeMyAssetsBean.ResultBean.ThreeDayBean.LogsBean> list;

    public List<HomeMyAssetsBean.ResultBean.ThreeDayBean.LogsBean> getList() {
        return list;
    }

    public void setList(List<HomeMyAssetsBean.ResultBean.ThreeDayBean.LogsBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // Treats a missing list as empty so no rows are requested before setList.
        return list == null ? 0 : list.size();
    }

    @Override
    public HomeMyAssetsBean.ResultBean.ThreeDayBean.LogsBean getItem(int position) {
        // Reads the list without checks, so position must stay below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        CircleImageView iconPath;
        TextView tvStore;
        TextView tvMoney;
        TextView tvDate;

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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_my_funds_consume, parent, false);
            holder = new ViewHolder();
            holder.iconPath = (CircleImageView) convertView.findViewById(R.id.iv_icon);
            holder.tvStore = (TextView) convertView.findViewById(R.id.tv_store);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        } else {
            // The holder saved in the tag at creation is reused, so the layout is not searched
            // again.
            holder = (ViewHolder) convertView.getTag();
        }
        HomeMyAssetsBean.ResultBean.ThreeDayBean.LogsBean log = getItem(position);
        holder.tvStore.setText(log.getShopName());
        holder.tvMoney.setText("-" + log.getMoney());
        // The minus sign is text put before the amount, so 42.00 shows as -42.00.
        holder.tvDate.setText(log.getPayTime());
        return convertView;
    }
}
