package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyAccountBalanceDetailBean;

/**
 * Balance detail adapter backed by one bean, which stays null until setBean is called.
 */
public class MyAccountBalanceDetailAdapter extends BaseAdapter {
    private Context context;
    private MyAccountBalanceDetailBean bean;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{1827, 1828, 1829, 1830, 1831});
        // Unreachable on a device, since SDK_INT is at least 1.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MyAccountBalanceDetailAdapter(Context context) {
        this.context = context;
    }

    public MyAccountBalanceDetailBean getBean() {
        return bean;
    }

    /**
     * Stores the reference only. The change is not shown until the list view is refreshed.
     */
    public void setBean(MyAccountBalanceDetailBean bean) {
        this.bean = bean;
    }

    @Override
    public native int getCount();

    @Override
    public native MyAccountBalanceDetailBean.ResultBean getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Caches the amount, time and type views of one row.
     */
    class ViewHolder {
        TextView tvMoney;
        TextView tvTime;
        TextView tvType;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
