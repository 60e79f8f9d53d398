package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillListBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Bill list callback that keeps the type it was created with; val$type is final, so later changes
 * by the caller never reach it.
 */
class HomeSkyBillListActivity$1 implements HomeModel.getBillListCallBack {
     final HomeSkyBillListActivity this$0;
     final int val$type;

    static {
        fixHelper.fixfunc(new int[]{12384, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

     HomeSkyBillListActivity$1(HomeSkyBillListActivity this$0, int i) {
        this.this$0 = this$0;
        this.val$type = i;
    }

    @Override
    public native void getBillList(HomeBillListBean data);
}
