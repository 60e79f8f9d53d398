/*
 * Drives the three-level province, city and district picker, choosing the step by which of the
 * activity's selections are still null. The first two clicks store the choice and load its
 * children into the same list. The third stores the district, writes all three names into the area
 * label and hides the picker.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.AreaBean;

class AreaItemClickListener implements AdapterView.OnItemClickListener {
    final MyApplySellerAutoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12490, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AreaItemClickListener(MyApplySellerAutoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //依次选省、市、区
        AreaBean bean = (AreaBean) MyApplySellerAutoActivity.access$000(activity).get(position);
        // Example: after the area row resets all three to null, one click sets dataPro and loads
        // its cities, a second sets dataCity and loads its districts, and a third ends the
        // selection.
        if (MyApplySellerAutoActivity.access$100(activity) == null) {
            MyApplySellerAutoActivity.access$102(activity, bean);
            MyApplySellerAutoActivity.access$600(activity, bean.getCode());
        } else if (MyApplySellerAutoActivity.access$200(activity) == null) {
            MyApplySellerAutoActivity.access$202(activity, bean);
            MyApplySellerAutoActivity.access$600(activity, bean.getCode());
        } else {
            MyApplySellerAutoActivity.access$302(activity, bean);
            MyApplySellerAutoActivity.access$400(activity).setText(MyApplySellerAutoActivity.access$100(activity).getName() + " "
                    + MyApplySellerAutoActivity.access$200(activity).getName() + " " + bean.getName());
            MyApplySellerAutoActivity.access$500(activity).setVisibility(View.GONE);
        }
    }
}
