package darkblue.com.skyline.Adapter.HomeAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeSupplyDataBean;

import java.util.List;

/**
 * Adapter for the home supply list. The list starts null until setList is called, and the native
 * methods read it.
 */
public class HomeSupplyAdapter extends BaseAdapter {
    private Context context;
    private List<HomeSupplyDataBean.ResultBean> list;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{3372, 3373, 3374, 3375, 3376});
        // SDK_INT is never zero or below on a device, so this branch never runs. It only keeps a
        // reference to Exists2 in the class.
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
     * Stores the caller's list reference as given, so later changes to that list show through
     * here.
     */
    public void setList(List<HomeSupplyDataBean.ResultBean> list) {
        this.list = list;
    }

    @Override
    public native int getCount();

    @Override
    public native HomeSupplyDataBean.ResultBean getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Holds the row's views so a recycled convertView does not need fresh lookups.
     */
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
