/*
 * Holds one native keyboard session and forwards each public call to a matching native method. The
 * session is named by the integer handle the native library returns when the object is built, and
 * every handle-taking call passes it as the first argument. Setters push keys, lengths, modes and
 * styles into the session. Getters read back ciphertext, length, degree and verification codes,
 * and the surface methods drive native drawing of the keyboard, its pop-up, the key hint and the
 * input box. The class initializer loads the native library before any instance exists, destroy
 * releases the session, and a separate static check reports whether su can be run.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.io.DataOutputStream;

/////////////////////////////////////////////////////////////////////////
//软键盘插件信息
/////////////////////////////////////////////////////////////////////////

public class CKbdJniLib {
	public String kbd_name = null;
	public boolean isInitialized = false;
	/**
	 * Starts at -1 and is overwritten in the constructor by createNativeSession; CKeyBoard treats
	 * a negative value as a failed session and refuses to initialise.
	 */
	public int kbd_handle = -1;
	//创建
	public CKbdJniLib(String name) {
		// The session is created before the name is stored, and every wrapper below reuses the
		// handle returned here.
		kbd_handle = createNativeSession(name);
		kbd_name = name;
	}

	public static boolean isRoot() {

		return checkRoot();
	}

	/**
	 * Tests for root by starting su, sending exit and waiting for it. An exit code of 0 means su
	 * ran and returned normally, so the result is true. Any other code gives false, as does any
	 * exception, for example exec throwing when no su binary exists. Being static synchronized,
	 * concurrent calls run one at a time.
	 */
	private static synchronized boolean checkRoot() {
		boolean result = false;
		DataOutputStream os = null;
		Process process = null;
		try {
			process = Runtime.getRuntime().exec("su");
			os = new DataOutputStream(process.getOutputStream());
			// The trailing newline ends the command so the su shell runs exit and terminates,
			// which lets waitFor return.
			os.writeBytes("exit\n");
			os.flush();
			int exitValue = process.waitFor();	
			if (exitValue == 0) {
			   result = true;
			  }		
		} 
		catch (Exception e) {
		   result = false;
		  } 
		finally {
			// Always closes the stream and destroys the process; an error here is only printed and
			// does not change the result already chosen.
			try {
				if (os != null) {
					os.close();}
				process.destroy();
		    } 
			catch (Exception e){
			e.printStackTrace();}
		}
		    return result;
	}

	// jni方法base native
	private native int createNativeSession(String name);
	private native void destroyNativeSession(int handle);
	private native int clearNativePlaintext(int handle);

	private native long getNativeVersion(int handle);
	private native String getNativeLastError(int handle);
	private native void setNativePopMode(int handle, boolean pop_mode);

	private native boolean setNativePublicKeyDER(int handle, String der);
	private native boolean setNativePublicKeyECC(int handle, String x, String y);
	private native boolean setNativePublicKeyModulus(int handle, String modulus);
	private native boolean setNativePublicKeyAppDER(int handle, String der);
	private native boolean setNativePublicKeyAppBlob(int handle, String blob);
	private native boolean setNativePublicKeyAppModulus(int handle, String modulus);
	
	private native void setNativeMode(int handle, short mode);
	private native void setNativeAccepts(int handle, String accepts);
	private native void setNativeAlgorithmCode(int handle, String algorithm_code);
	private native void setNativeChallengeCode(int handle, byte[] challenge_code);
	private native void setNativeHashRandom(int handle, String hash_random);
	private native void setNativeFinishMode(int handle, short mode);
	private native void setNativeContentType(int handle, int content_type);
	private native void setNativeMinLength(int handle, short minlength);
	private native void setNativeMaxLength(int handle, short maxlength);
	private native String getNativeContent(int handle,String spliter);
	private native String getNativePinContent(int handle,String spliter);
	private native boolean setNativePublicKeyBlob(int handle, String blob);
	private native void setNativeDictionaryFilter(int handle, String dic_name);
	private native char getNativeDegree(int handle);
	private native byte[] getNativeEncryptedPinCode(int handle);
	private native short getNativeContentLen(int handle);
	private native void setNativeKbdFactor(int handle, String factor);

	private native void setNativeSwitchMode(int handle, short switch_mode);
	private native void setNativeKbdStyle(int handle, short kbd_style);
	private native void setNativeKbdMode(int handle, short kbd_mode);
	private native void setNativeKbdType(int handle, short kbd_type);
	private native short getNativeVerify(int handle);
	private native String getNativeMeasureValue(int handle);

	private native void setNativeKbdVibrator(int handle, boolean vibrator);
	private native void setNativeKbdRandom(int handle, boolean kbd_random);
	private native boolean getNativeKbdVibrator(int handle);
	private native String[] getNativeMessages();


	//SurfaceView
	private native void setNativeSurfaceCreated(int handle);
	private native void setNativeSurfaceChanged(int handle, int format, int width, int height);
	private native void setNativeSurfaceClose(int handle);
	private native void setNativeDrawFrame(int handle);

	/**
	 * Returns the native int result, which touchEvent passes straight back to its caller.
	 */
	private native int setNativeTouchPos(int handle, int touch_type, float x, float y);

	//弹出键盘
	private native void setNativePopSurfaceCreated(int handle);
	private native void setNativePopSurfaceChanged(int handle, int width, int height);
	private native void setNativePopDrawFrame(int handle,boolean isShow);

	//弹出键盘上键值提示
	private native void setNativePopTopSurfaceCreated(int handle);
	private native void setNativePopTopSurfaceChanged(int handle, int width, int height);
	private native void setNativePopTopDrawFrame(int handle);

	//输入框可变化
	private native void setNativeInputDrawFrame(int handle);
	private native void setNativeInputSurfaceCreated(int handle);
	private native void setNativeInputSurfaceChanged(int handle, int width, int height);

	//jni 调用方法,base方法
	public int getNativeHandle() {
		return kbd_handle;
	}
	public long getVersion() {
		return getNativeVersion(kbd_handle);
	}
	public String lastError() {
		return getNativeLastError(kbd_handle);
	}
	public boolean publicKeyDER(String der) {
		return setNativePublicKeyDER(kbd_handle, der);
	}
	public boolean publicKeyECC(String x, String y) {
		return setNativePublicKeyECC(kbd_handle, x, y);
	}
	/**
	 * Each key setter returns the native boolean; CWebProxyBridge.getCipherText treats false from
	 * the modulus setter as failure and returns -1.
	 */
	public boolean publicKeyModulus(String modulus) {
		return setNativePublicKeyModulus(kbd_handle, modulus);
	}
	public boolean publicKeyAppDER(String der) {
		return setNativePublicKeyAppDER(kbd_handle, der);
	}
	public boolean publicKeyAppBlob(String blob) {
		return setNativePublicKeyAppBlob(kbd_handle, blob);
	}
	public boolean publicKeyAppModulus(String modulus) {
		return setNativePublicKeyAppModulus(kbd_handle, modulus);
	}

	public void setMode(short mode) {
		setNativeMode(kbd_handle, mode);
	}
	public void setAccepts(String accepts) {
		setNativeAccepts(kbd_handle, accepts);
	}
	public void setAlgorithmCode(String algorithm_code) {
		setNativeAlgorithmCode(kbd_handle, algorithm_code);
	}
	public void setChallengeCode(byte[] challenge_code) {
		setNativeChallengeCode(kbd_handle, challenge_code);
	}
	public void setHashRandom(String hash_random) {
		setNativeHashRandom(kbd_handle, hash_random);
	}
	public void setFinishMode(short mode) {
		setNativeFinishMode(kbd_handle, mode);
	}
	public void setContentType(int content_type) {
		setNativeContentType(kbd_handle, content_type);
	}
	public void setMinLength(short minlength) {
		setNativeMinLength(kbd_handle, minlength);
	}
	public void setMaxLength(short maxlength) {
		setNativeMaxLength(kbd_handle, maxlength);
	}
	/**
	 * The spliter string goes to native code unchanged, and the ciphertext string comes back as
	 * built there.
	 */
	public String getCiphertext(String spliter) {
		return getNativeContent(kbd_handle, spliter);
	}
	public String getPinCiphertext(String spliter) {
		return getNativePinContent(kbd_handle, spliter);
	}
	/**
	 * The only native call here without a handle, so the messages do not depend on this session.
	 */
	public String[] getStringMessages() {
		return getNativeMessages();
	}
	public boolean publicKeyBlob(String blob) {
		return setNativePublicKeyBlob(kbd_handle, blob);
	}
	public void setDictionaryFilter(String dic_name) {
		setNativeDictionaryFilter(kbd_handle, dic_name);
	}
	public char getComplexDegree() {
		return getNativeDegree(kbd_handle);
	}
	public byte[] getEncryptedPinCode() {
		return getNativeEncryptedPinCode(kbd_handle);
	}
	/**
	 * Only a count comes back; CKeyBoard reports it as the number of characters entered.
	 */
	public short getPlaitextLen() {
		return getNativeContentLen(kbd_handle);
	}
	/**
	 * Every caller in CKeyBoard ignores the returned int.
	 */
	public int clearPlaintext() {
		return clearNativePlaintext(kbd_handle);
	}
	public void setCalcFactor(String factor) {
		setNativeKbdFactor(kbd_handle, factor);
	}

	public void setSwitchMode(short switch_mode) {
		setNativeSwitchMode(kbd_handle, switch_mode);
	}
	public void setKbdStyle(short kbd_style) {
		setNativeKbdStyle(kbd_handle, kbd_style);
	}
	public void setKbdMode(short kbd_mode) {
		setNativeKbdMode(kbd_handle, kbd_mode);
	}
	public void setKbdType(short kbd_type) {
		setNativeKbdType(kbd_handle, kbd_type);
	}
	/**
	 * Returns the native verification code; CWebProxyBridge treats 0 as success and hands any
	 * other value back to the page.
	 */
	public short verify() {
		return getNativeVerify(kbd_handle);
	}
	public void setKbdVibrator(boolean vibrator) {
		setNativeKbdVibrator(kbd_handle, vibrator);
	}
	public void setKbdRandom(boolean kbd_random) {
		setNativeKbdRandom(kbd_handle, kbd_random);
	}
	public boolean getKbdVibrator() {
		return getNativeKbdVibrator(kbd_handle);
	}
	public String getMeasureValue() {
		return getNativeMeasureValue(kbd_handle);
	}

	//SurfaceView
	public void setSurfaceCreated() {
		// Main keyboard surface: created, then changed with format and size, drawn once per frame
		// and closed at the end. Each step only forwards the handle and its arguments.
		setNativeSurfaceCreated(kbd_handle);
	}
	public void setSurfaceChanged(int format, int width, int height) {
		setNativeSurfaceChanged(kbd_handle, format, width, height);
	}
	public void setSurfaceClose() {
		setNativeSurfaceClose(kbd_handle);
	}
	public void setDrawFrame() {
		setNativeDrawFrame(kbd_handle);
	}

	public int touchEvent(int touch_type, float x, float y) {
		return setNativeTouchPos(kbd_handle, touch_type, x, y);
	}

	//弹出键盘
	public void setPopSurfaceCreated() {
		setNativePopSurfaceCreated(kbd_handle);
	}
	public void setPopSurfaceChanged(int width, int height) {
		setNativePopSurfaceChanged(kbd_handle, width, height);
	}
	public void setPopDrawFrame(boolean isShow) {
		setNativePopDrawFrame(kbd_handle, isShow);
	}
	/**
	 * Goes straight to native code; CKeyBoard also keeps its own copy for the keyboard screen's
	 * bundle.
	 */
	public void setPopMode(boolean pop_mode) {
		setNativePopMode(kbd_handle, pop_mode);
	}

	//弹出键盘上键值提示
	public void setPopTopSurfaceCreated() {
		setNativePopTopSurfaceCreated(kbd_handle);
	}
	public void setPopTopSurfaceChanged(int width, int height) {
		setNativePopTopSurfaceChanged(kbd_handle, width, height);
	}
	public void setPopTopDrawFrame() {
		setNativePopTopDrawFrame(kbd_handle);
	}

	//输入框可变化
	public void setInputDrawFrame() {
		setNativeInputDrawFrame(kbd_handle);
	}
	public void setInputSurfaceCreated() {
		setNativeInputSurfaceCreated(kbd_handle);
	}
	public void setInputSurfaceChanged(int width, int height) {
		setNativeInputSurfaceChanged(kbd_handle, width, height);
	}


	/**
	 * Call once, after all other use; kbd_handle keeps its old value, so later calls would pass a
	 * handle whose session is gone.
	 */
	public void destroy() {
		destroyNativeSession(kbd_handle);
	}

	static {
		// Runs before any instance exists: fixHelper.fixfunc is called first, then the library is
		// loaded so the native declarations above resolve.
		fixHelper.fixfunc(new int[]{637, 638, 639, 640, 641, 642, 643, 644, 645, 646, 647, 648, 649, 650, 651, 652, 653,
				654, 655, 656, 657, 658, 659, 660, 661, 662, 663, 664, 665, 666, 667, 668, 669, 670, 671, 672, 673, 674,
				675, 676, 677, 678, 679, 680, 681, 682, 683, 684, 685, 686, 687, 688, 689});

		// Loading in the initializer guarantees the library is present before the constructor
		// calls createNativeSession; if loading fails, class initialisation fails and no instance
		// can be made.
		System.loadLibrary("iProtectLAKALA");

		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

}
