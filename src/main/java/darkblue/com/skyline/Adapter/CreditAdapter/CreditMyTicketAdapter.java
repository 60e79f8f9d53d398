/*
 * Lists the tickets in a CreditTicketListBean's result list and lets the user redeem one. Each row
 * shows a fixed default label and the ticket's receive and expiry dates. Tapping the row's use
 * icon passes the ticket's order number and card code to the registered useTicketCallBack. The
 * bean and callback are both injected by setters after construction, and the callback must be set
 * before any row is tapped.
 */
package darkblue.com.skyline.Adapter.CreditAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditTicketListBean;
import darkblue.com.skyline.R;

public class CreditMyTicketAdapter extends BaseAdapter {
    private CreditTicketListBean bean;
    private Context context;
    /**
     * Receives redeem requests; the field shares its name with the nested interface, which is why
     * the setter spells its type as CreditMyTicketAdapter.useTicketCallBack.
     */
    private useTicketCallBack useTicketCallBack;

    static {
        fixHelper.fixfunc(new int[]{7256, 7257, 7258, 7259, 7260});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public CreditMyTicketAdapter(Context context){
        this.context=context;
    }

    public void setUseTicketCallBack(CreditMyTicketAdapter.useTicketCallBack useTicketCallBack) {
        this.useTicketCallBack = useTicketCallBack;
    }

    public CreditTicketListBean getBean() {
        return bean;
    }

    public void setBean(CreditTicketListBean bean) {
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // Zero rows until a bean is set; from then on the bean's result list must be non-null.
        return bean==null?0:bean.getResult().size();
    }

    @Override
    public CreditTicketListBean.ResultBean getItem(int position) {
        return bean.getResult().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_credit_myticket,null);
            viewHolder=new ViewHolder();
            viewHolder.ivUser= (ImageView) convertView.findViewById(R.id.item_credit_ticket_use);
            viewHolder.tvDay= (TextView) convertView.findViewById(R.id.item_credit_ticket_myticket_day);
            viewHolder.tvStartTime= (TextView) convertView.findViewById(R.id.item_credit_ticket_myticket_startTime);
            viewHolder.tvEndTime= (TextView) convertView.findViewById(R.id.item_credit_ticket_myticket_endTime);
            convertView.setTag(viewHolder);
        }else
            viewHolder= (ViewHolder) convertView.getTag();
        // Final so the click listener below can capture this row's ticket.
        final CreditTicketListBean.ResultBean resultBean=bean.getResult().get(position);
        // The day field always shows the fixed text meaning default.
        viewHolder.tvDay.setText("默认");
        viewHolder.tvStartTime.setText(resultBean.getReceiveDate());
        viewHolder.tvEndTime.setText(resultBean.getOutDate());
        // A fresh listener replaces the one from any earlier binding of this recycled view, so a
        // tap reports the ticket the row currently shows.
        viewHolder.ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ticket's card code is passed as the callback's useCode argument.
                useTicketCallBack.useTicket(resultBean.getOrderNo(),resultBean.getCardCode());
            }
        });
        return convertView;
    }
    class ViewHolder{
        ImageView ivUser;
        TextView tvDay;
        TextView tvStartTime;
        TextView tvEndTime;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
    /**
     * Implemented by the host to act on a chosen ticket; both arguments come from the tapped row.
     */
    public interface useTicketCallBack{
        void useTicket(String orderNo,String useCode);
    }
}
