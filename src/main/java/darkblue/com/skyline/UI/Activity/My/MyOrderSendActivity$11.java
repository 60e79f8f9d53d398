package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import darkblue.com.skyline.Model.CreditModel;

/**
 * Network listener for the IMEI image upload. Results are passed on to the captured callBack.
 */
class MyOrderSendActivity$11 implements OnResponseListener<String> {
    final MyOrderSendActivity this$0;
    final CreditModel.creditApplyUploadImgCallBack val$callBack;

    // binds the native method bodies of this class
    static {
        // Four ids, one for each native listener method, bound before any request events arrive.
        fixHelper.fixfunc(new int[]{11658, 11659, 11660, 11661});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The callback is captured here so it can receive the upload result.
     */
    MyOrderSendActivity$11(MyOrderSendActivity activity, CreditModel.creditApplyUploadImgCallBack callBack){
        this.this$0 = activity;
        this.val$callBack = callBack;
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
