/*
 * Lists an order's goods with name, price and quantity, reusing the row layout of
 * MyEnsurePayAdapter, and can also show a titled prompt dialog. The goods list and the order bean
 * are held by reference through setters that do not notify the widget. getCount treats a null list
 * as empty. getView recycles rows via a three-field ViewHolder in the view tag. DialogShow
 * inflates the dialog layout, shows it, and wires confirm and cancel to listener classes that both
 * simply dismiss it.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.AlertDialog;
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
public class MyOrderAdapter extends BaseAdapter {
    private Context context;
    private List<MyOrderListBean.ResultBean.GoodsBean> goodsBeanList;
    private MyOrderListBean.ResultBean bean;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{3743, 3744, 3745, 3746, 3747});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MyOrderListBean.ResultBean getBean() {
        return bean;
    }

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
        // Call notifyDataSetChanged after replacing the goods so the widget re-reads the count.
        this.goodsBeanList = goodsBeanList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the widget may be shown before data arrives.
        return goodsBeanList == null ? 0 : goodsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns Object, so getView reads the list directly for the typed bean.
        return goodsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_ensure_pay, parent, false);
            holder = new ViewHolder();
            holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.tvGoodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
            holder.tvGoodsNum = (TextView) convertView.findViewById(R.id.tv_goods_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyOrderListBean.ResultBean.GoodsBean goodsBean = goodsBeanList.get(position);
        // For example, brand B, type T, price 10 and num 3 show as B T, ￥10 and x3.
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

    /**
     * 弹出对话框
     */
    private void DialogShow(String content) {
        // Inflated with a null parent because the dialog supplies its own container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText("提示");
        ((TextView) view.findViewById(R.id.dialog_content)).setText(content);
        // show() builds and displays the dialog and returns it, so the listeners below can capture
        // the live instance to dismiss.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).show();
        // Confirm and cancel both only dismiss, and neither reports a choice back to the caller.
        view.findViewById(R.id.dialog_ensure).setOnClickListener(new MyOrderAdapter$1(this, dialog));
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new MyOrderAdapter$2(this, dialog));
    }
}
