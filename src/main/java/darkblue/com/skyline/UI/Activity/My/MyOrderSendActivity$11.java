/*
 * Turns the NoHttp reply to the IMEI photo upload into a CreditApplyUploadImgBean and hands it to
 * the callback given to uploadIMEI. Both the success path and the failure path call that callback.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;

import darkblue.com.skyline.Model.CreditModel;

class MyOrderSendActivity$11 implements OnResponseListener<String> {
    final MyOrderSendActivity this$0;
    final CreditModel.creditApplyUploadImgCallBack val$callBack;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11658, 11659, 11660, 11661});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSendActivity$11(MyOrderSendActivity activity, CreditModel.creditApplyUploadImgCallBack callBack){
        this.this$0 = activity;
        this.val$callBack = callBack;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        //上传服务器的应答: status 为 "1" 时 path 是存储路径
        CreditApplyUploadImgBean bean = new CreditApplyUploadImgBean();
        try {
            // Fields are set in the order status, msg, path. If a later key is missing or the body
            // is not JSON, the fields set earlier stay set and msg is replaced with the failure
            // text.
            JSONObject json = new JSONObject(response.get());
            bean.setStatus(json.getString("status"));
            bean.setMsg(json.getString("msg"));
            bean.setPath(json.getString("path"));
        } catch (JSONException e) {
            bean.setMsg("上传失败");
        }
        val$callBack.applyUploadImg(bean);
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        // Network failures produce a bean that carries only a message. status is never set here,
        // so the caller's check for "1" fails.
        CreditApplyUploadImgBean bean = new CreditApplyUploadImgBean();
        bean.setMsg("上传失败，请检查网络");
        val$callBack.applyUploadImg(bean);
    }

    @Override
    public void onFinish(int what) {
    }
}
