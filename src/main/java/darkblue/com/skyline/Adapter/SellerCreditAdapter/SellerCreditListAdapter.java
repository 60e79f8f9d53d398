package darkblue.com.skyline.Adapter.SellerCreditAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;

/**
 * Rows come from one SellerCreditBuyerCreditListBean. bean stays null until setBean is called.
 */
public class SellerCreditListAdapter extends BaseAdapter {
    private SellerCreditBuyerCreditListBean bean;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{6779, 6780, 6781, 6782, 6783});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public SellerCreditListAdapter(Context context){
        this.context=context;
    }
    public SellerCreditBuyerCreditListBean getBean() {
        return bean;
    }
    /**
     * This only replaces the reference. Nothing here calls notifyDataSetChanged, so the list does
     * not redraw by itself.
     */
    public void setBean(SellerCreditBuyerCreditListBean bean) {
        this.bean = bean;
    }
    @Override
    public native int getCount();

    @Override
    public native SellerCreditBuyerCreditListBean.MsgBean.UserBean getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent) ;
    /**
     * Four text views for one row. This is an inner class, so it holds the adapter reference.
     */
    class ViewHolder {
        TextView tvName;
        TextView tvDegree;
        TextView tvUse;
        TextView tvStatus;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
