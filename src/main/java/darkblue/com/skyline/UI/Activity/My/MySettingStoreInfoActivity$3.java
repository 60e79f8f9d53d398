/*
 * Handles the reply to the province, city and area update. Success shows a tip and finishes the
 * activity; failure shows the server's message and leaves the screen open.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingStoreInfoActivity$3 implements MyModel.settingStoreInfoCallBack {
    final MySettingStoreInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11719, 1});
        if(Build.VERSION.SDK_INT<= 0)Exists0.class.toString();
    }

    MySettingStoreInfoActivity$3(MySettingStoreInfoActivity activity) {
        this.this$0 = activity;
    }

    public void settingStoreInfo(NoResultMsg data) {
        if (data.isSuccess()) {
            ToastUtil.showTip(this$0, "修改成功");
            this$0.finish();
        } else {
            ToastUtil.showTip(this$0, data.getErrMsg());
        }
    }
}
