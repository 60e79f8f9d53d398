/*
 * Handles the reply to setting a newly uploaded image as the store logo. It carries the loading
 * dialog and the uploaded path from onActivityResult. Unless the activity is already destroyed, it
 * closes the dialog. On success it shows a tip and loads HttpConstant.MAIN_LOAD_IMG plus that path
 * into the logo view; on failure it shows the server's message.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.ToastUtil;

class MyStoreDetailActivity$1 implements MyModel.settingStoreInfoCallBack {
    final MyStoreDetailActivity this$0;
    final Dialog val$dialog;
    final String val$iv;

    static {
        fixHelper.fixfunc(new int[]{12198, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    MyStoreDetailActivity$1(MyStoreDetailActivity activity, Dialog dialog, String iv) {
        this.this$0 = activity;
        val$dialog = dialog;
        val$iv = iv;
    }
    
    public void settingStoreInfo(NoResultMsg noResultMsg) {
        if (MyStoreDetailActivity.access$000(this$0)) {
            return;
        }
        val$dialog.dismiss();
        if (noResultMsg.isSuccess()) {
            ToastUtil.showTip(this$0, "修改成功");
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices skip the
            // check; Glide refuses to start a load for a destroyed activity.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this$0.isDestroyed()) {
                Glide.with(this$0).load(HttpConstant.MAIN_LOAD_IMG + val$iv).into(MyStoreDetailActivity.access$100(this$0));
            }
        } else {
            ToastUtil.showTip(this$0, noResultMsg.getErrMsg());
        }
    }
}
