package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

/**
 * Listener for a String HTTP response; all four lifecycle methods have native bodies.
 */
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
    public native void onStart(int what);

    @Override
    public native void onSucceed(int what, Response<String> response);

    /**
     * Receives the url, tag, exception, response code and elapsed network milliseconds of a failed
     * request.
     */
    @Override
    public native void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

    @Override
    public native void onFinish(int what);
}
