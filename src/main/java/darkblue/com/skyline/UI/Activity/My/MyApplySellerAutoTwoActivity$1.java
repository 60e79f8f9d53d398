/*
 * Handles a tap in the area list so that successive taps pick a province, then a city, then a
 * district. The first two taps store the tapped entry in the activity and reload the shared list
 * with that entry's child areas. The third tap stores the district, writes all three names into
 * the area text and hides the selection panel.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.AreaBean;

/**
 * 地区选择 点击事件
 */
class MyApplySellerAutoTwoActivity$1 implements AdapterView.OnItemClickListener {
    /**
     * Activity whose area list and selection fields this listener reads and writes through the
     * static accessors.
     */
    final MyApplySellerAutoTwoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12085, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyApplySellerAutoTwoActivity$1(MyApplySellerAutoTwoActivity activity){
        this.this$0 = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //依次选省、市、区
        AreaBean bean = (AreaBean) MyApplySellerAutoTwoActivity.access$700(this$0).get(position);
        // The level being chosen follows from which fields are still null; tapping the area row in
        // the activity clears all three, so picking restarts at the province.
        if (MyApplySellerAutoTwoActivity.access$200(this$0) == null) {
            MyApplySellerAutoTwoActivity.access$202(this$0, bean);
            MyApplySellerAutoTwoActivity.access$600(this$0, bean.getCode());
        } else if (MyApplySellerAutoTwoActivity.access$300(this$0) == null) {
            MyApplySellerAutoTwoActivity.access$302(this$0, bean);
            MyApplySellerAutoTwoActivity.access$600(this$0, bean.getCode());
        } else {
            MyApplySellerAutoTwoActivity.access$102(this$0, bean);
            MyApplySellerAutoTwoActivity.access$400(this$0).setText(MyApplySellerAutoTwoActivity.access$200(this$0).getName() + " "
                    + MyApplySellerAutoTwoActivity.access$300(this$0).getName() + " " + bean.getName());
            MyApplySellerAutoTwoActivity.access$500(this$0).setVisibility(View.GONE);
        }
    }
}
