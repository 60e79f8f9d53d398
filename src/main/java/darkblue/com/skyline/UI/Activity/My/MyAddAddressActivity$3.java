package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

/**
 * NoHttp response listener for area data. It holds the requested type so the response can be
 * handled for the right level.
 */
class MyAddAddressActivity$3 implements OnResponseListener<String> {
    final MyAddAddressActivity this$0;
    final String val$type;

    static {
        // Registers the four native response handlers; NoHttp may call any of them once the
        // request is queued.
        fixHelper.fixfunc(new int[]{11999, 12000, 12001, 12002});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    MyAddAddressActivity$3(MyAddAddressActivity ownerActivity, String type) {
        this.this$0 = ownerActivity;
        // Captured at construction so handlers can tell which area level was requested.
        val$type = type;
    }

    @Override
    public native void onStart(int what);

    @Override
    public native void onSucceed(int what, Response<String> response);

    @Override
    public native void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

    @Override
    public native void onFinish(int what);


}
