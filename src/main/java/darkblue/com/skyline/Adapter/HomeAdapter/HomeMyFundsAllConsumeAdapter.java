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

/**
 * 我的资金中消费记录的适配器
 */
public class HomeMyFundsAllConsumeAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{3201, 3202, 3203, 3204, 3205});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    private Context context;
    /**
     * Consume log entries from the month bean. Null until setList is called.
     */
    private List<HomeMyAssetsBean.ResultBean.MonthBean.LogsBean> list;

    public HomeMyFundsAllConsumeAdapter(Context context) {
        this.context=context;
    }

    public List<HomeMyAssetsBean.ResultBean.MonthBean.LogsBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list as is, with no copy and no notify. Call notifyDataSetChanged so the
     * list redraws.
     */
    public void setList(List<HomeMyAssetsBean.ResultBean.MonthBean.LogsBean> list) {
        this.list = list;
    }

    @Override
    public native int getCount();

    @Override
    public native HomeMyAssetsBean.ResultBean.MonthBean.LogsBean getItem(int position);

    @Override
    public native long getItemId(int position);

    /**
     * Fields stay null until assigned. iconPath is a circular image view.
     */
    class ViewHolder{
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
