/*
 * Handles the set-default reply on the card detail screen. On success it shows a tip and sets
 * RESULT_OK but leaves the screen open. The result reaches the caller when the user leaves, and a
 * list opened with IS_SET_BANK then closes itself. On failure it only shows the server message.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeBankCardUnbindActivity$3$1 implements HomeModel.getResultMsgCallBack {
    final HomeBankCardUnbindActivity$3 this$1;

    static {
        fixHelper.fixfunc(new int[]{12270, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardUnbindActivity$3$1(HomeBankCardUnbindActivity$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void getResult(NoResultMsg noResultMsg) {
        HomeBankCardUnbindActivity activity = this$1.this$0;
        if (noResultMsg.isSuccess()) {
            ToastUtil.showTip(activity, "已设为默认卡");
            activity.setResult(Activity.RESULT_OK);
        } else {
            ToastUtil.showTip(activity, noResultMsg.getErrMsg());
        }
    }
}
