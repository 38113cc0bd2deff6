/*
 * Opens a web page in a WebView. The page is either the url extra as given, or an H5 page on the
 * app server that getPageUrl builds from the page and id extras. start packs those extras and
 * launches the screen. The back key walks back through the WebView's history before it leaves the
 * screen.
 */
package com.valtetor.peipei.activity.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.WebViewUtil;

/**
 * 帮助 / H5 pages: shows page number "page" of the app server's H5 pages in a WebView (4 black
 * house, 5 activities, 7 search friends, 14/15/17/19 the games, 20 the company help, 21 a
 * companion's intro with "id" the user, 22 the minesweep help), or the extras "url" and "title".
 * The pages are served over HTTP by the app server's host, from the app's settings.
 */
@SuppressLint("SetJavaScriptEnabled")
public class MineFaqActivity extends BaseActivity {
	private WebView webView;

	public static void start(Context context, int page) {
		// -1 means no id, and getPageUrl then leaves the id parameter out.
		start(context, page, -1);
	}

	public static void start(Context context, int page, int id) {
		Bundle bundle = new Bundle();
		bundle.putInt("page", page);
		bundle.putInt("id", id);
		ToastUtil.startActivity(context, MineFaqActivity.class, bundle);
	}

	/**
	 * The address of an H5 page on the app server.
	 */
	public static String getPageUrl(int page, int id) {
		// For page 4, no id and logged-in uid 123, the address ends in
		// /h5/faq?page=4&uid=123&p=android.
		String url = "http://" + NetManager.getServerHost() + ":" + NetManager.getServerHttpPort() + "/h5/faq?page=" + page;
		if (id != -1) {
			url += "&id=" + id;
		}
		// The uid is added only when a user is logged in.
		if (BAApplication.userInfo != null) {
			url += "&uid=" + BAApplication.userInfo.uid.intValue();
		}
		return url + "&p=android";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_faq;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		webView = (WebView) findViewById(R.id.faq_webview);
	}

	@Override
	protected void initViews() {
		Bundle extras = getIntent().getExtras();
		String url = extras != null ? extras.getString("url") : null;
		String title = extras != null ? extras.getString("title") : null;
		// An empty or missing url falls back to the H5 page; with no extras at all this is page 0
		// with no id.
		if (TextUtils.isEmpty(url)) {
			int page = extras != null ? extras.getInt("page", 0) : 0;
			url = getPageUrl(page, extras != null ? extras.getInt("id", -1) : -1);
		}
		// An empty title falls back to the help title.
		centerTitleText.setText(TextUtils.isEmpty(title) ? getString(R.string.faq_title) : title);
		WebViewUtil.initWebView(this, webView);
		// A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
		// browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
