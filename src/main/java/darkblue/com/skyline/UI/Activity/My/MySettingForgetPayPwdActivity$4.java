/*
 * Listens to the checkout-flow POST that checks the typed code against the checkout phone number.
 * The Next button is disabled in onStart and enabled again in onFinish, so repeated taps cannot
 * send duplicate checks while a request runs. A parsed reply is stored on the activity and, if it
 * reports success, the password input layer is revealed.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import darkblue.com.skyline.Bean.GosnBean.My.MyForgetPwdGetInfo;
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;
import darkblue.com.skyline.Utils.ToastUtil;

class MySettingForgetPayPwdActivity$4
        implements OnResponseListener<String> {
    final MySettingForgetPayPwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12920, 12921, 12922, 12923});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MySettingForgetPayPwdActivity$4(MySettingForgetPayPwdActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailed(int what, String url, Object tag,
                                Exception exception, int responseCode, long networkMillis) {
        // A transport failure gets a generic network-error tip, and no reply is stored.
        ToastUtil.showTip(this$0, "网络连接失败，请稍后重试");
    }

    @Override
    public void onFinish(int what) {
        MySettingForgetPayPwdActivity.access$400(this$0).setEnabled(true);
    }

    @Override
    public void onStart(int what) {
        MySettingForgetPayPwdActivity.access$400(this$0).setEnabled(false);
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        // A null parse result is reported with the same network-error tip as onFailed, and nothing
        // is stored on the activity.
        MyForgetPwdGetInfo info = HttpManager.parse(response.get(), MyForgetPwdGetInfo.class);
        if (info == null) {
            ToastUtil.showTip(this$0, "网络连接失败，请稍后重试");
            return;
        }
        // The reply is kept on the activity even when it reports failure, replacing any earlier
        // one.
        MySettingForgetPayPwdActivity.access$102(this$0, info);
        if (info.isSuccess()) {
            MySettingForgetPayPwdActivity.access$000(this$0).setText("请设置新的支付密码");
            MySettingForgetPayPwdActivity.access$800(this$0).setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showTip(this$0, info.getErrMsg());
        }
    }
}
