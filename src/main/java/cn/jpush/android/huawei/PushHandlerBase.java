/*
 * Defines the hooks a vendor channel overrides: register, close, restore and token. The defaults
 * do nothing or return null, and restore simply registers again, which HuaweiPushHandler inherits.
 */
package cn.jpush.android.huawei;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public abstract class PushHandlerBase {
    static {
        fixHelper.fixfunc(new int[]{5658, 5659, 5660, 5661});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // 厂商通道的 token；没有厂商通道时为空
    protected String c(Context context) {
        return null;
    }

    // 打开厂商通道（注册）；没有厂商通道时无事可做
    protected void a(Context context) {
    }

    // 关闭厂商通道
    protected void b(Context context) {
    }

    // 恢复厂商通道：重新注册
    protected void d(Context context) {
        a(context);
    }
}
