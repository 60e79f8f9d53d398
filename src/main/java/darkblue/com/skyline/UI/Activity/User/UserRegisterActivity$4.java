package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

/**
 * Response listener for an HTTP request; onFinish follows both onSucceed and onFailed.
 */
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

    /**
     * The what argument identifies the request that this call belongs to.
     */
    @Override
    public native void onStart(int what);

    @Override
    public native void onSucceed(int what, Response<String> response);

    @Override
    public native void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

    @Override
    public native void onFinish(int what);
}
