/*
 * Decides what tapping the apply-as-seller entry does once the server reports the seller
 * application status. A failed query shows the error. Status "0" shows an under-review notice, "1"
 * switches the hosting MainActivity to the seller role, and "-1" offers to delete the rejected
 * application and apply again. Any other value starts a second query, for the credit application,
 * answered by HomeApplyStatusInnerCallback.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditCheckApplyStatusBean;
import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeApplyStatusCallback implements MyModel.checkApplyStatusCallBack {
    final HomeFragment homeFragment;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12843, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeApplyStatusCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void checkApplyStatus(CreditCheckApplyStatusBean creditBean) {
        // The fragment must be attached; for status "1" the host activity must also be a
        // MainActivity, or the cast throws.
        Context context = homeFragment.getActivity();
        if (!creditBean.isSuccess()) {
            ToastUtil.showTip(context, creditBean.getErrMsg());
            return;
        }
        CreditCheckApplyStatusBean.ResultBean result = creditBean.getResult();
        // A switch on a String compares with equals, so a null status throws NullPointerException
        // here instead of reaching default.
        switch (result.getStatus()) {
            case "0":
                homeFragment.showDialogTwo(context, result.getMsg(), "您的代理商申请正在审核中，请耐心等待", "取消", "知道了", "#888888");
                break;
            case "1": //已是代理商, 进卖家界面
                ((MainActivity) context).switchRole(true);
                break;
            case "-1": //未通过, 删除后可重新申请
                View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_message_credit_remind, null);
                ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(result.getMsg());
                ((TextView) dialogView.findViewById(R.id.dialog_content)).setText("您的代理商申请未通过，是否删除原申请并重新申请？");
                TextView tvEnsure = (TextView) dialogView.findViewById(R.id.dialog_ensure);
                tvEnsure.setText("重新申请");
                // The dialog is created before the listeners so each listener can hold the
                // instance it must dismiss.
                AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).show();
                dialogView.findViewById(R.id.dialog_cancel).setOnClickListener(new HomeDialogCancelListener(homeFragment, dialog));
                // The application id is passed along so the listener can ask the server to remove
                // exactly this application.
                tvEnsure.setOnClickListener(new HomeApplySellerListener(homeFragment, result.getStatus(), result.getId(), dialog));
                break;
            default: //未申请: 信用额度审核中时不能申请
                // Queries with the credit key, so a seller application is blocked while credit is
                // still under review.
                MyModel.checkApplyStatus(HomeFragment.access$1400(homeFragment), MapKey.MY_CHECK_APPLY_STATUS_CREDIT,
                        new HomeApplyStatusInnerCallback(this));
        }
    }
}
