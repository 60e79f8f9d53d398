/*
 * An EditText that never shows what the user types. Input happens in a separate keyboard activity
 * backed by a native-library object (ckbd), and the field only displays one mask string per
 * plaintext character that object reports. initialize must run first and succeed with a
 * non-negative handle, because it creates ckbd; the guarded methods do nothing until then, and the
 * pass-through setters and getters need ckbd to exist. Touching the field opens the keyboard
 * activity through the touch listener, and at that moment a broadcast receiver is registered on an
 * action suffixed with the handle, which redraws the mask or unregisters itself when the keyboard
 * reports it has closed. Focus loss, hidden visibility and onDestroy each send a close broadcast,
 * and focus loss and onDestroy also restore the window's saved soft-input mode.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ali.fixHelper;

public class CEditText extends EditText{
   
	/**
	 * Action prefix for commands sent to the keyboard; closeCKbd appends "_" and the handle so
	 * each field's keyboard only acts on its own commands.
	 */
	private String CKBD_RECEIVED = "CKBD.ACTION_EDIT.HANDLE";
	/**
	 * Prefix of the action this field's receiver listens on; getReceiverAction returns the same
	 * prefix plus "_" and the handle.
	 */
	private String CET_RECEIVED = "CET.ACTION_EDIT.HANDLE";

	private Context           cETContext           = null;
	private CEditTextReceiver infoReceiver         = null;
	
	private CKbdJniLib        ckbd                 = null;
	private String            cEditTextName        = null;
	/**
	 * Window soft-input mode captured in initialize when the context is an Activity;
	 * openSystemSoftKeyboard puts it back after hideSystemInput forced ALWAYS_HIDDEN. It stays 0
	 * for other contexts.
	 */
	private int               softInputMode;
	/**
	 * Repeated once per plaintext character by onSetContentWithMask; initialize replaces it with
	 * the attribute set's maskChar.
	 */
	private String            maskStr              = "*";
	private int               textColor            = Color.BLACK;
	private boolean           vibrator             = false;
	/**
	 * True only between a successful initialize and onDestroy; it gates opening, closing, focus
	 * and visibility handling.
	 */
	private boolean           initial              = false;
	private short             softkbdView          = 0;
	private short             softkbdType          = 0;
	private boolean           clearWhenOpenKbd     = true;
	private boolean           clearWhenOnPause     = true;
	private short             finishMode           = 0;   //0:close keyboard when finish edit; 1:don't close keyboard.
	/**
	 * initialize leaves this at true and forwards it both to ckbd.setPopMode and to the activity
	 * bundle.
	 */
	private boolean           popMode              = true;
	private boolean           isZoomOut            = false; 
	/**
	 * The float cast comes before the division, so the value is about 0.667 rather than the
	 * integer result 0.
	 */
	private float             zoomOutScaleX        = (float)2 / 3;
	private float             zoomOutScaleY		   = (float)2 / 3;

	static {
		fixHelper.fixfunc(new int[]{5908, 5909, 5910, 5911, 5912, 5913, 5914, 5915, 5916, 5917, 5918, 5919, 5920, 5921,
				5922, 5923, 5924, 5925, 5926, 5927, 5928, 5929, 5930, 5931, 5932, 5933, 5934, 5935, 5936, 5937, 5938,
				5939, 5940, 5941, 5942, 5943, 5944, 5945, 5946, 5947, 5948, 5949, 5950, 5951, 5952, 5953, 5954});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Ignored before initialize succeeds. It does not update the softkbdType field, so only the
	 * native object sees the new type.
	 */
	public void setSoftkbdType(short kbdType) {
		if (initial) {
			ckbd.setKbdType(kbdType);
		}
	}
	/**
	 * Stores the mode for the activity bundle and pushes it to the native object, so it needs ckbd
	 * and must come after initialize creates it.
	 */
	public void setFinishMode(short mode) {
		finishMode = mode;
		ckbd.setFinishMode(mode);
	}
	/**
	 * Every constructor keeps the context, which later registers the receiver, sends broadcasts,
	 * starts the keyboard activity and, for an Activity, supplies the window.
	 */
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
	private void onStartActivity() {
		// With clearWhenOpenKbd set, each opening starts from empty plaintext and an empty mask.
		if (clearWhenOpenKbd) {
			clear();
		}
		// The receiver is registered only once and stays until onCloseActivity, so opening again
		// while one is live adds no duplicate.
		if (infoReceiver == null) {
			infoReceiver = new CEditTextReceiver();
			cETContext.registerReceiver(infoReceiver, new IntentFilter(infoReceiver.receiverHandle));
		}
		// The keyboard settings travel as intent extras under the keys written in
		// createKbdAttrSet.
		cETContext.startActivity(new Intent(cETContext, CKbdActivity.class).putExtras(createKbdAttrSet()));
	}
	/* 
	 * close edit activity
	 */
	private void onCloseActivity() {
		// Redraws the mask once more so it matches the final plaintext length before updates stop
		// arriving.
		onSetContentWithMask();
		if (infoReceiver != null) {
			cETContext.unregisterReceiver(infoReceiver);
			infoReceiver = null;
		}
	}
	/*
	 * try to close ckbd
	 */
	public void closeCKbd() {
		if (initial) {
			// The handle appears both in the action and in the "handle" extra, and setPackage
			// limits delivery to this app.
			cETContext.sendBroadcast(new Intent(CKBD_RECEIVED + "_" + ckbd.kbd_handle).putExtra("command", "close")
					.putExtra("handle", ckbd.kbd_handle).setPackage(cETContext.getPackageName()));
		}
	}
	/**
	 * Open the system softinput.
	 */
	private void openSystemSoftKeyboard() {
		// The mode can only be restored through an Activity window; for any other context nothing
		// happens.
		if (cETContext instanceof Activity) {
			((Activity) cETContext).getWindow().setSoftInputMode(softInputMode);
		}
	}
	/**
	 * hide the system softinput.
	 */
	private void hideSystemInput() {
		// Forces the window to keep the system IME hidden and also hides it right now for this
		// view's window token.
		if (cETContext instanceof Activity) {
			((Activity) cETContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		}
		((InputMethodManager) cETContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
	}
	private class CEditTextReceiver extends BroadcastReceiver {
		/**
		 * Computed when the receiver is constructed, so ckbd must already exist; it equals
		 * getReceiverAction.
		 */
		String receiverHandle = CET_RECEIVED + "_" + ckbd.kbd_handle;
		String updateInfo = "UpdateInfo";
		String closeInfo  = "CloseInfo";
		String openInfo   = "OpenInfo";
		int kbdHandle;
		String cKbdInfo;

		static {
			fixHelper.fixfunc(new int[]{5450, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		public void onReceive(Context context, Intent intent) {
			// The -1 default means an intent without a handle never matches, because initialize
			// only succeeds with a handle of 0 or more.
			kbdHandle = intent.getIntExtra("handle", -1);
			cKbdInfo = intent.getStringExtra("info");
			if (kbdHandle != ckbd.kbd_handle) {
				return;
			}
			// "CloseInfo" unregisters after a final redraw, "UpdateInfo" and "OpenInfo" only
			// redraw, and any other info value is ignored.
			if (closeInfo.equals(cKbdInfo)) {
				onCloseActivity();
			} else if (updateInfo.equals(cKbdInfo) || openInfo.equals(cKbdInfo)) {
				onSetContentWithMask();
			}
		}
	}
	// 键盘界面的属性(CKbdActivity.keyboardAttrsInit 读取)
	private Bundle createKbdAttrSet() {
		// The type, accept pattern, length limits and content type are not in this bundle; they
		// reach the keyboard through the native object set in initialize.
		Bundle bundle = new Bundle();
		bundle.putString("name", cEditTextName);
		bundle.putShort("finishMode", finishMode);
		bundle.putShort("softkbdView", softkbdView);
		bundle.putBoolean("vibrator", vibrator);
		bundle.putBoolean("popMode", popMode);
		bundle.putBoolean("isZoomOut", isZoomOut);
		bundle.putFloat("zoomOutScaleX", zoomOutScaleX);
		bundle.putFloat("zoomOutScaleY", zoomOutScaleY);
		bundle.putBoolean("clearWhenOnPause", clearWhenOnPause);
		return bundle;
	}

	/**
	 * Tells the keyboard to close, drops the receiver, restores the IME mode, and then releases
	 * the native object; clearing initial makes a second call a no-op.
	 */
	public void onDestroy() {
		if (initial) {
			closeCKbd();
			onCloseActivity();
			openSystemSoftKeyboard();
			ckbd.destroy();
			initial = false;
		}
	}
	
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Any state other than VISIBLE, that is INVISIBLE or GONE, closes the keyboard.
		if (initial && visibility != View.VISIBLE) {
			closeCKbd();
		}
	}
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		if (!initial) {
			return;
		}
		// Gaining focus suppresses the system IME; losing focus gives the IME back and closes the
		// secure keyboard.
		if (focused) {
			hideSystemInput();
		} else {
			openSystemSoftKeyboard();
			closeCKbd();
		}
	}
	
	/*
	 * set contentType（0:支持数字、英文、符号；1：仅数字；2：仅英文；4：仅符号）
	 */
	public void setContentType(int type) {
		ckbd.setContentType(type);
	}

	//以下属性接口的实现在CC-iProtect plugin动态库中
	public void setMaxLength(short length) {
		ckbd.setMaxLength(length);
	}
	public void setMinLength(short length) {
		ckbd.setMinLength(length);
	}
	public short getLength() {
		// The same count that onSetContentWithMask uses to size the mask.
		return ckbd.getPlaitextLen();
	}
	public void setAccepts(String regexp) {
		ckbd.setAccepts(regexp);
	}
	public void setMode(short mode) {
		ckbd.setMode(mode);
	}
	public void setSoftkbdStype(short style) {
		ckbd.setKbdStyle(style);
	}
	public void setSoftkbdMode(short mode) {
		ckbd.setKbdMode(mode);
	}
	public void setDictionaryFilter(String file_name) {
		ckbd.setDictionaryFilter(file_name);
	}
	public void setAlgorithmCode(String code) {
		ckbd.setAlgorithmCode(code);
	}
	public void setChallengeCode(byte[] code) {
		ckbd.setChallengeCode(code);
	}
	public void setCalcFactor(String code) {
		ckbd.setCalcFactor(code);
	}
	public boolean publicKeyDER(String der) {
		return ckbd.publicKeyDER(der);
	}
	public boolean publicKeyModulus(String modulus) {
		return ckbd.publicKeyModulus(modulus);
	}
	public boolean publicKeyECC(String ecc1, String ecc2) {
		return ckbd.publicKeyECC(ecc1, ecc2);
	}
	public boolean publicKeyAppDER(String der) {
		return ckbd.publicKeyAppDER(der);
	}
	public boolean publicKeyAppModulus(String modulus) {
		return ckbd.publicKeyAppModulus(modulus);
	}
	public boolean publicKeyAppBlob(String blob) {
		return ckbd.publicKeyAppBlob(blob);
	}
	public boolean publicKeyBlob(String blob) {
		return ckbd.publicKeyBlob(blob);
	}
	public void setHashRandom(String hash_code) {
		ckbd.setHashRandom(hash_code);
	}
	public char getComplexDegree() {
		return ckbd.getComplexDegree();
	}
	
	public long getVersion() {
		return ckbd.getVersion();
	}
	public String getMeasureValue() {
		return ckbd.getMeasureValue();
	}
	public String getPinValue(String pub_key) {
		return ckbd.getPinCiphertext(pub_key);
	}
	public byte[] getEncryptedPinCode() {
		return ckbd.getEncryptedPinCode();
	}
	public String getReceiverAction() {
		// Lets callers listen for the same keyboard broadcasts that the internal receiver handles.
		return CET_RECEIVED + "_" + ckbd.kbd_handle;
	}
	public String getValue(String pub_key) {
		return ckbd.getCiphertext(pub_key);
	}
	
	public String lastError() {
		return ckbd.lastError();
	}
	public short verify() {
		return ckbd.verify();
	}
	/**
	 * Only createKbdAttrSet reads these values, so the change takes effect at the next openCKbd.
	 */
	public void setZoomOut(float scaleX, float scaleY) {
		isZoomOut = true;
		zoomOutScaleX = scaleX;
		zoomOutScaleY = scaleY;
	}
	// 不提供复制、粘贴菜单
	protected void onCreateContextMenu(ContextMenu menu) {
		menu.clear();
	}

	// 不显示选中高亮
	public void setHighlightColor(int color) {
		super.setHighlightColor(Color.TRANSPARENT);
	}
	/**
	 * Returns false and leaves the other fields untouched when the native object reports a
	 * negative handle.
	 */
	public boolean initialize(CEditTextAttrSet attrSet) {
		ckbd = new CKbdJniLib(attrSet.name);
		initial = ckbd.kbd_handle >= 0;
		if (!initial) {
			return false;
		}
		cEditTextName = attrSet.name;
		maskStr = String.valueOf(attrSet.maskChar);
		textColor = attrSet.textColor;
		vibrator = attrSet.kbdVibrator;
		softkbdView = attrSet.softkbdView;
		softkbdType = attrSet.softkbdType;
		clearWhenOpenKbd = attrSet.clearWhenOpenKbd;
		clearWhenOnPause = attrSet.clearWhenOnPause;
		isZoomOut = attrSet.isZoomOut;
		zoomOutScaleX = attrSet.zoomOutScaleX;
		zoomOutScaleY = attrSet.zoomOutScaleY;
		if (cETContext instanceof Activity) {
			// Saved before any hideSystemInput call so the original mode can be restored later.
			softInputMode = ((Activity) cETContext).getWindow().getAttributes().softInputMode;
		}
		ckbd.setKbdType(softkbdType);
		ckbd.setKbdStyle(attrSet.softkbdStype);
		ckbd.setKbdMode(attrSet.softkbdMode);
		ckbd.setSwitchMode(attrSet.switchMode);
		ckbd.setAccepts(attrSet.accepts);
		ckbd.setMaxLength(attrSet.maxLength);
		ckbd.setMinLength(attrSet.minLength);
		ckbd.setContentType(attrSet.contentType);
		ckbd.setKbdRandom(attrSet.kbdRandom);
		ckbd.setKbdVibrator(vibrator);
		ckbd.setPopMode(popMode);
		// Goes through setFinishMode so the field and the native object hold the same mode.
		setFinishMode(attrSet.finishMode);
		// Plaintext starts empty, so the mask drawn below is empty too.
		ckbd.clearPlaintext();
		setTextColor(textColor);
		setLongClickable(false);
		// The listener opens the keyboard on finger-up, while onTouchEvent below consumes the
		// event itself.
		setOnTouchListener(new CEditTextTouchListener(this));
		onSetContentWithMask();
		return true;
	}
	// 不弹系统输入法，也不移动光标；打开安全键盘由 CEditTextTouchListener 负责
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			requestFocus();
		}
		// Runs on every touch action, not only down, to keep the system IME hidden.
		hideSystemInput();
		return true;
	}
	// 实体键盘不能输入
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back still reaches EditText so navigation keeps working; every other key is reported as
		// handled and types nothing.
		return keyCode == KeyEvent.KEYCODE_BACK ? super.onKeyDown(keyCode, event) : true;
	}
	public void openCKbd() {
		if (initial) {
			onStartActivity();
		}
	}
	/**
	 * Requires initialize; it empties the native plaintext and then redraws, leaving the field
	 * blank.
	 */
	public void clear() {
		ckbd.clearPlaintext();
		onSetContentWithMask();
	}
	private void onSetContentWithMask() {
		StringBuilder mask = new StringBuilder();
		// For example, a plaintext length of 3 with mask "*" gives "***", and the selection then
		// puts the cursor after the third character.
		for (int i = ckbd.getPlaitextLen(); i > 0; i--) {
			mask.append(maskStr);
		}
		setText(mask);
		setSelection(mask.length());
	}
}
