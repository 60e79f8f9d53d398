/*
 * Listens to the address save request. The save button is disabled from onStart until onFinish, so
 * repeated taps cannot send duplicate requests. onSucceed parses the body into NoResultMsg. A
 * successful result shows an edit or add message, chosen by the type captured at creation, and
 * closes the screen. A server error shows its text, and an unparsable body or a network failure
 * shows a generic retry message; in those cases the screen stays open.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;
import darkblue.com.skyline.Utils.ToastUtil;

class MyAddAddressActivity$3 implements OnResponseListener<String> {
    final MyAddAddressActivity this$0;
    /**
     * The add or edit mode captured when the request was built; only "edit" gives the edit
     * wording.
     */
    final String val$type;

    static {
        fixHelper.fixfunc(new int[]{11999, 12000, 12001, 12002});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    MyAddAddressActivity$3(MyAddAddressActivity ownerActivity, String type) {
        this.this$0 = ownerActivity;
        val$type = type;
    }

    @Override
    public void onStart(int what) {
        MyAddAddressActivity.access$600(this$0).setEnabled(false);
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        // A null parse result is reported with the same text as a network failure.
        NoResultMsg msg = HttpManager.parse(response.get(), NoResultMsg.class);
        if (msg == null) {
            ToastUtil.showTip(this$0, "网络连接失败，请稍后重试");
            return;
        }
        // Stores the parsed reply on the activity before acting on it.
        MyAddAddressActivity.access$1002(this$0, msg);
        if (msg.isSuccess()) {
            ToastUtil.showTip(this$0, val$type.equals("edit") ? "修改成功" : "添加成功");
            this$0.finish();
        } else {
            ToastUtil.showTip(this$0, msg.getErrMsg());
        }
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        ToastUtil.showTip(this$0, "网络连接失败，请稍后重试");
    }

    @Override
    public void onFinish(int what) {
        // Re-enabled after success and failure alike, so a failed save can be retried.
        MyAddAddressActivity.access$600(this$0).setEnabled(true);
    }


}
