package darkblue.com.skyline.Adapter.HomeAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;

/**
 * “我的物流”的Adapter
 */

public class HomeLogisticAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{7167, 7168, 7169, 7170, 7171});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    private Context context;

    public HomeLogisticsBean getBean() {
        return bean;
    }

    /**
     * Stores the caller's bean as is. Nothing redraws until notifyDataSetChanged is called.
     */
    public void setBean(HomeLogisticsBean bean) {
        this.bean = bean;
    }

    /**
     * Declared after its accessors, but still null until setBean runs.
     */
    private HomeLogisticsBean bean;
    public HomeLogisticAdapter(Context context) {
        this.context=context;
    }

    @Override
    public native int getCount();

    @Override
    public native HomeLogisticsBean.ResultBean getItem(int i);

    @Override
    public native long getItemId(int i);

    /**
     * Five text fields per row. Each stays null until it is looked up from the row layout.
     */
    class ViewHolder{
        TextView tvOrderNum;
        TextView tvGoods;
        TextView tvDetail;
        TextView tvTime;
        TextView tvType;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }


    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}
