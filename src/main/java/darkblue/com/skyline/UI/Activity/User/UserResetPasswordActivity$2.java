/*
 * Listens to the send-SMS request posted by getVerCode(). It shows the activity's loading dialog
 * when the request starts and dismisses it when the request finishes. If the reply parses as a
 * success, it stores the reply on the activity and starts the resend countdown through showTime().
 * A reply that fails to parse and a failed request both give the same connection-error tip.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import darkblue.com.skyline.Bean.GosnBean.User.RegisterGetVerCode;
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;
import darkblue.com.skyline.Utils.ToastUtil;

class UserResetPasswordActivity$2 implements OnResponseListener<String> {
    final UserResetPasswordActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12671, 12672, 12673, 12674});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserResetPasswordActivity$2(UserResetPasswordActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onStart(int what) {
        UserResetPasswordActivity.access$000(this$0).show();
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        RegisterGetVerCode result = HttpManager.parse(response.get(), RegisterGetVerCode.class);
        // Returning here leaves the previously stored reply on the activity unchanged.
        if (result == null) {
            ToastUtil.showTip(this$0, "网络连接失败，请稍后重试");
            return;
        }
        // The parsed reply is stored on the activity first, and the branch below reads it back
        // from there.
        UserResetPasswordActivity.access$102(this$0, result);
        if (UserResetPasswordActivity.access$100(this$0).isSuccess()) {
            ToastUtil.showTip(this$0, "验证码已发送");
            this$0.showTime();
        } else {
            ToastUtil.showTip(this$0, UserResetPasswordActivity.access$100(this$0).getErrMsg());
        }
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        ToastUtil.showTip(this$0, "网络连接失败，请稍后重试");
    }

    @Override
    public void onFinish(int what) {
        // Closes the dialog that getVerCode() assigned before posting the request.
        UserResetPasswordActivity.access$000(this$0).dismiss();
    }
}
