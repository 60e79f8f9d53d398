/*
 * Drives the three-step region picker on the store info screen. Each tap takes the tapped entry
 * from the shared areaList. The first tap stores it as the province and loads its children, and
 * the second stores the city and loads its children. The third stores the area, hides the picker
 * and submits the province, city and area codes with the token. Whether dataPro and dataCity are
 * still null decides which step a tap belongs to.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.AreaBean;

class MySettingStoreInfoActivity$1 implements AdapterView.OnItemClickListener {
    final MySettingStoreInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11913, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingStoreInfoActivity$1(MySettingStoreInfoActivity activity) {
        this.this$0 = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //依次选省、市、区, 选完区就提交
        AreaBean bean = (AreaBean) MySettingStoreInfoActivity.access$800(this$0).get(position);
        if (MySettingStoreInfoActivity.access$300(this$0) == null) {
            MySettingStoreInfoActivity.access$302(this$0, bean);
            MySettingStoreInfoActivity.access$600(this$0, bean.getCode());
        } else if (MySettingStoreInfoActivity.access$400(this$0) == null) {
            MySettingStoreInfoActivity.access$402(this$0, bean);
            MySettingStoreInfoActivity.access$600(this$0, bean.getCode());
        } else {
            MySettingStoreInfoActivity.access$102(this$0, bean);
            MySettingStoreInfoActivity.access$700(this$0).setVisibility(View.GONE);
            MySettingStoreInfoActivity.access$500(this$0, MySettingStoreInfoActivity.access$300(this$0).getCode(),
                    MySettingStoreInfoActivity.access$400(this$0).getCode(), bean.getCode(), MySettingStoreInfoActivity.access$200(this$0));
        }
    }
}
