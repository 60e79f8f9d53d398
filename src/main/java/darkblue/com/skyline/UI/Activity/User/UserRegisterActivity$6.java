/*
 * Receives one level of areas from HomeModel.getCity and copies each entry into areaList as an
 * AreaBean of code and name. The list is cleared and refilled in place, so the adapter created on
 * the first load keeps pointing at the same list. Later loads only call notifyDataSetChanged.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MessageAdapter.AreaSelectAdapter;
import darkblue.com.skyline.Bean.Bean.AreaBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeCityListBean;
import darkblue.com.skyline.Model.HomeModel;

import java.util.List;

class UserRegisterActivity$6 implements HomeModel.getCityCallBack {
    final UserRegisterActivity this$0;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12969, 1});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserRegisterActivity$6(UserRegisterActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getCityList(List<HomeCityListBean.ResultBean> list) {
        List<AreaBean> areaList = UserRegisterActivity.access$1100(this$0);
        // Clearing in place instead of assigning a new list lets both the existing adapter and
        // $3's position lookup see the new level.
        areaList.clear();
        for (HomeCityListBean.ResultBean bean : list) {
            areaList.add(new AreaBean(bean.getCode(), bean.getName()));
        }
        if (UserRegisterActivity.access$300(this$0) == null) {
            // access$302 returns the adapter it stored, so setList runs on the new adapter in the
            // same expression before it is attached to listView.
            UserRegisterActivity.access$302(this$0, new AreaSelectAdapter(this$0)).setList(areaList);
            UserRegisterActivity.access$1200(this$0).setAdapter(UserRegisterActivity.access$300(this$0));
        } else {
            UserRegisterActivity.access$300(this$0).notifyDataSetChanged();
        }
    }
}
