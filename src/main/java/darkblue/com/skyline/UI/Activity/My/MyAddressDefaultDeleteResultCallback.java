/*
 * Reports the outcome of a set-default request, reusing the delete-result callback interface. An
 * op of 1 shows a success tip and any other value a failure tip. In both cases the address list is
 * reloaded from the server.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyAddressDefaultDeleteResultCallback implements MyModel.deleleAddressCallBack {
    final MyAddressDefaultCallback owner;

    static {
        fixHelper.fixfunc(new int[]{11208, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAddressDefaultDeleteResultCallback(MyAddressDefaultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void getDeleteAddressResult(int op, String address) {
        ToastUtil.showTip(owner.activity, op == 1 ? "已设为默认地址" : "设置失败");
        //成功失败都按服务器的数据刷新勾选状态
        MyAddressActivity.access$200(owner.activity);
    }
}
