package darkblue.com.skyline.Adapter.HomeAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeMyFundsMonConsumeAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{9366, 9367, 9368, 9369, 9370});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    private Context context;

    public HomeMyFundsMonConsumeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Log entries from the seven-day bean. Null until setList is called.
     */
    private List<HomeMyAssetsBean.ResultBean.SevenDayBean.LogsBean> list;

    public List<HomeMyAssetsBean.ResultBean.SevenDayBean.LogsBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list as is, with no copy and no notify. Call notifyDataSetChanged so the
     * list redraws.
     */
    public void setList(List<HomeMyAssetsBean.ResultBean.SevenDayBean.LogsBean> list) {
        this.list = list;
    }

    @Override
    public native int getCount();

    @Override
    public native HomeMyAssetsBean.ResultBean.SevenDayBean.LogsBean getItem(int position);

    @Override
    public native long getItemId(int position);

    /**
     * Fields stay null until assigned. iconPath is a circular image view.
     */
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
    public native View getView(int position, View convertView, ViewGroup parent);
}
