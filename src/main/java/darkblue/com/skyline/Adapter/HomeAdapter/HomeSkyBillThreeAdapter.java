/*
 * Shows the detail transactions of a bill from a HomeBillDetailBean, reusing the bill detail row
 * layout with its month-detail TextView held as tvDate. The Type given at construction chooses how
 * the description and icon are filled. Type 1 maps keywords in the mark to fixed texts and icons,
 * while 2 and 3 show the raw mark with no icon. The SectionIndexer methods report no sections, and
 * the store text is hidden on every row.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillDetailBean;
import darkblue.com.skyline.R;

public class HomeSkyBillThreeAdapter extends BaseAdapter implements SectionIndexer {
    private HomeBillDetailBean bean;
    private Context context;
    /**
     * Types 1, 2 and 3 are handled; any other value keeps the date text and leaves the icon as the
     * layout or recycled row had it.
     */
    private int Type;

    public HomeSkyBillThreeAdapter(Context context, int Type) {
        this.context=context;
        this.Type=Type;
    }

    public HomeBillDetailBean getBean() {
        return bean;
    }

    public void setBean(HomeBillDetailBean bean) {
        this.bean = bean;
    }

    @Override
    public Object[] getSections() {
        // An empty array means a fast-scroll overlay gets no section labels, and both mapping
        // methods answer 0.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException until setBean has supplied a bean with a result list.
        return bean.getResult().size();
    }

    @Override
    public HomeBillDetailBean.ResultBean getItem(int position) {
        return bean.getResult().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_sky_bill_detail, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.tvMonth = (TextView) view.findViewById(R.id.tv_home_sky_bill_detail_month);
            // tvDate is bound to the month-detail view, not a separate date view, so the Type
            // branches below write the description into it.
            viewHolder.tvDate = (TextView) view.findViewById(R.id.tv_home_sky_bill_detail_month_detail);
            viewHolder.tvMoney = (TextView) view.findViewById(R.id.tv_home_sky_bill_detail_money);
            viewHolder.tvShop = (TextView) view.findViewById(R.id.tv_home_sky_bill_detail_store);
            viewHolder.ivIcon = (ImageView) view.findViewById(R.id.iv_home_sky_bill_detail_icon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final HomeBillDetailBean.ResultBean resultBean = getItem(position);

        viewHolder.tvMonth.setText(resultBean.getMonthTitle());
        // The date is only a default, since each handled Type branch overwrites this text.
        viewHolder.tvDate.setText(resultBean.getTranDate());
        if (Type == 1) {
            // Keywords are tested in order, and the first match sets both text and icon, so a
            // recycled row never keeps an old icon.
            if (resultBean.getTranMark().contains("支付成功")){
                viewHolder.tvDate.setText("天空代付支出");
                viewHolder.ivIcon.setVisibility(View.VISIBLE);
                viewHolder.ivIcon.setImageResource(R.mipmap.ic_home_sky_bill_out);
            }else if (resultBean.getTranMark().contains("提现")){
                viewHolder.tvDate.setText("把资金转账到银行卡");
                viewHolder.ivIcon.setVisibility(View.VISIBLE);
                viewHolder.ivIcon.setImageResource(R.mipmap.ic_home_sky_bill_out);
            }else if (resultBean.getTranMark().contains("入账")){
                viewHolder.tvDate.setText("天空代付入账");
                viewHolder.ivIcon.setVisibility(View.VISIBLE);
                viewHolder.ivIcon.setImageResource(R.mipmap.ic_home_sky_bill_in2);
            }else {
                viewHolder.tvDate.setText(resultBean.getTranMark());
                viewHolder.ivIcon.setVisibility(View.INVISIBLE);
            }
            viewHolder.tvMoney.setText("-"+resultBean.getTranMoney());
        } else if (Type == 2) {
            viewHolder.tvDate.setText(resultBean.getTranMark());
            viewHolder.tvMoney.setText("+"+resultBean.getTranMoney());
            viewHolder.ivIcon.setVisibility(View.INVISIBLE);
        } else if (Type == 3) {
            viewHolder.tvDate.setText(resultBean.getTranMark());
            viewHolder.tvMoney.setText("+"+resultBean.getTranMoney());
            viewHolder.ivIcon.setVisibility(View.INVISIBLE);
        }
        viewHolder.tvMoney.setText(resultBean.getTranMoney());
        // GONE removes the store text and its space, leaving these rows with no tap target there.
        viewHolder.tvShop.setVisibility(View.GONE);


        return view;
    }

    class ViewHolder{
        TextView tvDate;
        TextView tvMonth;
        TextView tvMoney;
        TextView tvShop;
        ImageView ivIcon;

    }
}
