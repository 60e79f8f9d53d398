package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 专业软键盘Activity(专为支付模式)
 */
public class CKbdForPayActivity extends Activity {

    // 注册由 fixHelper 提供实现的 native 方法
    static {
        // This binds the native lifecycle and helper methods declared below. The id list must
        // match them.
        fixHelper.fixfunc(new int[]{2010, 2011, 2012, 2013, 2014, 2015, 2016, 2017, 2018, 2019, 2020, 2021, 2022, 2023,
                2024});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Result codes: finish is 0, cancel is 3, and switch is 110.
     */
    public static final int ACT_FINISH = 0;

    public static final int ACT_SWITH = 110;

    public static final int ACT_CANCEL = 3;

    private GLSurfaceView kbdView;// 专业软键盘的OpenGL渲染平面
    /**
     * This surface is extra compared with the plain keyboard and shows the typed input. It has its
     * own kbdInputRenderer.
     */
    private GLSurfaceView kbdInputView;// OpenGL渲染平面
    private GLSurfaceView kbdPopView;// 专业软键盘预览界面
    private GLSurfaceView kbdPopTopView;// 专业软键盘预览界面

    // 屏幕尺寸
    private int phoneWidth;
    private int phoneHeight;

    private int kbdWidth;
    private int kbdHeight;

    private Vibrator vibrator;// 震动
    private boolean vibrator_flag;

    private CKbdJniLib ckbd;

    private Context ckbdContext;

    // 广播接收器
    private CKbdReceiver commandReceiver;
    /**
     * This is the action string read through access$11 and must equal the sender's action.
     */
    private String CKBD_RECEIVED = "CKBD.ACTION_EDIT.HANDLE";
    private String CET_RECEIVED = "CET.ACTION_EDIT.HANDLE";
    private final short CKBD_ACTIVITY_CLOSE = 1;// quit
    private final short CKBD_ACTIVITY_OPEN = 2;// show

    private String[] messages;
    /**
     * Native code reads this through access$4 and updates it through access$7.
     */
    private boolean activity_flag = true; // 判断是否是该页面的第一次启动

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    @Override
    protected native void onResume();
    @Override
    protected native void onPause();
    @Override
    public native void onStart();
    @Override
    public native void onConfigurationChanged(Configuration newConfig);
    /**
     * The property value is passed as Object, so the native side decides how to interpret it per
     * key.
     */
    private native void setKeyBoardProperty(String key, Object value);
    private native void checkDebugState();
    private native void keyboardAttrsInit();
    private native void payMiddleInfoInit();
    private native void payKeyboardInit();
    private native void sendOpenInfo();
    private native void sendCloseInfo(int kbdHandle, float mPhonescale,
                                      float mKeyboardScale);
    private native void sendUpdateInfo(int kbdHandle);

    // 以下访问方法由 native 实现按名称调用
    static String access$11(CKbdForPayActivity activity) {
        // These helpers exist only so native code can reach private state by name. Keep their
        // names and signatures unchanged.
        return activity.CKBD_RECEIVED;
    }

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
            // This binds the native onReceive of this receiver.
            fixHelper.fixfunc(new int[]{7026, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }

    @Override
    public native void onDestroy();
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);
    /**
     * 键盘View触摸监听
     */
    private View.OnTouchListener kbdViewListener = new View.OnTouchListener() {
        static {
            // This binds the native onTouch for the keyboard surface.
            fixHelper.fixfunc(new int[]{4796, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public native boolean onTouch(View v, MotionEvent event);
    };

    private GLSurfaceView.Renderer kbdRenderer = new GLSurfaceView.Renderer() {
        static {
            fixHelper.fixfunc(new int[]{4774, 4775, 4776});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public native void onDrawFrame(GL10 gl);
        @Override
        public native void onSurfaceChanged(GL10 gl, int width, int height);
        @Override
        public native void onSurfaceCreated(GL10 gl, EGLConfig config);

    };
    private GLSurfaceView.Renderer kbdPopRenderer = new GLSurfaceView.Renderer() {
        static {
            fixHelper.fixfunc(new int[]{4783, 4784, 4785});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public native void onDrawFrame(GL10 gl);
        @Override
        public native void onSurfaceChanged(GL10 gl, int width, int height);
        @Override
        public native void onSurfaceCreated(GL10 gl, EGLConfig config);
    };
    private GLSurfaceView.Renderer kbdPopTopRenderer = new GLSurfaceView.Renderer() {
        static {
            fixHelper.fixfunc(new int[]{4732, 4733, 4734});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public native void onDrawFrame(GL10 gl);
        @Override
        public native void onSurfaceChanged(GL10 gl, int width, int height);
        @Override
        public native void onSurfaceCreated(GL10 gl, EGLConfig config);
    };
    /**
     * This renderer drives the input surface, kbdInputView.
     */
    private GLSurfaceView.Renderer kbdInputRenderer = new GLSurfaceView.Renderer() {
        static {
            fixHelper.fixfunc(new int[]{4757, 4758, 4759});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public native void onDrawFrame(GL10 gl);
        @Override
        public native void onSurfaceChanged(GL10 gl, int width, int height);
        @Override
        public native void onSurfaceCreated(GL10 gl, EGLConfig config);
    };
}
