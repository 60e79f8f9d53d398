/*
 * Binds a list of SellerHomeGoodInventoryDataBean entries into rows that show each entry's key as
 * the goods name and its value's num as the quantity. setListBeen replaces the list and refreshes
 * the view at once. getCount and getItem treat a null list as empty. Row views are inflated once
 * and reused through a ViewHolder stored in the tag.
 */
package darkblue.com.skyline.Adapter.SelleHomeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGoodInventoryDataBean;
import darkblue.com.skyline.R;

import java.util.List;

/**
 * 我是卖家-有库存的商品adapter
 */

public class SellerHomeGoodInventoryAdapter extends BaseAdapter {
    private Context context;
    private List<SellerHomeGoodInventoryDataBean> listBeen;

    public SellerHomeGoodInventoryAdapter(Context context){
        this.context=context;
    }

    public void setListBeen(List<SellerHomeGoodInventoryDataBean> listBeen) {
        this.listBeen = listBeen;
        // Because this refreshes here, callers do not need a separate notifyDataSetChanged after
        // passing in data.
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return listBeen==null?0:listBeen.size();
    }

    @Override
    public SellerHomeGoodInventoryDataBean getItem(int position) {
        return listBeen == null ? null : listBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_my_goodinventory_information,null);
            viewHolder=new ViewHolder();
            viewHolder.tvGoodName=(TextView)convertView.findViewById(R.id.item_gridview_sellerhome_goodname_tv);
            viewHolder.tvGoodNum=(TextView)convertView.findViewById(R.id.item_gridview_sellerhome_goodnum_tv);
            viewHolder.tvGoodEdit=(TextView)convertView.findViewById(R.id.item_gridview_sellerhome_goodedit_tv);
            viewHolder.tvGoodPut=(TextView)convertView.findViewById(R.id.item_gridview_sellerhome_goodput_tv);
            viewHolder.tvGoodDelete=(TextView)convertView.findViewById(R.id.item_gridview_sellerhome_gooddelete_tv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }

        // This is non-null whenever getView runs, because getCount is 0 while the list is null.
        SellerHomeGoodInventoryDataBean gooddata=getItem(position);
        viewHolder.tvGoodName.setText(gooddata.getKey());//商品名称
        // Appending "" turns the number into text, because a bare int passed to setText would be
        // taken as a string resource id.
        viewHolder.tvGoodNum.setText(gooddata.getValue().getNum()+"");//商品数量
        return convertView;
    }

    /**
     * Holds the row's views, found once when the row is inflated; getView fills only the name and
     * number views.
     */
    class ViewHolder{
        TextView tvGoodName;
        TextView tvGoodNum;
        TextView tvGoodEdit;
        TextView tvGoodPut;
        TextView tvGoodDelete;
    }
}
