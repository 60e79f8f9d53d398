/*
 * Handles the delete reply: an op of 1 shows a success tip and any other value a failure tip. The
 * whole address list is then reloaded through initData, so the screen follows the server either
 * way.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyAddressDeleteResultCallback implements MyModel.deleleAddressCallBack {
    final MyAddressDeleteCallback owner;

    static {
        fixHelper.fixfunc(new int[]{11435, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAddressDeleteResultCallback(MyAddressDeleteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void getDeleteAddressResult(int op, String address) {
        ToastUtil.showTip(owner.activity, op == 1 ? "删除成功" : "删除失败");
        MyAddressActivity.access$200(owner.activity);
    }
}
