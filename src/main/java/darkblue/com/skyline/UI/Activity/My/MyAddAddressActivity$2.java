/*
 * Loads one level of areas into the picker. The shared areaList is cleared and refilled with code
 * and name pairs. The adapter is created and attached on the first reply; later replies only call
 * notifyDataSetChanged. Those later replies refill the same list object that was passed to setList
 * on the first reply, rather than calling setList again.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MessageAdapter.AreaSelectAdapter;
import darkblue.com.skyline.Bean.Bean.AreaBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeCityListBean;
import darkblue.com.skyline.Model.HomeModel;

import java.util.List;

class MyAddAddressActivity$2 implements HomeModel.getCityCallBack {
    final MyAddAddressActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11028, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAddAddressActivity$2(MyAddAddressActivity ownerActivity) {
        this.this$0 = ownerActivity;
    }


    public void getCityList(List<HomeCityListBean.ResultBean> list) {
        List<AreaBean> areaList = MyAddAddressActivity.access$800(this$0);
        // Cleared first so that entries from the previous level never mix with the new ones.
        areaList.clear();
        for (HomeCityListBean.ResultBean bean : list) {
            areaList.add(new AreaBean(bean.getCode(), bean.getName()));
        }
        // Only the first reply creates the adapter; every later level reuses it.
        if (MyAddAddressActivity.access$000(this$0) == null) {
            MyAddAddressActivity.access$002(this$0, new AreaSelectAdapter(this$0)).setList(areaList);
            MyAddAddressActivity.access$900(this$0).setAdapter(MyAddAddressActivity.access$000(this$0));
        } else {
            MyAddAddressActivity.access$000(this$0).notifyDataSetChanged();
        }
    }
}
