package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
	 * Prefix for the per-session broadcast action. The receiver appends "_" and the native handle
	 * to it.
	 */
	private String CET_RECEIVED  = "CET.ACTION_EDIT.HANDLE";

	private Context context;
	/**
	 * Created in the constructor, so its native session exists for as long as this keyboard does.
	 */
	private CKbdJniLib ckbd = null;
	/**
	 * Defaults to true and is kept in step with the native flag only through setPopMode.
	 */
	private boolean popMode = true;
    private CEditTextAttrSet attrSet;
    private CEditTextReceiver infoReceiver = null;
	private boolean initial = false;
	private String cKbdName = null;

	private CKeyBoardStateInterface ckbdStateInterface = null;
	private String ckbdStateFuncName = null;

	/**
	 * Builds the native session at once, so a keyboard exists before initCSoftKeyBoard is called.
	 */
	public CKeyBoard(Context context, String name) {
	  this.context = context;
	  cKbdName = name;
	  ckbd = new CKbdJniLib(name);
	}

	/**
	 * Static accessors give the inner receiver and native code access to private state and private
	 * native callbacks.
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

	/**
	 * Updates the Java field and the native session together so the two never disagree.
	 */
	public void setPopMode(boolean status) {
	  popMode = status;
	  ckbd.setPopMode(status);
	}

	// 软键盘Init
	public native boolean initCSoftKeyBoard(CEditTextAttrSet attrSet);
	public native void destroy();
	public native String getReceiverAction();
	public native void setCalcFactor(String factor);

	//
	// 反馈接口
	//
	public native void setStateInterface(CKeyBoardStateInterface stateInterface);
	public native void setWebViewStateFuncName(String info);
	/**
	 * Private native callbacks, reached from outside only through access$2 and access$3.
	 */
	private native void onCloseActivity();
	private native void onStartActivity();

	/*-------------------ckbd-----------------*/

	// jni调用方法
	public native short getLength();//输入位数
	public native long getVersion();//获取版本信息
	public native String lastError();
	public native boolean publicKeyDER(String der);
	public native boolean publicKeyECC(String x, String y);
	public native boolean publicKeyModulus(String modulus);
	public native boolean publicKeyBlob(String blob);
	public native boolean publicKeyAppDER(String der);
	public native boolean publicKeyAppBlob(String blob);
	public native boolean publicKeyAppModulus(String modulus);
	public native void setMode(short mode);
	public native void setAccepts(String accepts);
	public native void setAlgorithmCode(String algorithm_code);
	public native void setChallengeCode(byte[] challenge_code);
	public native void setHashRandom(String hash_random);
	public native void setFinishMode(short mode);
	public native void setContentType(int content_type);
	public native void setMinLength(short minlength);
	public native void setMaxLength(short maxlength);
	public native void setDictionaryFilter(String dic_name);//字符过滤接口
	public native void setZoomOut(float widthZoomOut,float heightZoomOut);
	public native char getComplexDegree();//获取复杂度
    
	public native String getValue(String spliter);
	public native String getPinValue(String spliter);
	public native String getMeasureValue();//返回复杂度
	public native Bundle createKbdAttrSet();
	public native void setSoftkbdType(short type);

	public native char getMaskChar();//字符显示类型
	public native void setMaskChar(char maskChar);
    public native void openCKbd();
	public native void closeCKbd();
	public native void setSoftkbdMode(short mode);
	public native void setSoftkbdStyle(short style);
	public native void setSoftkbdRandom(boolean random);
	public native void setSoftkbdView(short view);
	public native short verify ();
	public native byte[] getEncryptedPinCode();
	public native void openCkbdForPay (Activity parentActivity, int pay_finish_mode);
    public native void setVibrator(boolean status);
	public native void clear();

	static {
		// Sets up the native method table before any instance is created.
		fixHelper.fixfunc(new int[]{382, 383, 384, 385, 386, 387, 388, 389, 390, 391, 392, 393, 394, 395, 396, 397, 398,
				399, 400, 401, 402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412, 413, 414, 415, 416, 417, 418, 419,
				420, 421, 422, 423, 424, 425, 426, 427, 428, 429});
		// This condition is never true on a device.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Each instance listens only on the action name unique to its own session handle.
	 */
	private class CEditTextReceiver extends BroadcastReceiver {
		int kbdHandle = 0;
		String cKbdInfo = null;
		/**
		 * Evaluated when the receiver is constructed. Example: with handle 3 the action is
		 * "CET.ACTION_EDIT.HANDLE_3".
		 */
		String receiverHandle = new StringBuilder().append(CET_RECEIVED).append("_").append(ckbd.kbd_handle).toString();
		
		String updateInfo = "UpdateInfo";
		String closeInfo  = "CloseInfo";
		String openInfo   = "OpenInfo";

		@Override
		public native void onReceive(Context context, Intent intent);
	}
}
