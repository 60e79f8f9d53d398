package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 专业软键盘Activity
 */
public class CKbdActivity extends Activity {

	// 注册由 fixHelper 提供实现的 native 方法
	static {
		// This must run before any native method of the class is called. It binds the ids listed
		// here to this class's native methods, so the list has to stay in step with the native
		// declarations below.
		fixHelper.fixfunc(new int[]{10577, 10578, 10579, 10580, 10581, 10582, 10583, 10584, 10585, 10586, 10587, 10588,
				10589, 10590, 10591, 10592, 10593, 10594, 10595, 10596});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Three separate GL surfaces are used: the keyboard itself, the key preview and the top
	 * preview. Each has its own renderer below.
	 */
	private GLSurfaceView kbdView;// 专业软键盘的OpenGL渲染平面
	private GLSurfaceView kbdPopView;// 专业软键盘预览界面
	private GLSurfaceView kbdPopTopView;// 专业软键盘预览界面

	// 屏幕尺寸
	private int phoneWidth;
	private int phoneHeight;

	/**
	 * This value is read by native code through access$16.
	 */
	private int vertical;

	private int kbdWidth;
	private int kbdHeight;

	private Vibrator vibrator;// 震动
	private boolean vibrator_flag;

	private CKbdJniLib ckbd;

	private Context ckbdContext;

	// 广播接收器
	private CKbdReceiver commandReceiver;
	/**
	 * This is the broadcast action the receiver listens on. Native code reads it through
	 * access$19, so the string must match what the sender uses.
	 */
	private String CKBD_RECEIVED = "CKBD.ACTION_EDIT.HANDLE";
	private String CET_RECEIVED = "CET.ACTION_EDIT.HANDLE";	 
	/**
	 * These are short command codes for closing or showing the keyboard activity.
	 */
	private final short CKBD_ACTIVITY_CLOSE = 1;// quit
	private final short CKBD_ACTIVITY_OPEN = 2;// show
	
	/**
	 * These are fixed view ids for the root, top and bottom layouts, so that RelativeLayout rules
	 * can refer to each other.
	 */
	private final int LAYOUT_ROOT_ID = 0x00010001;
	private final int LAYOUT_TOP_ID = 0x00010002;//上侧bar id
	private final int LAYOUT_BTM_ID = 0x00010003;//底下键盘layout id
	private RelativeLayout rootLayout;// 根布局 
	private RelativeLayout topLayout;// 上侧布局
	private RelativeLayout btmLayout;// 底部布局

	/**
	 * Native code reads this through access$11 to decide how the activity is closed.
	 */
	private short finishMode; // 关闭的方式	
	private short softkbdType;
	private short softkbdView;
	private String[] messages;
	/**
	 * This starts true and is set through access$7, which lets native code tell the first launch
	 * apart from later ones.
	 */
	private boolean activity_flag = true; // 判断是否是第一次启动专业版键盘界面	
	private boolean pop_flag = true; //  判断是否一直显示气泡	
	private boolean isZoomOut = false;//判断是否ZoomOut，默认为false,正常缩放
	/**
	 * The zoomed-out keyboard is drawn at two thirds of normal size on both axes. For example, a
	 * 720-pixel width becomes 480.
	 */
	private float zoomOutScaleX = 0.6666667f;//Zoom out X轴比例
	private float  zoomOutScaleY = 0.6666667f; //Zoom out Y轴比例
	private native void keyboardAttrsInit();
	private native void keyboardLayoutInit();
	private native void multiFuncLayoutInit();
	public native int getFileId(String name, String type);
	@Override
	public native void onCreate(Bundle savedInstanceState);
	@Override
	public native void onStart();
	private native void refreshCKbdView();
	private native void setEditTextContent();
	@Override
	protected native void onResume();
	private native void rootLayoutInit();
	private native void checkDebugState();
	private native void compaticityJudge();
	@Override
	protected native void onPause();
	@Override
	protected native void onStop();
	@Override
	public native void onDestroy();
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	// 以下访问方法由 native 实现按名称调用
	static String access$19(CKbdActivity activity) {
		// The access$N helpers are looked up by name from native code. Renaming or removing one
		// breaks that lookup even though nothing in Java calls it.
		return activity.CKBD_RECEIVED;
	}

	static GLSurfaceView access$18(CKbdActivity activity) {
		return activity.kbdView;
	}

	static CKbdJniLib access$4(CKbdActivity activity) {
		return activity.ckbd;
	}

	static boolean access$3(CKbdActivity activity) {
		return activity.activity_flag;
	}

	static void access$7(CKbdActivity activity, boolean activity_flag) {
		activity.activity_flag = activity_flag;
	}

	static Vibrator access$10(CKbdActivity activity) {
		return activity.vibrator;
	}

	static void access$9(CKbdActivity activity, Vibrator vibrator) {
		activity.vibrator = vibrator;
	}

	static boolean access$8(CKbdActivity activity) {
		return activity.vibrator_flag;
	}

	static short access$0(CKbdActivity activity) {
		return activity.softkbdView;
	}

	static short access$11(CKbdActivity activity) {
		return activity.finishMode;
	}

	static int access$1(CKbdActivity activity) {
		return activity.phoneHeight;
	}

	static int access$2(CKbdActivity activity) {
		return activity.kbdHeight;
	}

	static int access$16(CKbdActivity activity) {
		return activity.vertical;
	}

	static String[] access$13(CKbdActivity activity) {
		return activity.messages;
	}

	static Context access$12(CKbdActivity activity) {
		return activity.ckbdContext;
	}

	static void access$17(CKbdActivity activity) {
		activity.refreshCKbdView();
	}

	static void access$14(CKbdActivity activity) {
		activity.checkDebugState();
	}

	static void access$15(CKbdActivity activity) {
		activity.setEditTextContent();
	}

	/**
	 * This forwards to the native sendUpdateInfo for the given keyboard handle.
	 */
	static void access$6(CKbdActivity activity, int kbdHandle) {
		activity.sendUpdateInfo(kbdHandle);
	}

	/**
	 * This forwards a close notice that carries the handle and both scale factors.
	 */
	static void access$5(CKbdActivity activity, int kbdHandle, float mPhonescale, float mKeyboardScale) {
		activity.sendCloseInfo(kbdHandle, mPhonescale, mKeyboardScale);
	}

	static Handler access$20(CKbdActivity activity) {
		return activity.mainHandler;
	}

	@Override
	public native void onConfigurationChanged(Configuration newConfig);

	private native void sendOpenInfo();
	private native void sendCloseInfo(int kbdHandle, float mPhonescale,
			float mKeyboardScale);
	private native void sendUpdateInfo(int kbdHandle);
    /**
     * This defaults to true.
     */
    private boolean clearWhenOnPause = true;
	/**
	 * 广播接收器
	 */
	public class CKbdReceiver extends BroadcastReceiver {
		String command;
		int kbdHandle;
		String closeCommand = "close";

		static {
			// This binds the native onReceive. It must run before the receiver is registered.
			fixHelper.fixfunc(new int[]{10379, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public native void onReceive(Context context, Intent intent);
	}

	public static boolean isApplicationBackground(Context context) {
		// The string "activity" is the ActivityManager service name.
		ActivityManager am = (ActivityManager) context.getSystemService("activity");
		// If no process entry matches this package, the method returns false, meaning not in the
		// background.
		for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
			// Only the first process whose name equals the package name is checked.
			if (info.processName.equals(context.getPackageName())) {
				// 100 即前台进程的重要性级别
				return info.importance != 100;
			}
		}
		// An empty process list also lands here and is reported as foreground.
		return false;
	}

	private static Drawable getDrawableFromAssets(Context context,
			String fileName) {
		AssetManager am = context.getAssets();
		// This returns null when the asset cannot be opened or decoded.
		Drawable drawable = null;
		InputStream is;
		try {
			is = am.open(fileName);
			drawable = Drawable.createFromStream(is, null);
			// The stream is closed only on success; if createFromStream throws, it stays open.
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return drawable;

	}

	/**
	 * 主键盘逻辑代码
	 */
	private View.OnTouchListener rootLayoutListener = new View.OnTouchListener() {
		static {
			// This binds the native onTouch for the root layout before the listener is first used.
			fixHelper.fixfunc(new int[]{2242, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public native boolean onTouch(View v, MotionEvent event);
	};

	/**
	 * 键盘View触摸监听
	 */
	private View.OnTouchListener kbdViewListener = new View.OnTouchListener() {
		static {
			fixHelper.fixfunc(new int[]{2222, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public native boolean onTouch(View v, MotionEvent event);

	};

	private GLSurfaceView.Renderer kbdRenderer = new GLSurfaceView.Renderer() {
		static {
			// The three ids map to the three renderer callbacks of the main keyboard surface.
			fixHelper.fixfunc(new int[]{2355, 2356, 2357});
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
			fixHelper.fixfunc(new int[]{2340, 2341, 2342});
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
			fixHelper.fixfunc(new int[]{2391, 2392, 2393});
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
	 * Native code reaches this handler through access$20 to post work onto the main thread.
	 */
	private Handler mainHandler = new Handler() {
		static {
			fixHelper.fixfunc(new int[]{2387, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public native void handleMessage(Message msg);
	};
}
