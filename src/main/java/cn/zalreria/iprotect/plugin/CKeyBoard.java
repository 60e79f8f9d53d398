/*
 * Wraps one CKbdJniLib session with a keyboard name and a CEditTextAttrSet so settings can be
 * applied, the keyboard screen opened or closed, and results read. initCSoftKeyBoard must succeed
 * first, and most methods that touch attrSet depend on it. Opening registers a receiver on
 * CET_RECEIVED plus the handle, then starts CKbdActivity or CKbdForPayActivity with a bundle built
 * from the attributes. The screen's broadcasts are forwarded to the state interface; a CloseInfo
 * message or destroy unregisters the receiver, and closing sends a broadcast on CKBD_RECEIVED plus
 * the handle.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;

/////////////////////////////////////////////////////////////////////////
//软键盘接口
/////////////////////////////////////////////////////////////////////////

public class CKeyBoard {
	
	// Properties
	private String CKBD_RECEIVED = "CKBD.ACTION_EDIT.HANDLE";
	/**
	 * Both action strings get "_" and the handle appended, so each session hears only its own
	 * broadcasts; for handle 3 the receiver listens on CET.ACTION_EDIT.HANDLE_3.
	 */
	private String CET_RECEIVED  = "CET.ACTION_EDIT.HANDLE";

	private Context context;
	private CKbdJniLib ckbd = null;
	/**
	 * Kept here as well as in native code because createKbdAttrSet reads it for the keyboard
	 * screen; it defaults to true.
	 */
	private boolean popMode = true;
    private CEditTextAttrSet attrSet;
    /**
     * Non-null only while registered; the null checks in listen and onCloseActivity keep register
     * and unregister paired.
     */
    private CEditTextReceiver infoReceiver = null;
	/**
	 * True only between a successful initCSoftKeyBoard and destroy; openCKbd and closeCKbd do
	 * nothing while it is false.
	 */
	private boolean initial = false;
	private String cKbdName = null;

	private CKeyBoardStateInterface ckbdStateInterface = null;
	private String ckbdStateFuncName = null;

	public CKeyBoard(Context context, String name) {
	  this.context = context;
	  cKbdName = name;
	  ckbd = new CKbdJniLib(name);
	}

	/**
	 * Package-level static accessors that let other classes in the package read these private
	 * fields or call the private open and close methods.
	 */
	static String access$6(CKeyBoard board) {
	  return board.cKbdName;
	}

	static CKeyBoardStateInterface access$4(CKeyBoard board) {
	  return board.ckbdStateInterface;
	}

	static String access$5(CKeyBoard board) {
	  return board.ckbdStateFuncName;
	}

	static void access$3(CKeyBoard board) {
	  board.onStartActivity();
	}

	static void access$2(CKeyBoard board) {
	  board.onCloseActivity();
	}

	public void setPopMode(boolean status) {
	  popMode = status;
	  ckbd.setPopMode(status);
	}

	// 软键盘Init
	public boolean initCSoftKeyBoard(CEditTextAttrSet attrSet) {
		// A negative handle means the native session was not created, so nothing is configured and
		// the method returns false.
		initial = ckbd.kbd_handle >= 0;
		if (!initial) {
			return false;
		}
		this.attrSet = new CEditTextAttrSet(attrSet);
		ckbd.setKbdType(attrSet.softkbdType);
		ckbd.setKbdStyle(attrSet.softkbdStype);
		ckbd.setKbdMode(attrSet.softkbdMode);
		ckbd.setSwitchMode(attrSet.switchMode);
		ckbd.setAccepts(attrSet.accepts);
		ckbd.setMaxLength(attrSet.maxLength);
		ckbd.setMinLength(attrSet.minLength);
		ckbd.setContentType(attrSet.contentType);
		ckbd.setKbdRandom(attrSet.kbdRandom);
		ckbd.setKbdVibrator(attrSet.kbdVibrator);
		ckbd.setFinishMode(attrSet.finishMode);
		// Uses the field rather than the attribute set, so a setPopMode call made before init
		// still applies.
		ckbd.setPopMode(popMode);
		// Clearing last makes the session start with no entered content.
		ckbd.clearPlaintext();
		return true;
	}
	public void destroy() {
		// Closes the screen first, while initial is still true and the handle valid, then stops
		// listening, then frees the native session. initial is cleared last so later open and
		// close calls do nothing.
		closeCKbd();
		onCloseActivity();
		ckbd.destroy();
		initial = false;
	}
	public String getReceiverAction() {
		// Gives the same string the receiver filters on, e.g. CET.ACTION_EDIT.HANDLE_3 for handle
		// 3.
		return CET_RECEIVED + "_" + ckbd.kbd_handle;
	}
	public void setCalcFactor(String factor) {
		ckbd.setCalcFactor(factor);
	}

	//
	// 反馈接口
	//
	public void setStateInterface(CKeyBoardStateInterface stateInterface) {
		ckbdStateInterface = stateInterface;
	}
	public void setWebViewStateFuncName(String info) {
		ckbdStateFuncName = info;
	}
	/**
	 * Private native callbacks, reached from outside only through access$2 and access$3.
	 */
	// 键盘关闭后不再收键盘界面的广播
	private void onCloseActivity() {
		if (infoReceiver != null) {
			context.unregisterReceiver(infoReceiver);
			infoReceiver = null;
		}
	}
	// 收键盘界面的广播(状态回调)，再打开键盘界面
	private void onStartActivity() {
		// The receiver is registered before the screen starts, so the screen's first broadcast can
		// be received.
		listen();
		// FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and Android
		// rejects starting an activity from such a context without it.
		context.startActivity(new Intent(context, CKbdActivity.class).putExtras(createKbdAttrSet())
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
	private void listen() {
		// Reads attrSet, so init must have succeeded before any open.
		if (attrSet.clearWhenOpenKbd) {
			ckbd.clearPlaintext();
		}
		// Registers only once, so reopening does not add a second receiver.
		if (infoReceiver == null) {
			infoReceiver = new CEditTextReceiver();
			context.registerReceiver(infoReceiver, new IntentFilter(infoReceiver.receiverHandle));
		}
	}

	/*-------------------ckbd-----------------*/

	// jni调用方法
	//输入位数
	public short getLength() {
		return ckbd.getPlaitextLen();
	}
	//获取版本信息
	public long getVersion() {
		return ckbd.getVersion();
	}
	public String lastError() {
		return ckbd.lastError();
	}
	public boolean publicKeyDER(String der) {
		return ckbd.publicKeyDER(der);
	}
	public boolean publicKeyECC(String x, String y) {
		return ckbd.publicKeyECC(x, y);
	}
	public boolean publicKeyModulus(String modulus) {
		return ckbd.publicKeyModulus(modulus);
	}
	public boolean publicKeyBlob(String blob) {
		return ckbd.publicKeyBlob(blob);
	}
	public boolean publicKeyAppDER(String der) {
		return ckbd.publicKeyAppDER(der);
	}
	public boolean publicKeyAppBlob(String blob) {
		return ckbd.publicKeyAppBlob(blob);
	}
	public boolean publicKeyAppModulus(String modulus) {
		return ckbd.publicKeyAppModulus(modulus);
	}
	public void setMode(short mode) {
		ckbd.setMode(mode);
	}
	public void setAccepts(String accepts) {
		ckbd.setAccepts(accepts);
	}
	public void setAlgorithmCode(String algorithm_code) {
		ckbd.setAlgorithmCode(algorithm_code);
	}
	public void setChallengeCode(byte[] challenge_code) {
		ckbd.setChallengeCode(challenge_code);
	}
	public void setHashRandom(String hash_random) {
		ckbd.setHashRandom(hash_random);
	}
	public void setFinishMode(short mode) {
		// Stored in attrSet too, so the next bundle carries the same finish mode that native code
		// has.
		attrSet.finishMode = mode;
		ckbd.setFinishMode(mode);
	}
	public void setContentType(int content_type) {
		ckbd.setContentType(content_type);
	}
	public void setMinLength(short minlength) {
		ckbd.setMinLength(minlength);
	}
	public void setMaxLength(short maxlength) {
		ckbd.setMaxLength(maxlength);
	}
	//字符过滤接口
	public void setDictionaryFilter(String dic_name) {
		ckbd.setDictionaryFilter(dic_name);
	}
	public void setZoomOut(float widthZoomOut,float heightZoomOut) {
		// Only stored, with no native call; it takes effect through the bundle the next time the
		// keyboard screen opens.
		attrSet.isZoomOut = true;
		attrSet.zoomOutScaleX = widthZoomOut;
		attrSet.zoomOutScaleY = heightZoomOut;
	}
	//获取复杂度
	public char getComplexDegree() {
		return ckbd.getComplexDegree();
	}
    
	public String getValue(String spliter) {
		return ckbd.getCiphertext(spliter);
	}
	public String getPinValue(String spliter) {
		return ckbd.getPinCiphertext(spliter);
	}
	//返回复杂度
	public String getMeasureValue() {
		return ckbd.getMeasureValue();
	}
	// 键盘界面的属性(CKbdActivity.keyboardAttrsInit 读取)
	public Bundle createKbdAttrSet() {
		Bundle bundle = new Bundle();
		bundle.putString("name", cKbdName);
		bundle.putShort("finishMode", attrSet.finishMode);
		bundle.putShort("softkbdView", attrSet.softkbdView);
		bundle.putBoolean("vibrator", attrSet.kbdVibrator);
		bundle.putBoolean("popMode", popMode);
		bundle.putBoolean("isZoomOut", attrSet.isZoomOut);
		bundle.putFloat("zoomOutScaleX", attrSet.zoomOutScaleX);
		bundle.putFloat("zoomOutScaleY", attrSet.zoomOutScaleY);
		bundle.putBoolean("clearWhenOnPause", attrSet.clearWhenOnPause);
		return bundle;
	}
	public void setSoftkbdType(short type) {
		attrSet.softkbdType = type;
		ckbd.setKbdType(type);
	}

	//字符显示类型
	public char getMaskChar() {
		// The mask character lives only in attrSet; it is neither sent to native code nor put in
		// the bundle.
		return attrSet.maskChar;
	}
	public void setMaskChar(char maskChar) {
		attrSet.maskChar = maskChar;
	}
	public void openCKbd() {
		if (initial) {
			onStartActivity();
		}
	}
	public void closeCKbd() {
		if (initial) {
			// Action and extras identify the session by handle, and setPackage limits delivery to
			// this app's own package.
			context.sendBroadcast(new Intent(CKBD_RECEIVED + "_" + ckbd.kbd_handle).putExtra("command", "close")
					.putExtra("handle", ckbd.kbd_handle).setPackage(context.getPackageName()));
		}
	}
	/**
	 * Mode, style and random go only to native code; the bundle does not carry them.
	 */
	public void setSoftkbdMode(short mode) {
		ckbd.setKbdMode(mode);
	}
	public void setSoftkbdStyle(short style) {
		ckbd.setKbdStyle(style);
	}
	public void setSoftkbdRandom(boolean random) {
		ckbd.setKbdRandom(random);
	}
	public void setSoftkbdView(short view) {
		// Only stored; it reaches the screen as softkbdView in the next bundle.
		attrSet.softkbdView = view;
	}
	public short verify() {
		return ckbd.verify();
	}
	public byte[] getEncryptedPinCode() {
		return ckbd.getEncryptedPinCode();
	}
	// 支付键盘：结果码(CKbdForPayActivity.ACT_FINISH/ACT_CANCEL/ACT_SWITH)回到 parentActivity.onActivityResult，
	// requestCode 为键盘句柄；pay_finish_mode 0 时输满最大长度即返回，1 时按完成键才返回
	public void openCkbdForPay(Activity parentActivity, int pay_finish_mode) {
		// Finish mode is set first so native code and the bundle agree. The receiver is then
		// registered before the activity starts, and no new-task flag is added because a parent
		// Activity starts it.
		setFinishMode((short) pay_finish_mode);
		listen();
		parentActivity.startActivityForResult(new Intent(parentActivity, CKbdForPayActivity.class)
				.putExtras(createKbdAttrSet()), ckbd.kbd_handle);
	}
    public void setVibrator(boolean status) {
		attrSet.kbdVibrator = status;
		ckbd.setKbdVibrator(status);
	}
	public void clear() {
		ckbd.clearPlaintext();
	}

	static {
		// Same initializer pattern as CKbdJniLib, but no native library is loaded here.
		fixHelper.fixfunc(new int[]{382, 383, 384, 385, 386, 387, 388, 389, 390, 391, 392, 393, 394, 395, 396, 397, 398,
				399, 400, 401, 402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412, 413, 414, 415, 416, 417, 418, 419,
				420, 421, 422, 423, 424, 425, 426, 427, 428, 429});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	private class CEditTextReceiver extends BroadcastReceiver {
		int kbdHandle = 0;
		String cKbdInfo = null;
		/**
		 * Computed once, from the handle at the time the receiver is built; it equals
		 * getReceiverAction().
		 */
		String receiverHandle = new StringBuilder().append(CET_RECEIVED).append("_").append(ckbd.kbd_handle).toString();
		
		String updateInfo = "UpdateInfo";
		String closeInfo  = "CloseInfo";
		String openInfo   = "OpenInfo";

		// 状态回调：receive(键盘名, OpenInfo/UpdateInfo/CloseInfo, 页面函数名, 已输位数)
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing handle extra gives -1, which cannot match, because a receiver exists only
			// after init succeeded with a handle of at least 0; such intents are ignored.
			kbdHandle = intent.getIntExtra("handle", -1);
			cKbdInfo = intent.getStringExtra("info");
			if (kbdHandle != ckbd.kbd_handle) {
				return;
			}
			if (ckbdStateInterface != null) {
				// The length is read when the broadcast arrives, so the callback gets the current
				// count.
				ckbdStateInterface.receive(cKbdName, cKbdInfo, ckbdStateFuncName, ckbd.getPlaitextLen());
			}
			// Unregisters this receiver; the next open registers a new one.
			if (closeInfo.equals(cKbdInfo)) {
				onCloseActivity();
			}
		}
	}
}
