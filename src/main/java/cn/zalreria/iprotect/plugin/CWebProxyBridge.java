/*
 * Exposes named keyboards to JavaScript in a WebView: each annotated method takes a keyboard name,
 * finds its CKeyBoard and forwards the call. Names in saKbdName and keyboards in cKeyBoards are
 * kept in step, so one index refers to the same keyboard in both lists. createKeyBoard adds to
 * both lists and destroyKeyBoard removes from both, with at most eight keyboards at a time.
 * setStateInterface routes a keyboard's events back to a named page function through
 * CWebProxyBridge$1.
 */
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
	 * With eight names registered, a ninth createKeyBoard returns false.
	 */
	private final int KBD_MAX_NUM = 8;

	private List<CKeyBoard> cKeyBoards = null;
	private Context context = null;
	private WebView webView = null;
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
	 * The name must have been created and not destroyed; otherwise indexOf gives -1 and
	 * List.get(-1) throws IndexOutOfBoundsException.
	 */
	private CKeyBoard getKeyBoard(String kbdName)
	{
		return cKeyBoards.get(saKbdName.indexOf(kbdName));
	}

	/**
	 * Static accessor that CWebProxyBridge$1 uses to reach the WebView.
	 */
	static WebView access$0(CWebProxyBridge bridge)
	{
		return bridge.webView;
	}

	public CWebProxyBridge(Context context, WebView webView)
	{
		this.context = context;
		this.webView = webView;
		cKeyBoards = new ArrayList<CKeyBoard>();
		saKbdName = new ArrayList<String>();
	}

	@JavascriptInterface
	public boolean createKeyBoard(String kbdName)
	{
		// Duplicate names and a full set are refused before any native session is created.
		if (saKbdName.contains(kbdName) || saKbdName.size() >= KBD_MAX_NUM)
		{
			return false;
		}
		CKeyBoard keyBoard = new CKeyBoard(context, kbdName);
		CEditTextAttrSet attrSet = new CEditTextAttrSet();
		attrSet.name = kbdName;
		// When the native session failed, the keyboard goes into neither list and the page gets
		// false.
		if (!keyBoard.initCSoftKeyBoard(attrSet))
		{
			return false;
		}
		// Both lists grow together so their indices stay aligned.
		cKeyBoards.add(keyBoard);
		saKbdName.add(kbdName);
		return true;
	}

	@JavascriptInterface
	public void destroyKeyBoard(String kbdName)
	{
		getKeyBoard(kbdName).destroy();
		// Removed by index before the name is removed, because the index can be found only while
		// the name is still in saKbdName.
		cKeyBoards.remove(saKbdName.indexOf(kbdName));
		saKbdName.remove(kbdName);
	}

	@JavascriptInterface
	public void openKeyBoard(String kbdName)
	{
		getKeyBoard(kbdName).openCKbd();
	}

	@JavascriptInterface
	public void closeKeyBoard(String kbdName)
	{
		getKeyBoard(kbdName).closeCKbd();
	}

	@JavascriptInterface
	public void clearKeyBoard(String kbdName)
	{
		getKeyBoard(kbdName).clear();
	}

	@JavascriptInterface
	public short getLength (String kbdName)
	{
		return getKeyBoard(kbdName).getLength();
	}

	@JavascriptInterface
	public String getPinValue(String kbdName, String randomName)
	{
		return getKeyBoard(kbdName).getPinValue(randomName);
	}

	@JavascriptInterface
	public String getValue(String kbdName, String randomName)
	{
		return getKeyBoard(kbdName).getValue(randomName);
	}

	@JavascriptInterface
	public int getCipherText(String kbdName, String randomName, String factorName, String encrypt_type, String pubkey, StringBuffer cipherArg)
	{
		// Sets factor, algorithm and public key modulus in that order, then verifies. It returns
		// -1 when the modulus is refused, and returns any nonzero verify code as is: a code of 2
		// comes back as 2 with cipherArg untouched. Otherwise it returns 0 after appending the
		// ciphertext to cipherArg.
		CKeyBoard keyBoard = getKeyBoard(kbdName);
		keyBoard.setCalcFactor(factorName);
		keyBoard.setAlgorithmCode(encrypt_type);
		if (!keyBoard.publicKeyModulus(pubkey))
		{
			return -1;
		}
		short verify = keyBoard.verify();
		if (verify != 0)
		{
			return verify;
		}
		// randomName serves as the spliter passed through to the native ciphertext call.
		cipherArg.append(keyBoard.getValue(randomName));
		return 0;
	}

    @JavascriptInterface
	public String getMeasureValue(String kbdName)
	{
		return getKeyBoard(kbdName).getMeasureValue();
	}

	@JavascriptInterface
	public char getComplexDegree(String kbdName)
	{
		return getKeyBoard(kbdName).getComplexDegree();
	}

	@JavascriptInterface
	public void setZoomOut(String kbdName, float widthZoomOut, float heightZoomOut)
	{
		getKeyBoard(kbdName).setZoomOut(widthZoomOut, heightZoomOut);
	}

    @JavascriptInterface
	public long getVersion(String kbdName)
	{
		return getKeyBoard(kbdName).getVersion();
	}

	@JavascriptInterface
	public boolean publicKeyECC           (String kbdName, String X, String Y)
	{
		return getKeyBoard(kbdName).publicKeyECC(X, Y);
	}
	@JavascriptInterface
	public boolean publicKeyModulus       (String kbdName,String pubkeyMod)
	{
		return getKeyBoard(kbdName).publicKeyModulus(pubkeyMod);
	}
	@JavascriptInterface
	public boolean publicKeyAppModulus    (String kbdName, String pubkeyAppMod)
	{
		return getKeyBoard(kbdName).publicKeyAppModulus(pubkeyAppMod);
	}

	@JavascriptInterface
	public void setKeyBoardType(String kbdName, short type)
	{
		getKeyBoard(kbdName).setSoftkbdType(type);
	}
	@JavascriptInterface
	public void setKeyBoardRandom(String kbdName, short mode)
	{
		// This overload maps any nonzero short to true; the boolean overload below passes its
		// value unchanged.
		getKeyBoard(kbdName).setSoftkbdRandom(mode != 0);
	}
	@JavascriptInterface
	public void setKeyBoardStyle(String kbdName, short style)
	{
		getKeyBoard(kbdName).setSoftkbdStyle(style);
	}
	@JavascriptInterface
	public void setKeyBoardRandom(String kbdName, boolean status)
	{
		getKeyBoard(kbdName).setSoftkbdRandom(status);
	}
	@JavascriptInterface
	public void setKeyBoardView(String kbdName, short view)
	{
		getKeyBoard(kbdName).setSoftkbdView(view);
	}
	@JavascriptInterface
	public void setAccepts(String kbdName, String accepts)
	{
		getKeyBoard(kbdName).setAccepts(accepts);
	}
	@JavascriptInterface
	public void setAlgorithmCode(String kbdName, String algCode)
	{
		getKeyBoard(kbdName).setAlgorithmCode(algCode);
	}
	@JavascriptInterface
	public void setDictionaryFilter(String kbdName, String dicName)
	{
		getKeyBoard(kbdName).setDictionaryFilter(dicName);
	}
	@JavascriptInterface
	public void setContentType(String kbdName, int content_type)
	{
		getKeyBoard(kbdName).setContentType(content_type);
	}
	@JavascriptInterface
	public void setMinLength(String kbdName, short minlength)
	{
		getKeyBoard(kbdName).setMinLength(minlength);
	}
	@JavascriptInterface
	public void setMaxLength(String kbdName, short maxlength)
	{
		getKeyBoard(kbdName).setMaxLength(maxlength);
	}
	@JavascriptInterface
	public void setFinishMode(String kbdName, short mode)
	{
		getKeyBoard(kbdName).setFinishMode(mode);
	}
	@JavascriptInterface
	public void setStateInterface(String kbdName, String funcName)
	{
		CKeyBoard keyBoard = getKeyBoard(kbdName);
		keyBoard.setWebViewStateFuncName(funcName);
		// Each call replaces the previous callback and function name, so events then reach
		// funcName in this bridge's WebView.
		keyBoard.setStateInterface(new CWebProxyBridge$1(this));
	}

	@JavascriptInterface
	public short verify(String kbdName)
	{
		return getKeyBoard(kbdName).verify();
	}
	@JavascriptInterface
	public String lastError(String kbdName)
	{
		return getKeyBoard(kbdName).lastError();
	}
}
