/*
 * Builds the same goods detail rows as MyOrderDetailGoodListAdapter, but from a MyOrderIMEIBean
 * and with the IMEI line filled in. Counts and items come from the bean's goods list, and
 * setGoodsBeen stores the bean without notifying the widget. The IMEI text comes from the bean's
 * own IMEI list rather than the goods entry, so every row shows the same joined string.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderIMEIBean;
import darkblue.com.skyline.R;

public class MyOrderDetailGoodListIMEIAdapter extends BaseAdapter {
    private Context context;
    private MyOrderIMEIBean goodsBeen;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{8837, 8838, 8839, 8840, 8841});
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

    public void setGoodsBeen(MyOrderIMEIBean goodsBeen) {
        // Call notifyDataSetChanged after this so the widget re-reads the goods list.
        this.goodsBeen = goodsBeen;
    }

    public MyOrderDetailGoodListIMEIAdapter(Context context) {

        this.context = context;
    }

    @Override
    public int getCount() {
        // A null bean gives 0 rows, while a non-null bean must return a non-null goods list.
        return goodsBeen == null ? 0 : goodsBeen.getGoodsList().size();
    }

    @Override
    public MyOrderIMEIBean.ResultBean.GoodsListBean getItem(int position) {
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
        MyOrderIMEIBean.ResultBean.GoodsListBean goodsBean = getItem(position);
        holder.tvGoodsName.setText(goodsBean.getGoodsName());
        holder.tvGoodsPrice.setText("￥" + goodsBean.getPrice());
        // For example, price 50 and num 1 show as ￥50 and x1.
        holder.tvGoodsNum.setText("x" + goodsBean.getNum());
        // TextUtils.join puts a comma between elements. For example, a list of A and B gives the
        // label followed by A,B, while an empty list leaves only the label. The IMEI list must be
        // non-null.
        holder.tvGoodsIMEI.setText("IMEI：" + TextUtils.join(",", goodsBeen.getImeiList()));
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
