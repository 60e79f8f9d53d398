/*
 * Response listener for the registration request sent by Register. onStart shows the loading
 * dialog and disables the finish button, and onFinish undoes both, so the button cannot start a
 * second request while one is running. A successful reply opens UserLoginActivity with the
 * registered phone number as USER_NAME and FLAG_ACTIVITY_CLEAR_TOP, then finishes this screen. A
 * server error or an unparseable body shows a tip and leaves the form as it is.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;
import darkblue.com.skyline.Utils.ToastUtil;

import java.util.Map;

class UserRegisterSettingPasswordActivity$2 implements OnResponseListener<String> {
    final UserRegisterSettingPasswordActivity this$0;
    final Map val$map;
    final String val$username;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{11224, 11225, 11226, 11227});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserRegisterSettingPasswordActivity$2(UserRegisterSettingPasswordActivity activity, Map map, String username) {
        this.this$0 = activity;
        this.val$map = map;
        this.val$username = username;
    }

    @Override
    public void onStart(int what) {
        // access$000 is the single loading dialog built in initView, and access$100 is the finish
        // button.
        UserRegisterSettingPasswordActivity.access$000(this$0).show();
        UserRegisterSettingPasswordActivity.access$100(this$0).setEnabled(false);
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        // A null parse result is reported with the same tip as a transport failure.
        NoResultMsg msg = HttpManager.parse(response.get(), NoResultMsg.class);
        if (msg == null) {
            ToastUtil.showTip(this$0, "网络连接失败，请稍后重试");
            return;
        }
        if (!msg.isSuccess()) {
            ToastUtil.showTip(this$0, msg.getErrMsg());
            return;
        }
        ToastUtil.showTip(this$0, "注册成功，请登录");
        Intent intent = new Intent(this$0, UserLoginActivity.class);
        // The phone number becomes the user name that UserLoginActivity pre-fills in onResume.
        intent.putExtra(UserLoginActivity.USER_NAME, val$username);
        // If a login screen is already in the task, CLEAR_TOP brings it to the top and removes the
        // registration screens above it, so back from login does not lead back into registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this$0.startActivity(intent);
        this$0.finish();
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        ToastUtil.showTip(this$0, "网络连接失败，请稍后重试");
    }

    @Override
    public void onFinish(int what) {
        // Runs after success and after failure, so the dialog closes and the button comes back in
        // every case.
        UserRegisterSettingPasswordActivity.access$000(this$0).dismiss();
        UserRegisterSettingPasswordActivity.access$100(this$0).setEnabled(true);
    }
}
