/*
 * Shows a full-screen, transparent activity in which a native engine (CKbdJniLib) draws a soft
 * keyboard, its key bubble and a key hint on three GLSurfaceViews. onCreate must run
 * keyboardAttrsInit first, because every later step uses ckbd and messages from it. It must also
 * run compaticityJudge before the layout builders, because they read kbdWidth and kbdHeight. Each
 * touch on the keyboard goes to ckbd.touchEvent, and the result code drives vibration, the masked
 * title, UpdateInfo broadcasts and closing. Every open and close request, whether from the
 * lifecycle, the back key, a tap outside, a debugger or a "close" broadcast, passes through
 * mainHandler. The handler sends OpenInfo only once and sends CloseInfo before finish.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 专业软键盘Activity
 */
public class CKbdActivity extends Activity {

	// 注册由 fixHelper 提供实现的 native 方法
	static {
		fixHelper.fixfunc(new int[]{10577, 10578, 10579, 10580, 10581, 10582, 10583, 10584, 10585, 10586, 10587, 10588,
				10589, 10590, 10591, 10592, 10593, 10594, 10595, 10596});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	private GLSurfaceView kbdView;// 专业软键盘的OpenGL渲染平面
	private GLSurfaceView kbdPopView;// 专业软键盘预览界面
	private GLSurfaceView kbdPopTopView;// 专业软键盘预览界面

	// 屏幕尺寸
	private int phoneWidth;
	private int phoneHeight;

	/**
	 * 1 when the screen is taller than it is wide (portrait), otherwise 0. compaticityJudge
	 * recomputes it on each call.
	 */
	private int vertical;

	/**
	 * Keyboard size in pixels, set by compaticityJudge; the top bar and the hint view use
	 * kbdHeight / 5.
	 */
	private int kbdWidth;
	private int kbdHeight;

	private Vibrator vibrator;// 震动
	/**
	 * Only when this is true does onCreate fetch the Vibrator; the touch listener tests this flag
	 * before it touches vibrator.
	 */
	private boolean vibrator_flag;

	private CKbdJniLib ckbd;

	/**
	 * Set to this in onCreate; CKbdActivity$7 reads it through access$12 for the background check.
	 */
	private Context ckbdContext;

	// 广播接收器
	private CKbdReceiver commandReceiver;
	/**
	 * The receiver listens on CKBD_RECEIVED + "_" + handle, while outgoing broadcasts use
	 * CET_RECEIVED + "_" + handle, so each keyboard handle gets its own pair of channels.
	 */
	private String CKBD_RECEIVED = "CKBD.ACTION_EDIT.HANDLE";
	private String CET_RECEIVED = "CET.ACTION_EDIT.HANDLE";	 
	/**
	 * Values for Message.what that mainHandler switches on.
	 */
	private final short CKBD_ACTIVITY_CLOSE = 1;// quit
	private final short CKBD_ACTIVITY_OPEN = 2;// show
	
	/**
	 * Fixed view ids; rootLayoutInit's ABOVE rule finds the bottom layout by LAYOUT_BTM_ID, so
	 * that id must be set before the top layout is laid out.
	 */
	private final int LAYOUT_ROOT_ID = 0x00010001;
	private final int LAYOUT_TOP_ID = 0x00010002;//上侧bar id
	private final int LAYOUT_BTM_ID = 0x00010003;//底下键盘layout id
	private RelativeLayout rootLayout;// 根布局 
	private RelativeLayout topLayout;// 上侧布局
	private RelativeLayout btmLayout;// 底部布局

	/**
	 * Compared with CEditTextAttrSet.SOFT_KBD_FINISH_MODE_CLOSE when the engine returns 3, to
	 * decide whether completing input closes the keyboard.
	 */
	private short finishMode; // 关闭的方式	
	private short softkbdType;
	private short softkbdView;
	private String[] messages;
	/**
	 * onStart sends OPEN every time the activity becomes visible, but mainHandler clears this flag
	 * on the first OPEN, so OpenInfo is broadcast only once per activity instance.
	 */
	private boolean activity_flag = true; // 判断是否是第一次启动专业版键盘界面	
	/**
	 * Passed to setPopDrawFrame on every frame of the bubble surface.
	 */
	private boolean pop_flag = true; //  判断是否一直显示气泡	
	private boolean isZoomOut = false;//判断是否ZoomOut，默认为false,正常缩放
	/**
	 * Zoom-out scale factors. On a 1080x1920 portrait screen the default of 2/3 shrinks the
	 * keyboard from 1080x768 to 720x512.
	 */
	private float zoomOutScaleX = 0.6666667f;//Zoom out X轴比例
	private float  zoomOutScaleY = 0.6666667f; //Zoom out Y轴比例
	// 键盘属性：CEditText/CKeyBoard.createKbdAttrSet() 放进 Intent 的 Bundle
	private void keyboardAttrsInit() {
		// Keys missing from the Bundle fall back to Bundle defaults: 0 for the shorts and false
		// for the booleans. The exceptions are popMode and clearWhenOnPause, which default to
		// true, and the zoom scales, which keep their field values.
		Bundle bundle = getIntent().getExtras();
		ckbd = new CKbdJniLib(bundle.getString("name"));
		finishMode = bundle.getShort("finishMode");
		softkbdView = bundle.getShort("softkbdView");
		vibrator_flag = bundle.getBoolean("vibrator");
		pop_flag = bundle.getBoolean("popMode", true);
		isZoomOut = bundle.getBoolean("isZoomOut");
		zoomOutScaleX = bundle.getFloat("zoomOutScaleX", zoomOutScaleX);
		zoomOutScaleY = bundle.getFloat("zoomOutScaleY", zoomOutScaleY);
		clearWhenOnPause = bundle.getBoolean("clearWhenOnPause", true);
		// Engine-supplied UI strings; index 0 is the title and index 3 is the debugger toast.
		messages = ckbd.getStringMessages();
	}
	/**
	 * Needs btmLayout and topLayout from rootLayoutInit and the sizes from compaticityJudge. The
	 * surfaces use RENDERMODE_WHEN_DIRTY, so they draw only when refreshCKbdView or onResume asks
	 * for a frame.
	 */
	private void keyboardLayoutInit() {
		kbdView = new GLSurfaceView(this);
		kbdView.setRenderer(kbdRenderer);
		kbdView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		kbdView.setOnTouchListener(kbdViewListener);
		btmLayout.addView(kbdView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		// 按键气泡叠在键盘上
		kbdPopView = new GLSurfaceView(this);
		// Places the bubble surface above kbdView's surface so the bubble shows over the keys.
		kbdPopView.setZOrderMediaOverlay(true);
		kbdPopView.setRenderer(kbdPopRenderer);
		kbdPopView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		btmLayout.addView(kbdPopView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		// 上侧bar右边的键值提示
		kbdPopTopView = new GLSurfaceView(this);
		kbdPopTopView.setRenderer(kbdPopTopRenderer);
		kbdPopTopView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		// The hint view is kbdHeight / 5 wide, the same as the bar height, so it fills a square at
		// the right end of the bar; for kbdHeight 768 that is 153 px.
		RelativeLayout.LayoutParams popTopParams = new RelativeLayout.LayoutParams(kbdHeight / 5,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		popTopParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		topLayout.addView(kbdPopTopView, popTopParams);
		// 引擎先按布局尺寸分键位，GL 报告实际尺寸后再更新
		ckbd.setSurfaceChanged(PixelFormat.RGB_565, kbdWidth, kbdHeight);
	}
	// 上侧bar：标题；带输入框的样式(SOFT_KBD_WITH_EDITTEXT)下显示掩码内容
	private void multiFuncLayoutInit() {
		TextView title = new TextView(this);
		// The title must be topLayout's first child, because setEditTextContent finds it with
		// getChildAt(0); keyboardLayoutInit adds the hint view after it.
		title.setText(messages[0]);
		title.setGravity(Gravity.CENTER);
		topLayout.addView(title, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
	}
	/**
	 * Looks up a resource id by name and type in this app's package; Resources.getIdentifier
	 * returns 0 when nothing matches.
	 */
	public int getFileId(String name, String type) {
		return getResources().getIdentifier(name, type, getPackageName());
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ckbdContext = this;
		keyboardAttrsInit();
		checkDebugState();
		compaticityJudge();
		rootLayoutInit();
		multiFuncLayoutInit();
		keyboardLayoutInit();
		if (vibrator_flag) {
			vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		}
		commandReceiver = new CKbdReceiver();
		// The filter includes this keyboard's handle, so "close" commands meant for other handles
		// never reach this receiver.
		registerReceiver(commandReceiver, new IntentFilter(CKBD_RECEIVED + "_" + ckbd.kbd_handle));
	}
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs on every return to visibility; the handler's activity_flag check limits
		// OpenInfo to the first one.
		mainHandler.sendEmptyMessage(CKBD_ACTIVITY_OPEN);
	}
	private void refreshCKbdView() {
		kbdView.requestRender();
		kbdPopView.requestRender();
		kbdPopTopView.requestRender();
	}
	private void setEditTextContent() {
		if (softkbdView == CEditTextAttrSet.SOFT_KBD_WITH_EDITTEXT) {
			// The mask has one '*' per plaintext character, for example "******" for six typed
			// characters, so the real text never reaches the view.
			char[] mask = new char[ckbd.getPlaitextLen()];
			Arrays.fill(mask, '*');
			((TextView) topLayout.getChildAt(0)).setText(new String(mask));
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// GLSurfaceView needs the activity's onResume and onPause forwarded so it can restart or
		// pause its render thread.
		kbdView.onResume();
		kbdPopView.onResume();
		kbdPopTopView.onResume();
		refreshCKbdView();
	}
	// 根布局铺满屏幕(透明)，键盘在底部，上侧bar在键盘之上
	private void rootLayoutInit() {
		rootLayout = new RelativeLayout(this);
		rootLayout.setId(LAYOUT_ROOT_ID);
		rootLayout.setOnTouchListener(rootLayoutListener);
		btmLayout = new RelativeLayout(this);
		btmLayout.setId(LAYOUT_BTM_ID);
		RelativeLayout.LayoutParams btmParams = new RelativeLayout.LayoutParams(kbdWidth, kbdHeight);
		btmParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		btmParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		rootLayout.addView(btmLayout, btmParams);
		topLayout = new RelativeLayout(this);
		topLayout.setId(LAYOUT_TOP_ID);
		topLayout.setBackgroundColor(Color.LTGRAY);
		// Being clickable makes the bar consume taps, so they do not reach rootLayout's listener
		// and close the keyboard.
		topLayout.setClickable(true);
		RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(kbdWidth, kbdHeight / 5);
		topParams.addRule(RelativeLayout.ABOVE, LAYOUT_BTM_ID);
		topParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		rootLayout.addView(topLayout, topParams);
		// The root layout fills the window, so any touch that is not on the bar or the keyboard
		// reaches rootLayoutListener.
		setContentView(rootLayout);
	}
	// 调试器连上时清空输入并关闭键盘
	private void checkDebugState() {
		if (Debug.isDebuggerConnected()) {
			ckbd.clearPlaintext();
			Toast.makeText(this, messages[3], Toast.LENGTH_SHORT).show();
			mainHandler.sendEmptyMessage(CKBD_ACTIVITY_CLOSE);
		}
	}
	// 按屏幕算键盘尺寸：竖屏占屏高 2/5，横屏占 1/2；ZoomOut 时按比例缩小
	private void compaticityJudge() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		phoneWidth = metrics.widthPixels;
		phoneHeight = metrics.heightPixels;
		// Worked sizes: 1080x1920 portrait gives 1920 * 2 / 5 = 768; 1920x1080 landscape gives
		// 1080 / 2 = 540. Integer division truncates.
		vertical = phoneHeight > phoneWidth ? 1 : 0;
		kbdWidth = phoneWidth;
		kbdHeight = vertical == 1 ? phoneHeight * 2 / 5 : phoneHeight / 2;
		if (isZoomOut) {
			kbdWidth = (int) (kbdWidth * zoomOutScaleX);
			kbdHeight = (int) (kbdHeight * zoomOutScaleY);
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		kbdView.onPause();
		kbdPopView.onPause();
		kbdPopTopView.onPause();
		// While finishing, the close path has already sent CloseInfo; otherwise, with
		// clearWhenOnPause set, the typed text is wiped and the masked title and listening field
		// are told through UpdateInfo.
		if (clearWhenOnPause && !isFinishing()) {
			ckbd.clearPlaintext();
			setEditTextContent();
			sendUpdateInfo(ckbd.kbd_handle);
		}
	}
	// 应用转入后台时关闭键盘
	@Override
	protected void onStop() {
		super.onStop();
		if (!isFinishing()) {
			// The background check is posted rather than run inline, so it runs on a later turn of
			// the main loop, after onStop returns.
			mainHandler.post(new CKbdActivity$7(this));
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
			// Back goes through the handler like every other close, so CloseInfo is sent before
			// finish; returning true stops the default handling.
			mainHandler.sendEmptyMessage(CKBD_ACTIVITY_CLOSE);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 以下访问方法由 native 实现按名称调用
	static String access$19(CKbdActivity activity) {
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

	static void access$6(CKbdActivity activity, int kbdHandle) {
		activity.sendUpdateInfo(kbdHandle);
	}

	static void access$5(CKbdActivity activity, int kbdHandle, float mPhonescale, float mKeyboardScale) {
		activity.sendCloseInfo(kbdHandle, mPhonescale, mKeyboardScale);
	}

	static Handler access$20(CKbdActivity activity) {
		// CKbdActivity$7 gets the handler here to send CKBD_ACTIVITY_CLOSE.
		return activity.mainHandler;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Sizes are recomputed and written into the existing LayoutParams, which only take effect
		// after requestLayout; the engine then gets the new keyboard size.
		compaticityJudge();
		btmLayout.getLayoutParams().width = kbdWidth;
		btmLayout.getLayoutParams().height = kbdHeight;
		topLayout.getLayoutParams().width = kbdWidth;
		topLayout.getLayoutParams().height = kbdHeight / 5;
		kbdPopTopView.getLayoutParams().width = kbdHeight / 5;
		rootLayout.requestLayout();
		ckbd.setSurfaceChanged(PixelFormat.RGB_565, kbdWidth, kbdHeight);
	}

	// 发给 CEditText/CKeyBoard 的广播：CET.ACTION_EDIT.HANDLE_<handle>，info 为 OpenInfo/UpdateInfo/CloseInfo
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
    /**
     * Field initializers run when the object is built, before onCreate, so keyboardAttrsInit can
     * overwrite this default.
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
			fixHelper.fixfunc(new int[]{10379, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			command = intent.getStringExtra("command");
			// handle is -1 when the extra is absent; both the handle and the "close" command must
			// match before the close message is queued.
			kbdHandle = intent.getIntExtra("handle", -1);
			if (kbdHandle == ckbd.kbd_handle && closeCommand.equals(command)) {
				mainHandler.sendEmptyMessage(CKBD_ACTIVITY_CLOSE);
			}
		}
	}

	/**
	 * Walks the running processes, finds the one named after this package, and reports true when
	 * its importance is anything other than IMPORTANCE_FOREGROUND. If no matching process is
	 * listed, it returns false.
	 */
	public static boolean isApplicationBackground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
			if (info.processName.equals(context.getPackageName())) {
				return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
			}
		}
		return false;
	}

	/**
	 * Returns null when the asset cannot be opened; Drawable.createFromStream may also return null
	 * if decoding fails.
	 */
	private static Drawable getDrawableFromAssets(Context context,
			String fileName) {
		AssetManager am = context.getAssets();
		Drawable drawable = null;
		InputStream is;
		try {
			is = am.open(fileName);
			drawable = Drawable.createFromStream(is, null);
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
			fixHelper.fixfunc(new int[]{2242, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		// 点到键盘以外的地方：关闭键盘
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Only ACTION_DOWN closes; the listener returns true for every action so the whole
			// gesture is consumed.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				mainHandler.sendEmptyMessage(CKBD_ACTIVITY_CLOSE);
			}
			return true;
		}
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

		// 引擎的答复：1 按下一个键，2 内容变化，3 完成(完成键，或 finishMode 0 时输满最大长度)
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// The debugger check runs on every touch, so attaching mid-session clears the input at
			// the next key press.
			checkDebugState();
			int result = ckbd.touchEvent(event.getAction(), event.getX(), event.getY());
			if (result == 1 && vibrator_flag) {
				vibrator.vibrate(30);
			}
			// Covers both 2 and 3, so finishing input also refreshes the mask and sends UpdateInfo
			// before any close.
			if (result >= 2) {
				setEditTextContent();
				sendUpdateInfo(ckbd.kbd_handle);
			}
			if (result == 3 && finishMode == CEditTextAttrSet.SOFT_KBD_FINISH_MODE_CLOSE) {
				mainHandler.sendEmptyMessage(CKBD_ACTIVITY_CLOSE);
			}
			// Every touch event, including moves and ups, redraws all three surfaces so
			// pressed-key and bubble states stay current.
			refreshCKbdView();
			return true;
		}

	};

	private GLSurfaceView.Renderer kbdRenderer = new GLSurfaceView.Renderer() {
		static {
			fixHelper.fixfunc(new int[]{2355, 2356, 2357});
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
			// The GL thread reports the real surface size here, replacing the layout size given in
			// keyboardLayoutInit.
			ckbd.setSurfaceChanged(PixelFormat.RGB_565, width, height);
		}
		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			ckbd.setSurfaceCreated();
		}

	};
	private GLSurfaceView.Renderer kbdPopRenderer = new GLSurfaceView.Renderer() {
		static {
			fixHelper.fixfunc(new int[]{2340, 2341, 2342});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			ckbd.setPopDrawFrame(pop_flag);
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
			fixHelper.fixfunc(new int[]{2391, 2392, 2393});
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

	private Handler mainHandler = new Handler() {
		static {
			fixHelper.fixfunc(new int[]{2387, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == CKBD_ACTIVITY_OPEN && activity_flag) {
				activity_flag = false;
				sendOpenInfo();
			} else if (msg.what == CKBD_ACTIVITY_CLOSE && !isFinishing()) {
				// Reports 1 for both scales when not zoomed out, or the zoom factors (0.6666667 by
				// default) when zoomed out.
				sendCloseInfo(ckbd.kbd_handle, isZoomOut ? zoomOutScaleX : 1, isZoomOut ? zoomOutScaleY : 1);
				finish();
			}
		}
	};
}
