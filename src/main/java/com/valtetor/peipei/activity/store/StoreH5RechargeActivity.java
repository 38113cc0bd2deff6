package com.valtetor.peipei.activity.store;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.util.WebViewUtil;

/**
 * 充值: the app server's H5 recharge page in a WebView. Paying is the page's business; the app
 * takes no payment result from it, so nothing here ever counts as paid.
 */
@SuppressLint("SetJavaScriptEnabled")
public class StoreH5RechargeActivity extends BaseActivity {
	/** The recharge page among the app server's H5 pages. */
	private static final int RECHARGE_PAGE = 30;
	private WebView webView;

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
		centerTitleText.setText(R.string.str_recharge);
		webView = (WebView) findViewById(R.id.faq_webview);
	}

	@Override
	protected void initViews() {
		WebViewUtil.initWebView(this, webView);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(MineFaqActivity.getPageUrl(RECHARGE_PAGE, -1));
	}
}
