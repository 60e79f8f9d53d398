/*
 * Shows repayable orders, each with a checkbox, and tracks which ones the user has selected.
 * listBean holds every order to display; repaylistBean, created empty in the constructor, holds
 * the selection, and orders are matched between the two by order number. getView restores each
 * checkbox from the selection, and a check or uncheck adds or removes that order and then hands
 * the whole selection to RepayListCallBack. Both lists can be swapped through setters, and the
 * callback must be set before any checkbox changes.
 */
package darkblue.com.skyline.Adapter.CreditAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.CreditRepayEnsureDetailBean;
import darkblue.com.skyline.R;

import java.util.ArrayList;
import java.util.List;

public class CreditRepayListAdapter extends BaseAdapter {
    /**
     * Every order to display; while it is null the list shows no rows.
     */
    private List<CreditRepayEnsureDetailBean> listBean;
    /**
     * Orders currently checked; the callback receives this same list object each time, so the
     * receiver also sees later changes.
     */
    private List<CreditRepayEnsureDetailBean> repaylistBean;
    private Context context;
    private CreditRepayListAdapter.RepayListCallBack repayListCallBack;

    static {
        fixHelper.fixfunc(new int[]{8139, 8140, 8141, 8142, 8143});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public List<CreditRepayEnsureDetailBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<CreditRepayEnsureDetailBean> listBean) {
        this.listBean = listBean;
    }

    public List<CreditRepayEnsureDetailBean> getRepaylistBean() {
        return repaylistBean;
    }

    public void setRepaylistBean(List<CreditRepayEnsureDetailBean> repaylistBean) {
        this.repaylistBean = repaylistBean;
    }

    public void setRepayListCallBack(RepayListCallBack repayListCallBack) {
        this.repayListCallBack = repayListCallBack;
    }

    public CreditRepayListAdapter(Context context) {
        this.context = context;
        // An empty selection at the start lets getView scan it before any checkbox has been
        // touched.
        this.repaylistBean=new ArrayList<>();
    }

    @Override
    public int getCount() {
         return listBean == null ? 0 : listBean.size();
    }

    @Override
    public CreditRepayEnsureDetailBean getItem(int position) {
        return listBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_credit_repaylist, null);
            viewHolder = new ViewHolder();
            viewHolder.tvOrder = (TextView) convertView.findViewById(R.id.item_creditRepay_order);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.item_creditRepay_name);
            viewHolder.tvDate = (TextView) convertView.findViewById(R.id.item_creditRepay_Date);
            viewHolder.tvType = (TextView) convertView.findViewById(R.id.item_creditRepay_type);
            viewHolder.tvMoney = (TextView) convertView.findViewById(R.id.item_creditRepay_money);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.item_creditRepay_check);
            convertView.setTag(viewHolder);
        }else
            viewHolder= (ViewHolder) convertView.getTag();
        final CreditRepayEnsureDetailBean bean=listBean.get(position);
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvOrder.setText(bean.getOrderNo());
        // The date column is cleared rather than filled from the bean.
        viewHolder.tvDate.setText("");
        // isType true shows the label meaning installment, false the label meaning one-off.
        viewHolder.tvType.setText(bean.isType()?"分期":"一次性");
        // Empty-string concatenation turns the amount into text instead of a resource id.
        viewHolder.tvMoney.setText(bean.getMoney()+"");
        viewHolder.checkBox.setTag(position);
        // The old listener is detached and the checkbox is set from the selection list before a
        // new listener is attached, so a recycled checkbox shows this entry's state.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        // The match is by order number, not object identity: a listed order A-1 shows checked if
        // any selected entry has order number A-1.
        boolean selected=false;
        for (CreditRepayEnsureDetailBean item : repaylistBean) {
            if (item.getOrderNo().equals(bean.getOrderNo())) {
                selected=true;
                break;
            }
        }
        viewHolder.checkBox.setChecked(selected);
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Keeps the selected repay list in sync with the checkbox and reports it
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, the order is added only if no selected entry already has its order
                // number, so repeated checks never add it twice.
                List<CreditRepayEnsureDetailBean> list = repaylistBean;
                boolean flag=false;
                if (isChecked){
                    for(int i=0;i<list.size();i++) {
                        CreditRepayEnsureDetailBean item=list.get(i);
                        if(item.getOrderNo().equals(bean.getOrderNo())){
                            flag=true;
                            break;
                        }
                    }

                    if(!flag){
                        repaylistBean.add(bean);
                    }

                }else {
                    // When unchecked, the order number is first confirmed to be in the selection;
                    // the removal itself goes through the list's remove, which compares entries
                    // with the bean's equals.
                    for(int i=0;i<list.size();i++) {
                        CreditRepayEnsureDetailBean item=list.get(i);
                        if(item.getOrderNo().equals(bean.getOrderNo())){
                            flag=true;
                            break;
                        }
                    }
                    if(flag)
                        repaylistBean.remove(bean);
                }
                // Runs after every change, including a setChecked call made while this listener is
                // attached.
                repayListCallBack.repayList(repaylistBean);
            }
        });
        return convertView;
    }
    class ViewHolder {
        TextView tvOrder;
        TextView tvName;
        TextView tvDate;
        TextView tvType;
        TextView tvMoney;
        CheckBox checkBox;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
    /**
     * Receives the full current selection, not only the order that changed.
     */
    public interface RepayListCallBack{
        void repayList(List<CreditRepayEnsureDetailBean> list);
    }
}
