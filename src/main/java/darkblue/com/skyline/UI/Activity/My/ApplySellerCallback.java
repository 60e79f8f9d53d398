/*
 * Handles the final reply to a seller application for MyApplySellerAutoActivity. It closes the
 * loading dialog, then either shows a submitted-for-review tip and finishes the screen or shows
 * the server's error text and leaves the form open.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class ApplySellerCallback implements MyModel.applySellerCallBack {
    final MyApplySellerAutoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12525, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ApplySellerCallback(MyApplySellerAutoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void applySeller(NoResultMsg msg) {
        activity.dialogLoading.dismiss();
        // On failure the uploaded image paths stay in the activity's map, so pressing next again
        // goes straight to resubmitting.
        if (msg.isSuccess()) {
            ToastUtil.showTip(activity, "申请已提交，请等待审核");
            activity.finish();
        } else {
            ToastUtil.showTip(activity, msg.getErrMsg());
        }
    }
}
