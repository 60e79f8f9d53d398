/*
 * Decides from the bind-info reply whether the picker may open the add-card form. A failed reply
 * shows its error. A reply whose bound count has reached the maximum shows a limit tip. Otherwise
 * HomeAddBankCardActivity starts with the user's real name as an extra.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBindBankGetInfoBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeAccountCashSelectActivity$5 implements HomeModel.getBindBankInfoCallBack {
    final HomeAccountCashSelectActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12479, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashSelectActivity$5(HomeAccountCashSelectActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getBindBankInfo(HomeBindBankGetInfoBean homeBindBankGetInfoBean) {
        // This is read before the success check, but info is only dereferenced in the later
        // branches.
        HomeBindBankGetInfoBean.ResultBean info = homeBindBankGetInfoBean.getResult();
        if (!homeBindBankGetInfoBean.isSuccess()) {
            ToastUtil.showTip(this$0, homeBindBankGetInfoBean.getErrMsg());
        } else if (info.getCount() >= info.getMax()) {
            ToastUtil.showTip(this$0, "最多绑定" + info.getMax() + "张银行卡");
        } else {
            this$0.startActivity(new Intent(this$0, HomeAddBankCardActivity.class)
                    .putExtra(HomeAddBankCardActivity.USER_REAL_NAME, info.getName()));
        }
    }
}
