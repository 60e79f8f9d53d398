package com.velrorio.pay.ui.base;

import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ali.fixHelper;
import com.velrorio.pay.ui.thread.UIHandler;
import com.mr.http.util.IRequestListener;

import java.util.Map;

/**
 * Activity基类<br>
 */
public abstract class CommonBaseActivity extends FragmentActivity implements IRequestListener {

    // 常用实例
    protected final String tag = this.getClass().getSimpleName();
    protected Context context = null;
    protected Intent intent = null;
    protected Bundle bundle = null;
    protected String title = null;

    /**
     * This handler is shared by every subclass because it is static. It is created once per
     * process, bound to the main looper.
     */
    protected static UIHandler uiHandler;

    static {
        // 方法实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{10927, 10928, 10929, 10930, 10931, 10932, 10933, 10934, 10935, 10936, 10937, 10938,
                10939, 10940});
        // __clinit__ runs after fixfunc, so the registration comes first. Keep this order when
        // adding static state.
        __clinit__();
        // 永不成立，仅用于引用 Exists2
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * This is package-visible and static, so calling it again would replace the shared uiHandler
     * for all activities.
     */
    static void __clinit__() {
        uiHandler = new UIHandler(Looper.getMainLooper());
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    /**
     * This is a generic lookup by view id. The caller picks T, so a wrong type only shows up as a
     * cast failure at the use site.
     */
    public native <T extends View> T a(int id);

    @Override
    protected native void onRestart();

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();

    private native void e();

    private native void f();

    private native void g();

    @Override
    public native void onBackPressed();

    /**
     * Subclasses must supply these four hooks: a(), a(Bundle), a(Message), b() and c(). This base
     * class only drives them.
     */
    protected abstract void a();

    protected abstract void a(Bundle savedInstanceState);

    protected abstract void a(Message msg);

    protected native void a(String title);

    /**
     * This is a request entry point taking a path and a map of string parameters. Subclasses
     * receive the results through IRequestListener.
     */
    public native void a(String path, Map<String, String> params);

    protected abstract void b();

    protected native void b(int resId);

    protected abstract void c();

    public native void d();

}
