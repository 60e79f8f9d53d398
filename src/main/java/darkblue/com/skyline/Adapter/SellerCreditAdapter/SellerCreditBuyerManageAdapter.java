package darkblue.com.skyline.Adapter.SellerCreditAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGoodInventoryDataBean;

import java.util.List;

/**
 * Adapter over seller inventory entries. The constructor stores only the context, so listBeen
 * starts null.
 */
public class SellerCreditBuyerManageAdapter extends BaseAdapter {
    private List<SellerHomeGoodInventoryDataBean> listBeen;
    private Context context;

    static {
        // Runs once when the class is initialized, before any instance exists or any native method
        // here is called.
        fixHelper.fixfunc(new int[]{9662, 9663, 9664, 9665, 9666});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public SellerCreditBuyerManageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public native int getCount();

    @Override
    public native SellerHomeGoodInventoryDataBean getItem(int i);

    @Override
    public native long getItemId(int i);

    @Override
    public native View getView(int i, View view, ViewGroup viewGroup);

    /**
     * Views of one row. This is an inner class, so each holder keeps a reference to its adapter.
     */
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
