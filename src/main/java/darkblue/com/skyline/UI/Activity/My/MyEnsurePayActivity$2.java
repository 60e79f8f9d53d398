/*
 * Fills the consignee name, phone and full address on the confirm-order page from the user's
 * address list and records that address's id on the order, which the confirm button requires. A
 * failed or empty response changes nothing.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;
import darkblue.com.skyline.Model.MyModel;

/**
 * 获取 收货地址 回调
 */
class MyEnsurePayActivity$2 implements MyModel.getAddressCallBack {
    final MyEnsurePayActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12307, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyEnsurePayActivity$2(MyEnsurePayActivity activity){
        this.this$0 = activity;
    }

    //显示默认地址(没有默认时取第一条), 并记为本单的收货地址
    @Override
    public void getAddress(MyAddressListBean bean) {
        if (!bean.isSuccess() || bean.getResult().isEmpty()) {
            return;
        }
        MyAddressListBean.ResultBean address = bean.getResult().get(0);
        // Keeps the last entry whose isDefault is 1, else the first entry; e.g. defaults at
        // positions 1 and 3 select position 3.
        for (MyAddressListBean.ResultBean a : bean.getResult()) {
            address = a.getIsDefault() == 1 ? a : address;
        }
        MyEnsurePayActivity.access$100(this$0).setAddress_id(address.getId());
        MyEnsurePayActivity.access$200(this$0).setText(address.getName());
        MyEnsurePayActivity.access$300(this$0).setText(address.getMobile());
        // The address line is province, city, district and street joined with no separator.
        MyEnsurePayActivity.access$400(this$0).setText(address.getPro() + address.getCity() + address.getArea() + address.getAddress());
    }
}
