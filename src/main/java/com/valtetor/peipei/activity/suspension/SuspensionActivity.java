/*
 * Shows a page in a WebView. start packs the URL into the "url" extra, and initViews reads it back
 * after configuring the view with WebViewUtil and a plain WebViewClient, which keeps navigation
 * inside the view.
 */
package com.valtetor.peipei.activity.suspension;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.WebViewUtil;

/**
 * The page of a floating activity entry (extra "url") in a WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
public class SuspensionActivity extends BaseActivity {
	private WebView webView;

	/**
	 * The only shown way to fill the url extra. Started any other way, getStringExtra returns
	 * null.
	 */
	public static void start(Activity activity, String url) {
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		ToastUtil.startActivity(activity, SuspensionActivity.class, bundle);
	}

	@Override
	protected int getLayoutResId() {
		// Shares the FAQ layout for its faq_webview.
		return R.layout.activity_faq;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.find_activity);
		webView = (WebView) findViewById(R.id.faq_webview);
	}

	@Override
	protected void initViews() {
		WebViewUtil.initWebView(this, webView);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
