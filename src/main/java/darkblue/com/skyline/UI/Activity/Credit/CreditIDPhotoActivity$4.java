/*
 * Listens for the NoHttp response to a single ID photo upload sent by
 * CreditIDPhotoActivity.creditApplyUploadImgBitmap. A successful HTTP reply is parsed as JSON into
 * a CreditApplyUploadImgBean and handed to whichever callback the caller supplied, so the front
 * and back uploads share this listener. Network failures and malformed JSON never reach the
 * callback; instead they send an empty message to the activity's handler, which shows a retry
 * toast.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Model.CreditModel;

import org.json.JSONException;
import org.json.JSONObject;

class CreditIDPhotoActivity$4
        implements OnResponseListener<String>
{
    final CreditIDPhotoActivity this$0;
    /**
     * The per-upload callback; it decides which activity field receives the returned path.
     */
    final CreditModel.creditApplyUploadImgCallBack val$callBack;

    static
    {
        fixHelper.fixfunc(new int[]{11772, 11773, 11774, 11775});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    CreditIDPhotoActivity$4(CreditIDPhotoActivity this$0, CreditModel.creditApplyUploadImgCallBack callBack)
    {
        this.this$0 = this$0;
        val$callBack = callBack;
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis)
    {
        Log.d("CreditModel", "上传文件fail:" + exception);
        // The message content is not used: the handler shows the same failure toast for any
        // message.
        this$0.handler.sendEmptyMessage(0);
    }

    @Override
    public void onFinish(int what)
    {
    }

    @Override
    public void onStart(int what)
    {
    }

    @Override
    public void onSucceed(int what, Response<String> response)
    {
        try
        {
            // getString throws JSONException when status, msg or path is missing. A reply without
            // a path therefore goes to the catch block, not to the callback.
            JSONObject json = new JSONObject(response.get());
            CreditApplyUploadImgBean bean = new CreditApplyUploadImgBean();
            bean.setStatus(json.getString("status"));
            bean.setMsg(json.getString("msg"));
            bean.setPath(json.getString("path"));//返回存储路径
            val$callBack.applyUploadImg(bean);
        }
        catch (JSONException e)
        {
            Log.d("CreditModel", "上传文件异常:" + e);
            // Parse errors are reported the same way as network failures, through the handler
            // toast.
            this$0.handler.sendEmptyMessage(0);
        }
    }
}
