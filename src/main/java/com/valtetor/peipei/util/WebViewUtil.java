/*
 * Configures a WebView once for the app's pages. It enables JavaScript and DOM storage, fits a
 * wide viewport to the screen, and uses default caching. Its client keeps navigation inside the
 * view and closes ToastUtil's shared progress dialog whenever a page finishes loading.
 */
package com.valtetor.peipei.util;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a web view for the app's H5 pages: scripts and storage on, links open in the same view,
 * and the loading progress goes once a page is in.
 */
public class WebViewUtil {

	public static void initWebView(Context context, WebView webView) {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// Wide viewport together with overview mode lays the page out at its declared width, then
		// zooms out to fit the screen.
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the url here and returning true keeps every link in this view instead of
				// handing it to another app.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// the screens show "loading" until their page is in
				ToastUtil.dismissProgress();
			}
		});
	}
}
