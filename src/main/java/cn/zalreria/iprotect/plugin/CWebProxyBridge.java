package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

////////////////////////////////////////////////////////////////////////
//  接口：CWebProxyBridge
//  说明：Cloudcore与Web页面交互代理
/////////////////////////////////////////////////////////////////////////

public class CWebProxyBridge
{
	/**
	 * Upper limit on how many keyboards this bridge is meant to manage at once.
	 */
	private final int KBD_MAX_NUM = 8;

	/**
	 * Kept as a list parallel to saKbdName. Each index pairs a keyboard with its name.
	 */
	private List<CKeyBoard> cKeyBoards = null;
	private Context context = null;
	private WebView webView = null;
	/**
	 * kbdName strings from JavaScript are looked up here, so duplicate names would be ambiguous.
	 */
	private List<String> saKbdName = null;

	static
	{
		fixHelper.fixfunc(new int[]{8462, 8463, 8464, 8465, 8466, 8467, 8468, 8469, 8470, 8471, 8472, 8473, 8474, 8475,
				8476, 8477, 8478, 8479, 8480, 8481, 8482, 8483, 8484, 8485, 8486, 8487, 8488, 8489, 8490, 8491, 8492});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Lets the callback class reach the WebView to send state back to the page.
	 */
	static WebView access$0(CWebProxyBridge bridge)
	{
		return bridge.webView;
	}

	/**
	 * Starts with empty lists. Keyboards exist only after createKeyBoard is called from the page.
	 */
	public CWebProxyBridge(Context context, WebView webView)
	{
		this.context = context;
		this.webView = webView;
		cKeyBoards = new ArrayList<CKeyBoard>();
		saKbdName = new ArrayList<String>();
	}

	@JavascriptInterface
	public native boolean createKeyBoard(String kbdName);

	@JavascriptInterface
	public native void destroyKeyBoard(String kbdName);

	@JavascriptInterface
	public native void openKeyBoard(String kbdName);

	@JavascriptInterface
	public native void closeKeyBoard(String kbdName);

	@JavascriptInterface
	public native void clearKeyBoard(String kbdName);

	@JavascriptInterface
	public native short getLength (String kbdName);

	@JavascriptInterface
	public native String getPinValue(String kbdName, String randomName);

	@JavascriptInterface
	public native String getValue(String kbdName, String randomName);

	/**
	 * Results are written into cipherArg. The int return reports the status.
	 */
	@JavascriptInterface
	public native int getCipherText(String kbdName, String randomName, String factorName, String encrypt_type, String pubkey, StringBuffer cipherArg);

    @JavascriptInterface
	public native String getMeasureValue(String kbdName);

	@JavascriptInterface
	public native char getComplexDegree(String kbdName);

	@JavascriptInterface
	public native void setZoomOut(String kbdName, float widthZoomOut, float heightZoomOut);

    @JavascriptInterface
	public native long getVersion(String kbdName);

	@JavascriptInterface
	public native boolean publicKeyECC           (String kbdName, String X, String Y);
	@JavascriptInterface
	public native boolean publicKeyModulus       (String kbdName,String pubkeyMod);
	@JavascriptInterface
	public native boolean publicKeyAppModulus    (String kbdName, String pubkeyAppMod);

	@JavascriptInterface
	public native void setKeyBoardType(String kbdName, short type);
	/**
	 * Two setKeyBoardRandom overloads exist, taking a short and a boolean. JavaScript argument
	 * types decide which one is called.
	 */
	@JavascriptInterface
	public native void setKeyBoardRandom(String kbdName, short mode);
	@JavascriptInterface
	public native void setKeyBoardStyle(String kbdName, short style);
	@JavascriptInterface
	public native void setKeyBoardRandom(String kbdName, boolean status);
	@JavascriptInterface
	public native void setKeyBoardView(String kbdName, short view);
	@JavascriptInterface
	public native void setAccepts(String kbdName, String accepts);
	@JavascriptInterface
	public native void setAlgorithmCode(String kbdName, String algCode);
	@JavascriptInterface
	public native void setDictionaryFilter(String kbdName, String dicName);
	@JavascriptInterface
	public native void setContentType(String kbdName, int content_type);
	@JavascriptInterface
	public native void setMinLength(String kbdName, short minlength);
	@JavascriptInterface
	public native void setMaxLength(String kbdName, short maxlength);
	@JavascriptInterface
	public native void setFinishMode(String kbdName, short mode);
	/**
	 * funcName names the page-side function that receives keyboard state callbacks.
	 */
	@JavascriptInterface
    public native void setStateInterface(String kbdName, String funcName);

	@JavascriptInterface
	public native short verify(String kbdName);
	@JavascriptInterface
	public native String lastError(String kbdName);
}
