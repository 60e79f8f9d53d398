/*
 * Base activity that fixes the setup order in onCreate: load the context and extras, colour the
 * status bar, then call the a() view hook, the a(Bundle) data hook, the b() listener hook and the
 * c() load hook. Each short-named hook by default calls a longer-named one (initView, initData,
 * initListeners, loadData, onMessageReceived), so a subclass may override either name. All
 * activities share one static UIHandler on the main looper. Requests sent through a(String, Map)
 * are tagged with the class's simple name, and onDestroy cancels them by that tag.
 */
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
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.app.config.AppConfig;
import com.velrorio.pay.ui.statusbar.StatusBarUtils;
import com.velrorio.pay.ui.thread.UIHandler;
import com.mr.http.init.MR_ApplicationController;
import com.mr.http.util.HttpUtils;
import com.mr.http.util.IRequestListener;

import java.util.Map;

/**
 * Activity基类<br>
 */
public abstract class CommonBaseActivity extends FragmentActivity implements IRequestListener {

    // 常用实例
    protected final String tag = this.getClass().getSimpleName();
    /**
     * Set in onCreate; subclasses may use them only from their hooks on.
     */
    protected Context context = null;
    protected Intent intent = null;
    /**
     * Never null after onCreate: an empty Bundle is used when the intent has no extras.
     */
    protected Bundle bundle = null;
    protected String title = null;

    /**
     * One handler on the main looper, shared by every subclass and created once when the class
     * loads.
     */
    protected static UIHandler uiHandler;

    static {
        // 方法实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{10927, 10928, 10929, 10930, 10931, 10932, 10933, 10934, 10935, 10936, 10937, 10938,
                10939, 10940});
        __clinit__();
        // 永不成立，仅用于引用 Exists2
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static void __clinit__() {
        uiHandler = new UIHandler(Looper.getMainLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        intent = getIntent();
        bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        e();
        a();
        a(savedInstanceState);
        b();
        c();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 横竖屏切换不重建界面
        super.onConfigurationChanged(newConfig);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T a(int id) {
        return (T) findViewById(id);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Hides the keyboard when the screen comes back into view.
        d();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, the UI handler gets a listener for this activity, which therefore
        // receives main-thread messages while it is in front.
        g();
    }

    @Override
    protected void onDestroy() {
        // 离开界面时撤掉它发出的请求
        if (MR_ApplicationController.getRequestQueue() != null) {
            MR_ApplicationController.getRequestQueue().cancelAll(tag);
        }
        super.onDestroy();
    }

    /** 状态栏染成标题栏的颜色 */
    private void e() {
        StatusBarUtils.applyStatusBar(this, getResources().getColor(R.color.title_bg));
    }

    /** 标题栏左边的返回 */
    private void f() {
        View back = a(R.id.action_bar_back);
        if (back != null) {
            back.setOnClickListener(new BaseActivityClickListener(this));
        }
    }

    /** 主线程消息交给在前台的界面 */
    private void g() {
        uiHandler.a(new BaseActivityMessageListener(this));
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before leaving, so it does not stay up over the previous screen.
        d();
        super.onBackPressed();
    }

    protected void a() { initView(); }

    protected void a(Bundle savedInstanceState) { initData(savedInstanceState); }

    protected void a(Message msg) { onMessageReceived(msg); }

    /** 同一组钩子的另一套名字（部分界面用它们） */
    protected void initView() {}

    protected void initData(Bundle data) {}

    protected void onMessageReceived(Message msg) {}

    protected void initListeners() {}

    protected void loadData() {}

    /**
     * The layout must contain action_bar_back as a TextView; the title is written into that same
     * view.
     */
    protected void a(String title) {
        ((TextView) a(R.id.action_bar_back)).setText(title);
    }

    public void a(String path, Map<String, String> params) {
        // The URL is baseUrl + path + pageSuffix, so "CardPay" becomes baseUrl + "CardPay" +
        // pageSuffix. The path is also passed on, and SetPayPwdActivity's onResponse compares the
        // reply tag with these path names. The final tag is the class name that onDestroy uses to
        // cancel requests.
        HttpUtils.request(this, path, this, params, AppConfig.baseUrl + path + AppConfig.pageSuffix, tag);
    }

    protected void b() { initListeners(); }

    protected void b(int resId) {
        // The layout must be set before f(), because f() looks up the back view inside it.
        setContentView(resId);
        f();
    }

    protected void c() { loadData(); }

    /** 收起软键盘 */
    public void d() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

}
