/*
 * Handles the reply to making the corporate card the default. It ignores the reply once the
 * activity is finishing or destroyed. Otherwise it shows the success tip or the server error, then
 * reloads the list so the checkbox matches the server.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeBankCardActivity$3$1 implements HomeModel.getResultMsgCallBack {
    final HomeBankCardActivity$3 this$1;

    static {
        fixHelper.fixfunc(new int[]{12391, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardActivity$3$1(HomeBankCardActivity$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void getResult(NoResultMsg noResultMsg) {
        // isDestroyed exists only from API 17, so the version check guards the call on older
        // devices.
        if (this$1.this$0.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && this$1.this$0.isDestroyed())) {
            return;
        }
        ToastUtil.showTip(this$1.this$0, noResultMsg.isSuccess() ? "已设为默认卡" : noResultMsg.getErrMsg());
        HomeBankCardActivity.access$1500(this$1.this$0);
    }
}
