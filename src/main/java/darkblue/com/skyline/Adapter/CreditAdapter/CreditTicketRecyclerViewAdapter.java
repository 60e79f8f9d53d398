/*
 * Binds a RecyclerView to a list of CreditTicketBean, with one card per entry showing its month
 * and content text plus a get button. A tap on the get button reads the row position stored in the
 * button's tag and passes that entry's month number to getTicketCallBack. The list and callback
 * are injected by setters. getItemCount stays zero until a list is set, and the callback must be
 * set before any button is tapped.
 */
package darkblue.com.skyline.Adapter.CreditAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.CreditTicketBean;
import darkblue.com.skyline.R;

import java.util.List;

public class CreditTicketRecyclerViewAdapter extends RecyclerView.Adapter {
    private List<CreditTicketBean> list;
    private Context context;
    private getTicketCallBack getTicketCallBack;

    static {
        fixHelper.fixfunc(new int[]{708, 709, 710, 711, 712});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public CreditTicketRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public List<CreditTicketBean> getList() {
        return list;
    }

    public void setList(List<CreditTicketBean> list) {
        this.list = list;
    }

    public void setGetTicketCallBack(CreditTicketRecyclerViewAdapter.getTicketCallBack getTicketCallBack) {
        this.getTicketCallBack = getTicketCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the item layout's
        // parameters without adding the view; RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_credit_ticket, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this generic form; the cast to the local holder holds because
        // onCreateViewHolder only ever creates that type.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        CreditTicketBean bean = list.get(position);
        holder.tvMonth.setText(bean.getMonth());
        holder.tvContent.setText(bean.getContent());
        // The position tag lets one listener class locate the row at tap time, and rebinding
        // refreshes it when a holder is reused for another row.
        holder.tvget.setTag(position);
        holder.tvget.setOnClickListener(new TicketOnClickListener());

    }
    /**
     * Looks the entry up by the tag position at click time, so it reads whatever the list holds at
     * that index when tapped.
     */
    class TicketOnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // The tag holds the Integer boxed by setTag, which this cast unboxes.
            int position= (int) v.getTag();
            CreditTicketBean bean=list.get(position);
            getTicketCallBack.getTicket(bean.getMonthNo());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is only called once a list has been
        // set.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonth;
        TextView tvContent;
        TextView tvget;
        LinearLayout linearLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            tvMonth = (TextView) itemView.findViewById(R.id.item_credit_ticket_month);
            tvContent = (TextView) itemView.findViewById(R.id.item_credit_ticket_content);
            tvget = (TextView) itemView.findViewById(R.id.item_credit_ticket_txt_get);
            linearLayout= (LinearLayout) itemView.findViewById(R.id.item_linear_credit_ticket);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
    /**
     * Implemented by the host to claim the offer for the given month number.
     */
    public interface  getTicketCallBack{
        void getTicket(String monthNo);
    }
}
