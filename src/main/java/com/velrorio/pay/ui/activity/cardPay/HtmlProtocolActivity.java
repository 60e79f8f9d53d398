/*
 * Shows the quick-pay agreement in a WebView. initData builds the URL from AppConfig.baseUrl,
 * "QuickPayProtocol" and AppConfig.pageSuffix. initListeners installs the page and chrome clients,
 * and loadData enables JavaScript and loads the URL. PageEventClient shows a loading title while a
 * page loads and the page's own title afterwards. It also cancels loads that hit SSL errors and
 * replaces a failed page with an error message.
 */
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
import com.velrorio.pay.R;
import com.velrorio.pay.app.config.AppConfig;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
public class HtmlProtocolActivity extends CommonBaseActivity {

	private WebView webView;
	private String protocolUrl;

	// register the native method ids with fixHelper
	static {
		fixHelper.fixfunc(new int[]{8030, 8031, 8032, 8033, 8034, 8035, 8036, 8037});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected void initView() {
		b(R.layout.activity_register_protocol);
		a(getString(R.string.tv_protocol_quick_symbol));
		webView = a(R.id.mWebView);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// For example, a baseUrl ending in "/" and a pageSuffix of ".html" give
		// ".../QuickPayProtocol.html"; no separator is added between the parts.
		protocolUrl = AppConfig.baseUrl + "QuickPayProtocol" + AppConfig.pageSuffix;
	}

	@Override
	protected void onMessageReceived(Message message) {
	}

	@Override
	protected void initListeners() {
		// The clients are installed here so they are in place before loadData starts the first
		// load.
		webView.setWebViewClient(new PageEventClient());
		webView.setWebChromeClient(new WebChromeHandler());
	}

	@Override
	protected void loadData() {
		loadProtocol();
	}

	private void loadProtocol() {
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(protocolUrl);
	}

	@Override
	public void onErrorResponse(String tag, MR_VolleyError error, String requestData) {
	}

	@Override
	public void onResponse(String tag, JSONObject response, String requestData) {
	}

	private class WebChromeHandler extends WebChromeClient {
		static {
			fixHelper.fixfunc(new int[]{6340, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		/**
		 * 协议页的缓存扩到所需大小的两倍
		 */
		@Override
		public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
			// The quota grows to twice the space asked for, so a request for 5 MB grants 10 MB.
			quotaUpdater.updateQuota(requiredStorage * 2);
		}
	}

	private class PageEventClient extends WebViewClient {
		static {
			fixHelper.fixfunc(new int[]{6378, 6379, 6380, 6381});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			a("加载中...");
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// A page with a null or empty title falls back to the agreement title string.
			a(view.getTitle() == null || view.getTitle().isEmpty() ? getString(R.string.tv_protocol_quick_symbol) : view.getTitle());
		}

		/**
		 * 证书有问题的页面不加载
		 */
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Cancelling means a page with a certificate problem is never shown.
			handler.cancel();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Loads with a null base URL, so the error text is shown as a plain page.
			view.loadDataWithBaseURL(null, "协议加载失败：" + description, "text/html", "utf-8", null);
		}
	}
}
