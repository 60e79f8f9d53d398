/*
 * Lists the goods of an order detail from a MyOrderNoIMEIBean, one row per goods entry with name,
 * price and quantity. The whole bean is held, and its goods list is read on every count and item
 * lookup. setGoodsBeen stores the bean without notifying the widget. It shares the detail row
 * layout with MyOrderDetailGoodListIMEIAdapter but hides that layout's IMEI line on every row.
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

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderNoIMEIBean;
import darkblue.com.skyline.R;

/**
 * 展示定单中商品的列表
 */
public class MyOrderDetailGoodListAdapter extends BaseAdapter {
    private Context context;
    private MyOrderNoIMEIBean goodsBeen;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{2199, 2200, 2201, 2202, 2203});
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

    private String status;//状态

    public MyOrderNoIMEIBean getGoodsBeen() {
        return goodsBeen;
    }

    public void setGoodsBeen(MyOrderNoIMEIBean goodsBeen) {
        // The caller must call notifyDataSetChanged afterwards for the rows to reflect the new
        // bean.
        this.goodsBeen = goodsBeen;
    }

    public MyOrderDetailGoodListAdapter(Context context) {

        this.context = context;
    }

    @Override
    public int getCount() {
        // A null bean gives 0 rows, while a non-null bean must return a non-null goods list.
        return goodsBeen == null ? 0 : goodsBeen.getGoodsList().size();
    }

    @Override
    public MyOrderNoIMEIBean.ResultBean.GoodsListBean getItem(int position) {
        return goodsBeen.getGoodsList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Same row layout as the IMEI variant, so the IMEI view exists here and must be
            // handled on each bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_order_detail_goods, parent, false);
            holder = new ViewHolder();
            holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.tvGoodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
            holder.tvGoodsNum = (TextView) convertView.findViewById(R.id.tv_goods_num);
            holder.tvGoodsIMEI = (TextView) convertView.findViewById(R.id.tv_goods_imei);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyOrderNoIMEIBean.ResultBean.GoodsListBean goodsBean = getItem(position);
        holder.tvGoodsName.setText(goodsBean.getGoodsName());
        // For example, price 99 and num 2 show as ￥99 and x2.
        holder.tvGoodsPrice.setText("￥" + goodsBean.getPrice());
        holder.tvGoodsNum.setText("x" + goodsBean.getNum());
        // GONE takes the IMEI line out of the layout rather than just hiding it. It is set on
        // every bind, so no recycled row can show it.
        holder.tvGoodsIMEI.setVisibility(View.GONE);
        return convertView;
    }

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
