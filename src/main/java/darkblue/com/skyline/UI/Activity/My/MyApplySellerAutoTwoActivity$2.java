/*
 * Receives an area list from HomeModel.getCity and copies it as AreaBean entries into the
 * activity's shared list, which the area ListView shows. The adapter is created and attached on
 * the first response only; later responses refill the same list and just ask the adapter to
 * redraw.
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

/**
 * 地区选择 回调
 */
class MyApplySellerAutoTwoActivity$2 implements HomeModel.getCityCallBack{
    final MyApplySellerAutoTwoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12109, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyApplySellerAutoTwoActivity$2(MyApplySellerAutoTwoActivity activity){
        this.this$0 = activity;
    }

    @Override
    public void getCityList(List<HomeCityListBean.ResultBean> list) {
        List<AreaBean> areaList = MyApplySellerAutoTwoActivity.access$700(this$0);
        // The list is cleared and refilled in place because the adapter was handed this same
        // object and is only notified afterwards; an empty response leaves the list empty.
        areaList.clear();
        for (HomeCityListBean.ResultBean bean : list) {
            areaList.add(new AreaBean(bean.getCode(), bean.getName()));
        }
        if (MyApplySellerAutoTwoActivity.access$000(this$0) == null) {
            MyApplySellerAutoTwoActivity.access$002(this$0, new AreaSelectAdapter(this$0)).setList(areaList);
            MyApplySellerAutoTwoActivity.access$800(this$0).setAdapter(MyApplySellerAutoTwoActivity.access$000(this$0));
        } else {
            MyApplySellerAutoTwoActivity.access$000(this$0).notifyDataSetChanged();
        }
    }
}
