/*
 * Drives the three-level area picker. Each tap takes the AreaBean at the tapped position in
 * areaList and fills the first empty level, in the order province, city, district. After a
 * province or city it loads that item's children into the same list through initAreaData. After
 * the district it writes the three names, space-separated, into tvArea and hides the picker. For
 * example, a first tap with dataPro null stores the item as dataPro and requests the cities under
 * its code.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.AreaBean;

/**
 * 条目点击事件监听
 */
class UserRegisterActivity$3 implements AdapterView.OnItemClickListener {
    final UserRegisterActivity this$0;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12868, 1});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserRegisterActivity$3(UserRegisterActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes areaList directly, which $6 refills for each level, so it matches the
        // row the adapter displayed.
        AreaBean bean = (AreaBean) UserRegisterActivity.access$1100(this$0).get(position);
        if (UserRegisterActivity.access$000(this$0) == null) {
            UserRegisterActivity.access$002(this$0, bean);
            UserRegisterActivity.access$600(this$0, bean.getCode());
        } else if (UserRegisterActivity.access$100(this$0) == null) {
            UserRegisterActivity.access$102(this$0, bean);
            UserRegisterActivity.access$600(this$0, bean.getCode());
        } else {
            UserRegisterActivity.access$202(this$0, bean);
            UserRegisterActivity.access$400(this$0).setText(UserRegisterActivity.access$000(this$0).getName() + " "
                    + UserRegisterActivity.access$100(this$0).getName() + " " + bean.getName());
            UserRegisterActivity.access$500(this$0).setVisibility(View.GONE);
        }
    }
}
