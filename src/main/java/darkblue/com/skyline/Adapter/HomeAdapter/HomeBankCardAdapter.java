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

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;

/**
 * “我的银行卡”适配器
 */
public class HomeBankCardAdapter extends BaseAdapter {
    static {
        fixHelper.fixfunc(new int[]{9255, 9256, 9257, 9258, 9259});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private Context context;

    /**
     * Null until setBean is called.
     */
    private HomeBankListBean bean;

    public HomeBankListBean getBean() {
        return bean;
    }

    /**
     * Only swaps the reference, with no copy and no notifyDataSetChanged, so call that afterwards
     * for the list to redraw.
     */
    public void setBean(HomeBankListBean bean) {
        this.bean = bean;
    }

    public HomeBankCardAdapter(Context context) {
        this.context=context;

    }

    @Override
    public native int getCount();

    @Override
    public native HomeBankListBean.ResultBean.ListBean getItem(int i);

    @Override
    public native long getItemId(int i);

    /**
     * Each field stays null until it is assigned from the row layout.
     */
    class ViewHolder{
        ImageView ivIcon;
        TextView tvBankCardType;
        TextView tvBankName;
        TextView tvBankCardNumber;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}
