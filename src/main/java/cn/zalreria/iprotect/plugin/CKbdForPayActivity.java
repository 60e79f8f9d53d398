/*
 * Shows the payment form of the secure keyboard. A native engine (CKbdJniLib) draws the keys, the
 * key bubble, a key hint and the entry field on four GLSurfaceViews stacked at the bottom of the
 * window. onCreate reads the Bundle, sizes the keyboard at the full screen width and two fifths of
 * its height, checks for a debugger, builds the button bar and keyboard views, then registers a
 * receiver for "close" commands on this handle. Touches go to ckbd.touchEvent, and its result
 * drives vibration, UpdateInfo broadcasts and completion. Every exit the activity takes (done,
 * cancel, switch, back, debugger, close broadcast) sets a result code and broadcasts CloseInfo
 * with both scales 1 before finish.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ali.fixHelper;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 专业软键盘Activity(专为支付模式)
 */
public class CKbdForPayActivity extends Activity {

    // 注册由 fixHelper 提供实现的 native 方法
    static {
        fixHelper.fixfunc(new int[]{2010, 2011, 2012, 2013, 2014, 2015, 2016, 2017, 2018, 2019, 2020, 2021, 2022, 2023,
                2024});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Result codes for the caller: ACT_FINISH when input completes, ACT_SWITH from the switch
     * button, ACT_CANCEL from cancel, back, debugger detection or a close broadcast.
     */
    public static final int ACT_FINISH = 0;

    public static final int ACT_SWITH = 110;

    public static final int ACT_CANCEL = 3;

    private GLSurfaceView kbdView;// 专业软键盘的OpenGL渲染平面
    /**
     * Draws the entry field inside the bar through the engine's setInputDrawFrame; it is redrawn
     * when the engine reports a content change.
     */
    private GLSurfaceView kbdInputView;// OpenGL渲染平面
    private GLSurfaceView kbdPopView;// 专业软键盘预览界面
    private GLSurfaceView kbdPopTopView;// 专业软键盘预览界面

    // 屏幕尺寸
    private int phoneWidth;
    private int phoneHeight;

    /**
     * Computed once in keyboardAttrsInit; onConfigurationChanged does not recompute them.
     */
    private int kbdWidth;
    private int kbdHeight;

    private Vibrator vibrator;// 震动
    private boolean vibrator_flag;

    private CKbdJniLib ckbd;

    private Context ckbdContext;

    // 广播接收器
    private CKbdReceiver commandReceiver;
    private String CKBD_RECEIVED = "CKBD.ACTION_EDIT.HANDLE";
    private String CET_RECEIVED = "CET.ACTION_EDIT.HANDLE";
    private final short CKBD_ACTIVITY_CLOSE = 1;// quit
    private final short CKBD_ACTIVITY_OPEN = 2;// show

    private String[] messages;
    /**
     * Cleared by the first onStart, so OpenInfo goes out once even though onStart runs on every
     * return to visibility.
     */
    private boolean activity_flag = true; // 判断是否是该页面的第一次启动

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ckbdContext = this;
        keyboardAttrsInit();
        // Runs after keyboardAttrsInit because it needs ckbd and messages[3].
        checkDebugState();
        payMiddleInfoInit();
        payKeyboardInit();
        if (vibrator_flag) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
        commandReceiver = new CKbdReceiver();
        registerReceiver(commandReceiver, new IntentFilter(CKBD_RECEIVED + "_" + ckbd.kbd_handle));
    }
    @Override
    protected void onResume() {
        super.onResume();
        kbdView.onResume();
        kbdInputView.onResume();
        kbdPopView.onResume();
        kbdPopTopView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        kbdView.onPause();
        kbdInputView.onPause();
        kbdPopView.onPause();
        kbdPopTopView.onPause();
    }
    @Override
    public void onStart() {
        super.onStart();
        if (activity_flag) {
            activity_flag = false;
            sendOpenInfo();
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only asks for fresh frames; sizes and layout stay as computed at creation.
        kbdView.requestRender();
        kbdInputView.requestRender();
    }
    /**
     * Acts on just two Bundle keys and ignores any others. If "name" is absent, ckbd stays null
     * and the getStringMessages call in keyboardAttrsInit throws. A "vibrator" value that is not a
     * Boolean throws ClassCastException.
     */
    private void setKeyBoardProperty(String key, Object value) {
        if ("name".equals(key)) {
            ckbd = new CKbdJniLib((String) value);
        } else if ("vibrator".equals(key)) {
            vibrator_flag = (Boolean) value;
        }
    }
    // 调试器连上时清空输入并取消
    private void checkDebugState() {
        if (Debug.isDebuggerConnected()) {
            ckbd.clearPlaintext();
            Toast.makeText(this, messages[3], Toast.LENGTH_SHORT).show();
            setResult(ACT_CANCEL);
            sendCloseInfo(ckbd.kbd_handle, 1, 1);
            finish();
        }
    }
    // CKeyBoard.createKbdAttrSet() 的 Bundle；支付键盘在屏幕底部，占屏高 2/5
    private void keyboardAttrsInit() {
        Bundle bundle = getIntent().getExtras();
        for (String key : bundle.keySet()) {
            setKeyBoardProperty(key, bundle.get(key));
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        phoneWidth = metrics.widthPixels;
        phoneHeight = metrics.heightPixels;
        kbdWidth = phoneWidth;
        // Example: a 1080x1920 screen gives a 1080x768 keyboard; integer division truncates.
        kbdHeight = phoneHeight * 2 / 5;
        messages = ckbd.getStringMessages();
    }
    // 键盘上方一栏：取消、输入框(GL，显示已输位数)、切换
    private void payMiddleInfoInit() {
        // The bar holds cancel, the entry field and switch; the field's weight of 1 and width of 0
        // let it take whatever width the two buttons leave.
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.WHITE);
        Button cancel = new Button(this);
        cancel.setText(messages[1]);
        cancel.setOnClickListener(new CKbdForPayActivity$6(this));
        bar.addView(cancel);
        kbdInputView = new GLSurfaceView(this);
        kbdInputView.setRenderer(kbdInputRenderer);
        kbdInputView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        bar.addView(kbdInputView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        Button swith = new Button(this);
        swith.setText(messages[2]);
        swith.setOnClickListener(new CKbdForPayActivity$7(this));
        bar.addView(swith);
        // The bar is kbdHeight / 4 tall and lifted by kbdHeight, so it sits right on top of the
        // keyboard; with kbdHeight 768 it is 192 px tall, and its bottom edge is 768 px above the
        // screen's bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(kbdWidth, kbdHeight / 4, Gravity.BOTTOM);
        params.bottomMargin = kbdHeight;
        addContentView(bar, params);
    }
    private void payKeyboardInit() {
        kbdView = new GLSurfaceView(this);
        kbdView.setRenderer(kbdRenderer);
        kbdView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        kbdView.setOnTouchListener(kbdViewListener);
        // addContentView stacks views in the window's content frame; kbdPopView is given the same
        // bounds so its bubble lines up with the keys below.
        addContentView(kbdView, new FrameLayout.LayoutParams(kbdWidth, kbdHeight, Gravity.BOTTOM));
        kbdPopView = new GLSurfaceView(this);
        kbdPopView.setZOrderMediaOverlay(true);
        kbdPopView.setRenderer(kbdPopRenderer);
        kbdPopView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        addContentView(kbdPopView, new FrameLayout.LayoutParams(kbdWidth, kbdHeight, Gravity.BOTTOM));
        kbdPopTopView = new GLSurfaceView(this);
        kbdPopTopView.setRenderer(kbdPopTopRenderer);
        kbdPopTopView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        FrameLayout.LayoutParams popTopParams = new FrameLayout.LayoutParams(kbdWidth, kbdHeight / 4, Gravity.BOTTOM);
        // Lifting by kbdHeight plus the bar's height puts the hint view just above the bar: 768 +
        // 192 = 960 px from the bottom in the example.
        popTopParams.bottomMargin = kbdHeight + kbdHeight / 4;
        addContentView(kbdPopTopView, popTopParams);
        // 引擎先按布局尺寸分键位，GL 报告实际尺寸后再更新
        ckbd.setSurfaceChanged(PixelFormat.RGB_565, kbdWidth, kbdHeight);
    }
    // 发给 CKeyBoard 的广播：CET.ACTION_EDIT.HANDLE_<handle>，info 为 OpenInfo/UpdateInfo/CloseInfo
    private void sendOpenInfo() {
        sendBroadcast(new Intent(CET_RECEIVED + "_" + ckbd.kbd_handle).putExtra("info", "OpenInfo")
                .putExtra("handle", ckbd.kbd_handle).setPackage(getPackageName()));
    }
    private void sendCloseInfo(int kbdHandle, float mPhonescale,
                                      float mKeyboardScale) {
        sendBroadcast(new Intent(CET_RECEIVED + "_" + kbdHandle).putExtra("info", "CloseInfo").putExtra("handle", kbdHandle)
                .putExtra("phoneScale", mPhonescale).putExtra("keyboardScale", mKeyboardScale).setPackage(getPackageName()));
    }
    private void sendUpdateInfo(int kbdHandle) {
        sendBroadcast(new Intent(CET_RECEIVED + "_" + kbdHandle).putExtra("info", "UpdateInfo").putExtra("handle", kbdHandle)
                .setPackage(getPackageName()));
    }

    // 以下访问方法由 native 实现按名称调用
    static String access$11(CKbdForPayActivity activity) {
        return activity.CKBD_RECEIVED;
    }

    /**
     * The two button listeners reach the engine through this accessor.
     */
    static CKbdJniLib access$0(CKbdForPayActivity activity) {
        return activity.ckbd;
    }

    static boolean access$4(CKbdForPayActivity activity) {
        return activity.activity_flag;
    }

    static void access$7(CKbdForPayActivity activity, boolean activity_flag) {
        activity.activity_flag = activity_flag;
    }

    static void access$2(CKbdForPayActivity activity, Vibrator vibrator) {
        activity.vibrator = vibrator;
    }

    static Vibrator access$3(CKbdForPayActivity activity) {
        return activity.vibrator;
    }

    static boolean access$1(CKbdForPayActivity activity) {
        return activity.vibrator_flag;
    }

    static String[] access$9(CKbdForPayActivity activity) {
        return activity.messages;
    }

    static Context access$8(CKbdForPayActivity activity) {
        return activity.ckbdContext;
    }

    static void access$10(CKbdForPayActivity activity) {
        activity.checkDebugState();
    }

    static void access$6(CKbdForPayActivity activity, int kbdHandle) {
        activity.sendUpdateInfo(kbdHandle);
    }

    static void access$5(CKbdForPayActivity activity, int kbdHandle, float mPhonescale, float mKeyboardScale) {
        activity.sendCloseInfo(kbdHandle, mPhonescale, mKeyboardScale);
    }

    /**
     * 广播接收器
     */
    public class CKbdReceiver extends BroadcastReceiver {
        String command;
        int kbdHandle;
        String closeCommand = "close";

        static {
            fixHelper.fixfunc(new int[]{7026, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            command = intent.getStringExtra("command");
            kbdHandle = intent.getIntExtra("handle", -1);
            // The isFinishing guard stops a late broadcast from overwriting the result or sending
            // a second CloseInfo after the activity has begun to close.
            if (kbdHandle == ckbd.kbd_handle && closeCommand.equals(command) && !isFinishing()) {
                CKbdForPayActivity.this.setResult(ACT_CANCEL);
                sendCloseInfo(kbdHandle, 1, 1);
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, then closes the engine's surface.
        unregisterReceiver(commandReceiver);
        ckbd.setSurfaceClose();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back counts as cancel; returning true stops the default handling, which would finish
            // without a result or CloseInfo.
            setResult(ACT_CANCEL);
            sendCloseInfo(ckbd.kbd_handle, 1, 1);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 键盘View触摸监听
     */
    private View.OnTouchListener kbdViewListener = new View.OnTouchListener() {
        static {
            fixHelper.fixfunc(new int[]{4796, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        // 引擎的答复：1 按下一个键，2 内容变化，3 完成(完成键，或 finishMode 0 时输满最大长度)
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The debugger check runs on every touch, so attaching mid-session cancels at the next
            // key press.
            checkDebugState();
            int result = ckbd.touchEvent(event.getAction(), event.getX(), event.getY());
            if (result == 1 && vibrator_flag) {
                vibrator.vibrate(30);
            }
            // Both 2 and 3 refresh the entry field and send UpdateInfo, so the final input is
            // published before completion closes the activity.
            if (result >= 2) {
                sendUpdateInfo(ckbd.kbd_handle);
                kbdInputView.requestRender();
            }
            // Unlike CKbdActivity, this activity has no finishMode, so result 3 always completes
            // with ACT_FINISH unless the activity is already finishing.
            if (result == 3 && !isFinishing()) {
                setResult(ACT_FINISH);
                sendCloseInfo(ckbd.kbd_handle, 1, 1);
                finish();
            }
            // Redrawn after every event, including moves and ups, so pressed-key and bubble states
            // stay current.
            kbdView.requestRender();
            kbdPopView.requestRender();
            kbdPopTopView.requestRender();
            return true;
        }
    };

    private GLSurfaceView.Renderer kbdRenderer = new GLSurfaceView.Renderer() {
        static {
            fixHelper.fixfunc(new int[]{4774, 4775, 4776});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            ckbd.setDrawFrame();
        }
        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // The GL thread reports the real surface size here, replacing the layout size passed
            // in payKeyboardInit.
            ckbd.setSurfaceChanged(PixelFormat.RGB_565, width, height);
        }
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            ckbd.setSurfaceCreated();
        }

    };
    private GLSurfaceView.Renderer kbdPopRenderer = new GLSurfaceView.Renderer() {
        static {
            fixHelper.fixfunc(new int[]{4783, 4784, 4785});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            // Bubble mode is fixed to true here, where CKbdActivity reads it from popMode.
            ckbd.setPopDrawFrame(true);
        }
        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            ckbd.setPopSurfaceChanged(width, height);
        }
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            ckbd.setPopSurfaceCreated();
        }
    };
    private GLSurfaceView.Renderer kbdPopTopRenderer = new GLSurfaceView.Renderer() {
        static {
            fixHelper.fixfunc(new int[]{4732, 4733, 4734});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            ckbd.setPopTopDrawFrame();
        }
        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            ckbd.setPopTopSurfaceChanged(width, height);
        }
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            ckbd.setPopTopSurfaceCreated();
        }
    };
    private GLSurfaceView.Renderer kbdInputRenderer = new GLSurfaceView.Renderer() {
        static {
            fixHelper.fixfunc(new int[]{4757, 4758, 4759});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            ckbd.setInputDrawFrame();
        }
        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // The entry field's size comes from the bar's weighted slot, so the engine learns it
            // only when this callback fires.
            ckbd.setInputSurfaceChanged(width, height);
        }
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            ckbd.setInputSurfaceCreated();
        }
    };
}
