/*
 * Receives one level of regions from HomeModel.getCity and shows it in the picker list. It
 * rebuilds the shared areaList as AreaBean code and name pairs. On the first load it creates the
 * AreaSelectAdapter and attaches it to the ListView; on later loads it only notifies the existing
 * adapter.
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

class MySettingStoreInfoActivity$4 implements HomeModel.getCityCallBack {
    final MySettingStoreInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11764, 1});
        if(Build.VERSION.SDK_INT<= 0)Exists0.class.toString();
    }

    MySettingStoreInfoActivity$4(MySettingStoreInfoActivity activity) {
        this.this$0 = activity;
    }

    public void getCityList(List<HomeCityListBean.ResultBean> list) {
        List<AreaBean> areaList = MySettingStoreInfoActivity.access$800(this$0);
        // The list is cleared and refilled in place rather than replaced. The adapter was given
        // this same list object on the first load, and MySettingStoreInfoActivity$1 looks up
        // entries in it by tap position.
        areaList.clear();
        for (HomeCityListBean.ResultBean bean : list) {
            areaList.add(new AreaBean(bean.getCode(), bean.getName()));
        }
        if (MySettingStoreInfoActivity.access$000(this$0) == null) {
            MySettingStoreInfoActivity.access$002(this$0, new AreaSelectAdapter(this$0)).setList(areaList);
            MySettingStoreInfoActivity.access$900(this$0).setAdapter(MySettingStoreInfoActivity.access$000(this$0));
        } else {
            MySettingStoreInfoActivity.access$000(this$0).notifyDataSetChanged();
        }
    }
}
