/*
 * Response listener for the SMS verification-code request. The body is parsed into
 * RegisterGetVerCode and stored on the activity. A success starts the resend countdown through
 * showTime, while a server error shows its message. An unparseable body and a transport failure
 * show the same network-error tip, and onStart and onFinish do nothing.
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

class UserRegisterActivity$4 implements OnResponseListener<String> {
    final UserRegisterActivity this$0;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12915, 12916, 12917, 12918});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserRegisterActivity$4(UserRegisterActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        RegisterGetVerCode result = HttpManager.parse(response.get(), RegisterGetVerCode.class);
        // A null parse result is treated like a network failure, and registerGetVerCode keeps its
        // previous value.
        if (result == null) {
            ToastUtil.showTip(this$0, "网络连接失败，请稍后重试");
            return;
        }
        UserRegisterActivity.access$702(this$0, result);
        if (UserRegisterActivity.access$700(this$0).isSuccess()) {
            ToastUtil.showTip(this$0, "验证码已发送");
            // showTime returns early while result is false, so a countdown already running is not
            // started twice.
            this$0.showTime();
        } else {
            ToastUtil.showTip(this$0, UserRegisterActivity.access$700(this$0).getErrMsg());
        }
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        ToastUtil.showTip(this$0, "网络连接失败，请稍后重试");
    }

    @Override
    public void onFinish(int what) {
    }
}
