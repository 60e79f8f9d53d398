/*
 * Bind-limit reply for the My bank cards screen, received after the add-card tile is tapped. It
 * does nothing once the screen is destroyed. Otherwise it shows the server error, or the
 * maximum-card tip when the bound count has reached the limit, or opens the add-card form with the
 * user's real name.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBindBankGetInfoBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeBankCardActivity$4 implements HomeModel.getBindBankInfoCallBack {
    final HomeBankCardActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11162, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardActivity$4(HomeBankCardActivity this$0) {
        this.this$0 = this$0;
    }

    //已绑卡数未到上限才能添加, 已实名的姓名带到添加页面
    @Override
    public void getBindBankInfo(HomeBindBankGetInfoBean homeBindBankGetInfoBean) {
        if (HomeBankCardActivity.access$1100(this$0)) {
            return;
        }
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
