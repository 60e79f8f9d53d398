/*
 * Lists the seller's senders from one SellerHomeGetSenderListBean, one row per entry in its result
 * list, showing the sender name and mobile with a delete text. Deleting is not done here: a tap
 * passes the entry's id and mobile to the registered DeleteSenderCallBack, which acts on them. A
 * null bean counts as empty. Once a bean is set, its result list must be non-null, because
 * getCount and getItem read it directly.
 */
package darkblue.com.skyline.Adapter.SelleHomeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGetSenderListBean;
import darkblue.com.skyline.R;

public class SellerHomeSenderListAdapter extends BaseAdapter {
    private Context context;
    private SellerHomeGetSenderListBean bean;
    private DeleteSenderCallBack deleteSenderCallBack;

    public SellerHomeSenderListAdapter(Context context) {
        this.context = context;
    }

    public SellerHomeGetSenderListBean getBean() {
        return bean;
    }

    /**
     * Only stores the bean, so the caller refreshes the list afterwards.
     */
    public void setBean(SellerHomeGetSenderListBean bean) {
        this.bean = bean;
    }

    public DeleteSenderCallBack getDeleteSenderCallBack() {
        return deleteSenderCallBack;
    }

    public void setDeleteSenderCallBack(DeleteSenderCallBack deleteSenderCallBack) {
        this.deleteSenderCallBack = deleteSenderCallBack;
    }

    /**
     * Receives the id and mobile of the row whose delete text was tapped.
     */
    public interface DeleteSenderCallBack{
        void deleteSender(String id,String mobile);
    }


    @Override
    public int getCount() {
        return bean == null ? 0 : bean.getResult().size();
    }

    @Override
    public SellerHomeGetSenderListBean.ResultBean getItem(int position) {
        return bean == null ? null : bean.getResult().get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the row is created without the parent's layout
            // params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sellerhome_sender, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.sellerhomesender_default_tv);
            viewHolder.tvMobile= (TextView) convertView.findViewById(R.id.sellerhomesender_mobile_tv);
            viewHolder.tvDelete= (TextView) convertView.findViewById(R.id.sellerhomesender_delete_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SellerHomeGetSenderListBean.ResultBean resultBean = getItem(position);
        viewHolder.tvName.setText(resultBean.getSender());
        viewHolder.tvMobile.setText(resultBean.getMobile());
        // A new listener on each bind captures the current row's resultBean, so a recycled row
        // deletes the entry it now shows.
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, the tap does nothing.
                if (deleteSenderCallBack != null)
                    deleteSenderCallBack.deleteSender(resultBean.getId(),resultBean.getMobile());
            }
        });
        return convertView;
    }

    /**
     * Holds the three row views, found once at inflation and reused through the tag.
     */
    class ViewHolder {
        TextView tvName;
        TextView tvMobile;
        TextView tvDelete;
    }
}
