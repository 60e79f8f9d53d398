/*
 * Steps through a three-level area picker. Each tap fills the first empty level of province, city
 * and district in turn and loads the next level's list by the chosen code. The third tap writes
 * the joined names into the area field and hides the picker. This relies on onClick clearing all
 * three levels before the picker opens, so the first tap always lands on the province.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.AreaBean;

class MyAddAddressActivity$1 implements AdapterView.OnItemClickListener {
    final MyAddAddressActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10996, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAddAddressActivity$1(MyAddAddressActivity ownerActivity) {
        this.this$0 = ownerActivity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes areaList, which MyAddAddressActivity$2 refills for the level now shown.
        AreaBean bean = (AreaBean) MyAddAddressActivity.access$800(this$0).get(position);
        if (MyAddAddressActivity.access$200(this$0) == null) {
            MyAddAddressActivity.access$202(this$0, bean);
            // Loads the cities under the chosen province; the list changes when the reply arrives.
            MyAddAddressActivity.access$700(this$0, bean.getCode());
        } else if (MyAddAddressActivity.access$300(this$0) == null) {
            MyAddAddressActivity.access$302(this$0, bean);
            MyAddAddressActivity.access$700(this$0, bean.getCode());
        } else {
            // Third level: choosing province A, city B and district C shows "A B C" in the area
            // field.
            MyAddAddressActivity.access$102(this$0, bean);
            MyAddAddressActivity.access$400(this$0).setText(MyAddAddressActivity.access$200(this$0).getName() + " "
                    + MyAddAddressActivity.access$300(this$0).getName() + " " + bean.getName());
            // Hiding the picker ends the selection; dataArea, set just above, is what the save
            // check in onClick requires.
            MyAddAddressActivity.access$500(this$0).setVisibility(View.GONE);
        }
    }
}
