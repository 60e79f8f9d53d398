package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

/**
 * JavaScript and newer WebView calls are used by the native code, so these lint checks are
 * suppressed for the whole class.
 */
@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
public class HtmlProtocolActivity extends CommonBaseActivity {

	private WebView webView;
	private String protocolUrl;

	// register the native method ids with fixHelper
	static {
		// Registers the eight native methods of the outer class only. Each inner class below
		// registers its own.
		fixHelper.fixfunc(new int[]{8030, 8031, 8032, 8033, 8034, 8035, 8036, 8037});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected native void initView();

	@Override
	protected native void initData(Bundle savedInstanceState);

	@Override
	protected native void onMessageReceived(Message message);

	@Override
	protected native void initListeners();

	@Override
	protected native void loadData();

	private native void loadProtocol();

	@Override
	public native void onErrorResponse(String tag, MR_VolleyError error, String errorMessage);

	@Override
	public native void onResponse(String tag, JSONObject response, String failureMessage);

	// A non-static inner class, so it holds a reference to the activity for as long as the WebView
	// keeps this client.
	private class WebChromeHandler extends WebChromeClient {
		static {
			fixHelper.fixfunc(new int[]{6340, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public native void onReachedMaxAppCacheSize(long paramLong1, long paramLong2, WebStorage.QuotaUpdater paramQuotaUpdater);
	}

	// Page lifecycle and error hooks for the agreement page.
	private class PageEventClient extends WebViewClient {
		static {
			fixHelper.fixfunc(new int[]{6378, 6379, 6380, 6381});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public native void onPageStarted(WebView view, String url, Bitmap favicon);

		@Override
		public native void onPageFinished(WebView view, String url);

		@Override
		public native void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

		@Override
		public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
	}
}
