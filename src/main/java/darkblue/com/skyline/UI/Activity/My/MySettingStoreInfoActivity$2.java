/*
 * Handles the reply to a single text field update (name, phone, owner name or address). Success
 * shows a tip and closes the screen; failure shows the server's message and keeps the input for
 * another try.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingStoreInfoActivity$2 implements MyModel.settingStoreInfoCallBack {
    final MySettingStoreInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11703, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingStoreInfoActivity$2(MySettingStoreInfoActivity activity) {
        this.this$0 = activity;
    }

    public void settingStoreInfo(NoResultMsg noResultMsg) {
        if (noResultMsg.isSuccess()) {
            ToastUtil.showTip(this$0, "修改成功");
            this$0.finish();
        } else {
            ToastUtil.showTip(this$0, noResultMsg.getErrMsg());
        }
    }
}
