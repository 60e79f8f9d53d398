package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;

/**
 * ======拉卡拉得到的回调内容===
 */
class PayByLklCallback implements MyModel.payByLKLCallBack {
    final MyCashierActivity outer;

    static {
        // Binds payByLKL, the only native method here.
        fixHelper.fixfunc(new int[]{12617, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayByLklCallback(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public native void payByLKL(String jsonString);
}
