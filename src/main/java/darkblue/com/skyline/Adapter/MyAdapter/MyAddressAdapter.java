/*
 * Shows the user's saved addresses and routes row actions back to the host through three callback
 * interfaces. Edit receives the row's bean, delete receives its id, and set-default receives the
 * row position. The host sets the list and the callbacks. getView binds the text and the default
 * checkbox, then attaches fresh listener objects that capture the current bean or position. Those
 * listeners read the callbacks through the static access methods, so each callback is looked up at
 * click time rather than at bind time. Rows are recycled through a ViewHolder kept in the view
 * tag.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;
import darkblue.com.skyline.R;

import java.util.List;

public class MyAddressAdapter extends BaseAdapter {
    private Context context;
    private List<MyAddressListBean.ResultBean> listBeen;
    private addressDefaultCallBack addressDefaultCallBack;
    private editAddressCallBack editAddressCallBack;
    private deleteAddressCallBack deleteAddressCallBack;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{9706, 9707, 9708, 9709, 9710, 9711});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * These static accessors let the separate listener classes read the private callback fields.
     * Each returns whatever is set when the click happens, possibly null.
     */
    static editAddressCallBack access$000(MyAddressAdapter adapter) {
        return adapter.editAddressCallBack;
    }

    static deleteAddressCallBack access$100(MyAddressAdapter adapter) {
        return adapter.deleteAddressCallBack;
    }

    static addressDefaultCallBack access$200(MyAddressAdapter adapter) {
        return adapter.addressDefaultCallBack;
    }

    public MyAddressAdapter.addressDefaultCallBack getAddressDefaultCallBack() {
        return addressDefaultCallBack;
    }

    public void setAddressDefaultCallBack(MyAddressAdapter.addressDefaultCallBack addressDefaultCallBack) {
        this.addressDefaultCallBack = addressDefaultCallBack;
    }

    public MyAddressAdapter.editAddressCallBack getEditAddressCallBack() {
        return editAddressCallBack;
    }

    public void setEditAddressCallBack(MyAddressAdapter.editAddressCallBack editAddressCallBack) {
        this.editAddressCallBack = editAddressCallBack;
    }

    public MyAddressAdapter.deleteAddressCallBack getDeleteAddressCallBack() {
        return deleteAddressCallBack;
    }

    public void setDeleteAddressCallBack(MyAddressAdapter.deleteAddressCallBack deleteAddressCallBack) {
        this.deleteAddressCallBack = deleteAddressCallBack;
    }

    public MyAddressAdapter(Context context) {
        this.context = context;
    }

    public List<MyAddressListBean.ResultBean> getListBeen() {
        return listBeen;
    }

    public void setListBeen(List<MyAddressListBean.ResultBean> listBeen) {
        // Stores the caller's list object itself, so later changes by either side are shared. The
        // caller must notify the widget.
        this.listBeen = listBeen;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return listBeen == null ? 0 : listBeen.size();
    }

    @Override
    public MyAddressListBean.ResultBean getItem(int position) {
        return listBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clearList() {
        // Empties the stored list in place, which also empties the caller's list object, then
        // refreshes the widget. setListBeen must have run with a non-null list.
        listBeen.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_address, parent, false);
            holder = new ViewHolder();
            holder.tvAddressName = (TextView) convertView.findViewById(R.id.tv_address_name);
            holder.tvAddressPhone = (TextView) convertView.findViewById(R.id.tv_address_phone);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
            holder.ckAddress = (CheckBox) convertView.findViewById(R.id.ck_address);
            holder.tvAddressEditor = (TextView) convertView.findViewById(R.id.tv_address_editor);
            holder.tvAddressDelete = (TextView) convertView.findViewById(R.id.tv_address_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyAddressListBean.ResultBean bean = getItem(position);
        holder.tvAddressName.setText(bean.getName());
        holder.tvAddressPhone.setText(bean.getMobile());
        // Province, city, area and street are joined with no separator. For example, P, C, A and
        // 12 Road give PCA12 Road.
        holder.tvAddress.setText(bean.getPro() + bean.getCity() + bean.getArea() + bean.getAddress());
        // Only an isDefault of exactly 1 checks the box, and any other value, including 0, leaves
        // it unchecked. Setting it on every bind also clears a state left by a recycled row.
        holder.ckAddress.setChecked(bean.getIsDefault() == 1);
        // New listeners are made on every bind so that a recycled row captures its current bean.
        // Reusing old listeners would act on whichever address the row showed before.
        holder.tvAddressEditor.setOnClickListener(new MyAddressAdapter$1(this, bean));
        holder.tvAddressDelete.setOnClickListener(new MyAddressAdapter$2(this, bean));
        // A click toggles the checkbox's own state at once. The box returns to the bean's value
        // only when getView binds this row again.
        holder.ckAddress.setOnClickListener(new MyAddressAdapter$3(this, position));
        return convertView;
    }

    class ViewHolder {
        TextView tvAddressName;
        TextView tvAddressPhone;
        TextView tvAddress;
        CheckBox ckAddress;
        TextView tvAddressEditor;
        TextView tvAddressDelete;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }


    public interface addressDefaultCallBack {
        /**
         * 回调方法   修改默认地址
         */
        void addressDefault(int position);
    }

    public interface editAddressCallBack {
        /**
         * 回调方法   编辑地址
         */
        void editAddress(MyAddressListBean.ResultBean bean);
    }

    public interface deleteAddressCallBack {
        /**
         * 回调方法   删除地址
         */
        void deleteAddress(String id);
    }
}
