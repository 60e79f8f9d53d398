package darkblue.com.skyline.Adapter.HomeAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 支付订单的适配器
 */

public class HomePaymentOrderAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{8585, 8586, 8587, 8588});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    /**
     * Only the context is kept. This adapter holds no data list field.
     */
    private Context context;

    public HomePaymentOrderAdapter(Context context) {
        this.context=context;
    }


    @Override
    public native int getCount();

    @Override
    public native Object getItem(int i);

    @Override
    public native long getItemId(int i);

    /**
     * Six fields per row, all null until set. ivIcon is a circular image view.
     */
    class ViewHolder{
        CircleImageView ivIcon;
        TextView tvShop;
        TextView tvMonth;
        TextView tvType;
        TextView tvMoney;
        TextView tvDate;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
    @Override
    public native View getView(int i, View view, ViewGroup viewGroup);
}
