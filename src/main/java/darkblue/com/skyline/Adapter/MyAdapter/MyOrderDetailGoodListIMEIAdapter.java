package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderIMEIBean;

/**
 * IMEI order detail adapter. It has no getter for goodsBeen, and goodsBeen stays null until
 * setGoodsBeen is called.
 */
public class MyOrderDetailGoodListIMEIAdapter extends BaseAdapter {
    private Context context;
    private MyOrderIMEIBean goodsBeen;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{8837, 8838, 8839, 8840, 8841});
        // Dead on a device, since SDK_INT is never zero or below.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Status text is null until setStatus is called.
     */
    private String status;//状态

    public void setGoodsBeen(MyOrderIMEIBean goodsBeen) {
        this.goodsBeen = goodsBeen;
    }

    public MyOrderDetailGoodListIMEIAdapter(Context context) {

        this.context = context;
    }

    @Override
    public native int getCount();

    @Override
    public native MyOrderIMEIBean.ResultBean.GoodsListBean getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Caches the name, price, quantity and IMEI views of a row.
     */
    class ViewHolder {
        TextView tvGoodsName;
        TextView tvGoodsPrice;
        TextView tvGoodsNum;
        TextView tvGoodsIMEI;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
