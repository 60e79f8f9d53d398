/*
 * Receives each single-image upload result during a seller application. A failed upload closes the
 * loading dialog and shows the message. A successful one records the returned server path under
 * the next unfilled image key, then re-enters the activity's applyFinish, which uploads the next
 * image or submits.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

class ApplyUploadImgCallback implements CreditModel.creditApplyUploadImgCallBack {
    final MyApplySellerAutoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12190, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ApplyUploadImgCallback(MyApplySellerAutoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void applyUploadImg(CreditApplyUploadImgBean result) {
        // Only a status of exactly "1" counts as success; JSON and network failures arrive here as
        // "0", and the keys already stored are kept for the next try.
        if (!"1".equals(result.getStatus())) {
            activity.dialogLoading.dismiss();
            ToastUtil.showTip(activity, result.getMsg());
            return;
        }
        //图片按顺序一张张传, 这张就是第一张还没有路径的
        for (String key : MyApplySellerAutoActivity.IMG_KEYS) {
            if (!activity.map.containsKey(key)) {
                activity.map.put(key, result.getPath());
                break;
            }
        }
        MyApplySellerAutoActivity.access$900(activity);
    }
}
