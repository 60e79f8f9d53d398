/*
 * Fills the area picker with one level of regions returned by HomeModel.getCity. Results are
 * copied into the activity's shared areaList as AreaBean code and name pairs. The adapter is
 * created and attached on the first load and only notified afterwards.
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

class CityListCallback implements HomeModel.getCityCallBack {
    final MyApplySellerAutoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12616, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CityListCallback(MyApplySellerAutoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getCityList(List<HomeCityListBean.ResultBean> result) {
        List<AreaBean> areaList = MyApplySellerAutoActivity.access$000(activity);
        // The list is cleared and refilled in place because the adapter holds this same list
        // object, so for later levels a notify is enough.
        areaList.clear();
        for (HomeCityListBean.ResultBean bean : result) {
            areaList.add(new AreaBean(bean.getCode(), bean.getName()));
        }
        if (MyApplySellerAutoActivity.access$700(activity) == null) {
            // The setter returns the new adapter, so the list is handed to it inline before it is
            // attached to the ListView.
            MyApplySellerAutoActivity.access$702(activity, new AreaSelectAdapter(activity)).setList(areaList);
            MyApplySellerAutoActivity.access$800(activity).setAdapter(MyApplySellerAutoActivity.access$700(activity));
        } else {
            MyApplySellerAutoActivity.access$700(activity).notifyDataSetChanged();
        }
    }
}
