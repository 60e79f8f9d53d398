package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeCityListBean;
import darkblue.com.skyline.Model.HomeModel;

import java.util.List;

/**
 * Receives a city list for the area picker; the list may be empty.
 */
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
    public native void getCityList(List<HomeCityListBean.ResultBean> list);
}
