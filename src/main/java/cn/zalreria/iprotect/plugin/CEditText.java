package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * EditText whose input handling, keyboard control and value retrieval are native methods; the Java
 * side holds configuration fields and the receiver type.
 */
public class CEditText extends EditText{
   
	/**
	 * Action-string prefixes; the receiver below appends "_" and the keyboard handle so each
	 * instance listens on its own action.
	 */
	private String CKBD_RECEIVED = "CKBD.ACTION_EDIT.HANDLE";
	private String CET_RECEIVED = "CET.ACTION_EDIT.HANDLE";

	private Context           cETContext           = null;
	private CEditTextReceiver infoReceiver         = null;
	
	private CKbdJniLib        ckbd                 = null;
	private String            cEditTextName        = null;
	private int               softInputMode;
	private String            maskStr              = "*";
	private int               textColor            = Color.BLACK;
	private boolean           vibrator             = false;
	/**
	 * Stays false unless native code sets it; setSoftkbdType silently ignores calls until then.
	 */
	private boolean           initial              = false;
	private short             softkbdView          = 0;
	private short             softkbdType          = 0;
	private boolean           clearWhenOpenKbd     = true;
	private boolean           clearWhenOnPause     = true;
	/**
	 * Kept in sync with ckbd by setFinishMode; 0 closes the keyboard when editing finishes, 1
	 * leaves it open.
	 */
	private short             finishMode           = 0;   //0:close keyboard when finish edit; 1:don't close keyboard.
	private boolean           popMode              = true;
	private boolean           isZoomOut            = false; 
	/**
	 * Default 2/3 scale matches the CEditTextAttrSet default, so an unset zoom behaves the same on
	 * both sides.
	 */
	private float             zoomOutScaleX        = (float)2 / 3;
	private float             zoomOutScaleY		   = (float)2 / 3;

	static {
		// Registers this class's method IDs with fixHelper before any instance exists; the range
		// 5908 to 5954 must cover every native method here.
		fixHelper.fixfunc(new int[]{5908, 5909, 5910, 5911, 5912, 5913, 5914, 5915, 5916, 5917, 5918, 5919, 5920, 5921,
				5922, 5923, 5924, 5925, 5926, 5927, 5928, 5929, 5930, 5931, 5932, 5933, 5934, 5935, 5936, 5937, 5938,
				5939, 5940, 5941, 5942, 5943, 5944, 5945, 5946, 5947, 5948, 5949, 5950, 5951, 5952, 5953, 5954});
		// SDK_INT is never zero or below, so this branch never runs; it only keeps a reference to
		// Exists2 in the class.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Does nothing before initialization, because ckbd is not usable until then.
	 */
	public void setSoftkbdType(short kbdType) {
		if (initial) {
			ckbd.setKbdType(kbdType);
		}
	}
	/**
	 * Unlike setSoftkbdType there is no initial check, so calling this before ckbd is assigned
	 * throws NullPointerException.
	 */
	public void setFinishMode(short mode) {
		finishMode = mode;
		ckbd.setFinishMode(mode);
	}
	public CEditText(Context context) {
		super(context);
		cETContext = context;
    }
	public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        cETContext = context;
    }
	public CEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cETContext = context;
    }
	/*
	 * start edit activity
	 */
	private native void onStartActivity();
	/* 
	 * close edit activity
	 */
	private native void onCloseActivity();
	/*
	 * try to close ckbd
	 */
	public native void closeCKbd();
	/**
	 * Open the system softinput.
	 */
	private native void openSystemSoftKeyboard();
	/**
	 * hide the system softinput.
	 */
	private native void hideSystemInput();
	/**
	 * Field initializers read ckbd.kbd_handle, so an instance must only be created after ckbd is
	 * set, or construction throws NullPointerException.
	 */
	private class CEditTextReceiver extends BroadcastReceiver {
		/**
		 * Example: a handle of 3 gives the action "CET.ACTION_EDIT.HANDLE_3".
		 */
		String receiverHandle = CET_RECEIVED + "_" + ckbd.kbd_handle;
		String updateInfo = "UpdateInfo";
		String closeInfo  = "CloseInfo";
		String openInfo   = "OpenInfo";
		int kbdHandle;
		String cKbdInfo;

		static {
			// Registers the receiver's single native method with fixHelper.
			fixHelper.fixfunc(new int[]{5450, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		public native void onReceive(Context context, Intent intent);
	}
	private native Bundle createKbdAttrSet();

	public native void onDestroy();
	
	protected native void onVisibilityChanged(View changedView, int visibility);
	public native void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect);
	
	/*
	 * set contentType（0:支持数字、英文、符号；1：仅数字；2：仅英文；4：仅符号）
	 */
	public native void setContentType(int type);

	//以下属性接口的实现在CC-iProtect plugin动态库中
	public native void setMaxLength(short length);
	public native void setMinLength(short length);
	public native short getLength();
	public native void setAccepts(String regexp);
	public native void setMode(short mode);
	public native void setSoftkbdStype(short style);
	public native void setSoftkbdMode(short mode);
	public native void setDictionaryFilter(String file_name);
	public native void setAlgorithmCode(String code);
	public native void setChallengeCode(byte[] code);
	public native void setCalcFactor(String code);
	public native boolean publicKeyDER(String der);
	public native boolean publicKeyModulus(String modulus);
	public native boolean publicKeyECC(String ecc1, String ecc2);
	public native boolean publicKeyAppDER(String der);
	public native boolean publicKeyAppModulus(String modulus);
	public native boolean publicKeyAppBlob(String blob);
	public native boolean publicKeyBlob(String blob);
	public native void setHashRandom(String hash_code);
	public native char getComplexDegree();
	
	public native long getVersion();
	public native String getMeasureValue();
	public native String getPinValue(String pub_key);
	public native byte[] getEncryptedPinCode();
	public native String getReceiverAction();
	public native String getValue(String pub_key);
	
	public native String lastError();
	public native short verify();
	public native void setZoomOut(float scaleX, float scaleY);
	protected native void onCreateContextMenu(ContextMenu menu);

	public native void setHighlightColor(int color);
	/**
	 * Takes the attribute set built by CEditTextAttrSet; until it succeeds, calls guarded by
	 * initial are skipped.
	 */
	public native boolean initialize(CEditTextAttrSet attrSet);
	public native boolean onTouchEvent(MotionEvent event);
	public native boolean onKeyDown(int keyCode, KeyEvent event);
	public native void openCKbd();
	public native void clear();
	private native void onSetContentWithMask();
}
