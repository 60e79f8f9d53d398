package darkblue.com.skyline.Adapter.CreditAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.CreditCousumeBean;
import darkblue.com.skyline.R;

import java.util.List;

public class CreditConsumeAdapter extends BaseAdapter {
    private List<CreditCousumeBean> list;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{9827, 9828, 9829, 9830});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public CreditConsumeAdapter(Context context){
        this.context=context;
    }

    public List<CreditCousumeBean> getList() {
        return list;
    }

    public void setList(List<CreditCousumeBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list means zero rows, so getItem and getView are only reached once a list has
        // been set.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_credit_consume,null);
            viewHolder=new ViewHolder();
            viewHolder.tvName= (TextView) convertView.findViewById(R.id.item_credit_consume_shop);
            viewHolder.tvnum= (TextView) convertView.findViewById(R.id.item_credit_consume_no);
            // The tag carries the holder so recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        }else
            viewHolder= (ViewHolder) convertView.getTag();
        CreditCousumeBean bean=list.get(position);
        viewHolder.tvName.setText(bean.getName());
        // Concatenating with an empty string turns the number into text; a bare int passed to
        // setText would be read as a string resource id instead.
        viewHolder.tvnum.setText(bean.getNum()+"");
        return convertView;
    }
    class ViewHolder{
        TextView tvName;
        TextView tvnum;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
