/*
 * Lists the goods of an order, one row per MyOrderListBean.ResultBean.GoodsBean, showing name,
 * price and quantity. setGoodsBeen stores the list reference without notifying the widget, and
 * getCount treats a null list as empty. getView recycles rows through a three-field ViewHolder
 * kept in the view tag.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.R;

import java.util.List;

/**
 * 展示定单中商品的列表
 */
public class MyEnsurePayAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list show on the next refresh.
     */
    private List<MyOrderListBean.ResultBean.GoodsBean> goodsBeen;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{5987, 5988, 5989, 5990});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public List<MyOrderListBean.ResultBean.GoodsBean> getGoodsBeen() {
        return goodsBeen;
    }

    public void setGoodsBeen(List<MyOrderListBean.ResultBean.GoodsBean> goodsBeen) {
        // Call notifyDataSetChanged after replacing the goods so the widget re-reads the count.
        this.goodsBeen = goodsBeen;
    }

    public MyEnsurePayAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return goodsBeen == null ? 0 : goodsBeen.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns Object, so getView reads the list directly to keep the typed bean.
        return goodsBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The holder caches the three text views once per inflated row, and reuse reads it
            // back from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_ensure_pay, parent, false);
            holder = new ViewHolder();
            holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.tvGoodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
            holder.tvGoodsNum = (TextView) convertView.findViewById(R.id.tv_goods_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyOrderListBean.ResultBean.GoodsBean goodsBean = goodsBeen.get(position);
        // The name is brand and type joined by one space, the price gets a yuan-sign prefix and
        // the quantity an x prefix. For example, brand B, type T, price 99 and num 2 show as B T,
        // ￥99 and x2.
        holder.tvGoodsName.setText(goodsBean.getGoodsBrand() + " " + goodsBean.getGoodsType());
        holder.tvGoodsPrice.setText("￥" + goodsBean.getPrice());
        holder.tvGoodsNum.setText("x" + goodsBean.getNum());
        return convertView;
    }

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
}
