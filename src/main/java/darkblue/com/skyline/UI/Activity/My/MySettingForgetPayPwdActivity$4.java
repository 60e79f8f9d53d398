package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

class MySettingForgetPayPwdActivity$4
        implements OnResponseListener<String> {
    /**
     * Network listener for String responses. this$0 holds the activity for all four lifecycle
     * methods.
     */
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

    /**
     * Receives the request id, the url, the tag, the thrown exception, the HTTP response code and
     * the elapsed milliseconds.
     */
    @Override
    public native void onFailed(int what, String url, Object tag,
                                Exception exception, int responseCode, long networkMillis);

    @Override
    public native void onFinish(int what);

    /**
     * onStart and onFinish receive only the request id passed as what.
     */
    @Override
    public native void onStart(int what);

    @Override
    public native void onSucceed(int what, Response<String> response);
}
