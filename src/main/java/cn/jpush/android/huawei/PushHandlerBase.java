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

    protected native String c(Context context);

    protected native void a(Context context);

    protected native void b(Context context);

    protected native void d(Context context);
}
