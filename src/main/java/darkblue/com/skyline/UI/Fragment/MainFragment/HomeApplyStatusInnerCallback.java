/*
 * Handles the credit-application status lookup made when the user has no seller application yet.
 * An error shows a toast. A credit application still under review (status "0") shows a notice that
 * blocks applying. Any other status opens the fragment's seller-application explanation dialog
 * through showDialog.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditCheckApplyStatusBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeApplyStatusInnerCallback implements MyModel.checkApplyStatusCallBack {
    final HomeApplyStatusCallback homeApplyStatusCallback;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12932, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeApplyStatusInnerCallback(HomeApplyStatusCallback homeApplyStatusCallback) {
        this.homeApplyStatusCallback = homeApplyStatusCallback;
    }

    @Override
    public void checkApplyStatus(CreditCheckApplyStatusBean creditBean) {
        HomeFragment fragment = homeApplyStatusCallback.homeFragment;
        if (!creditBean.isSuccess()) {
            ToastUtil.showTip(fragment.getActivity(), creditBean.getErrMsg());
        } else if ("0".equals(creditBean.getResult().getStatus())) {
            fragment.showDialogTwo(fragment.getActivity(), "提示", "您的信用额度申请正在审核中，请审核完成后再申请成为代理商", "取消", "知道了", "#888888");
        } else {
            fragment.showDialog(fragment.getActivity());
        }
    }
}
