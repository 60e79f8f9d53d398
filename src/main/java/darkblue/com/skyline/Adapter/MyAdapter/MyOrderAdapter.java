package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;

import java.util.List;

/**
 * 展示定单中商品的列表
 */
public class MyOrderAdapter extends BaseAdapter {
    /**
     * Order goods adapter that keeps both the goods list and its parent order bean, each set
     * separately.
     */
    private Context context;
    private List<MyOrderListBean.ResultBean.GoodsBean> goodsBeanList;
    private MyOrderListBean.ResultBean bean;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{3743, 3744, 3745, 3746, 3747});
        // Unreachable on a device, because SDK_INT is at least 1.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MyOrderListBean.ResultBean getBean() {
        return bean;
    }

    /**
     * The parent bean is not synced with goodsBeanList here, so callers must set both.
     */
    public void setBean(MyOrderListBean.ResultBean bean) {
        this.bean = bean;
    }

    public MyOrderAdapter(Context context) {
        this.context = context;
    }

    public List<MyOrderListBean.ResultBean.GoodsBean> getGoodsBeanList() {
        return goodsBeanList;
    }

    public void setGoodsBeanList(List<MyOrderListBean.ResultBean.GoodsBean> goodsBeanList) {
        this.goodsBeanList = goodsBeanList;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Caches the name, price and quantity views of one goods row.
     */
    class ViewHolder {
        TextView tvGoodsName;
        TextView tvGoodsPrice;
        TextView tvGoodsNum;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }

    /**
     * 弹出对话框
     */
    private native void DialogShow(String savePath);
}
