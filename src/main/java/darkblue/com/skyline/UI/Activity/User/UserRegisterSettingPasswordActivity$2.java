package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.Map;

/**
 * Registration request listener; it keeps the sent parameter map and the username for use when a
 * response comes back.
 */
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

    /**
     * The map is stored as the same object that was passed in, so later changes to it show up
     * here.
     */
    UserRegisterSettingPasswordActivity$2(UserRegisterSettingPasswordActivity activity, Map map, String username) {
        this.this$0 = activity;
        this.val$map = map;
        this.val$username = username;
    }

    @Override
    public native void onStart(int what);

    /**
     * The what argument tells the responses of different requests apart.
     */
    @Override
    public native void onSucceed(int what, Response<String> response);

    @Override
    public native void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

    @Override
    public native void onFinish(int what);
}
