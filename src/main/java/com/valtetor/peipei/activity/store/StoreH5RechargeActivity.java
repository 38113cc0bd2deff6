/*
 * Hosts the recharge page in a WebView and lets its JavaScript call back through one bridge
 * method. initViews configures the view, installs a plain WebViewClient, registers JsBridge under
 * peipeiinjs and loads the page URL. The bridge parses each message on the UI thread and either
 * opens RechargeFailActivity with the order fields or closes the screen on the exit URL.
 */
package com.valtetor.peipei.activity.store;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.WebViewUtil;
import com.valtetor.peipei.util.config.AppConfig;

import org.json.JSONObject;

/**
 * 充值: the app server's H5 recharge page in a WebView. Paying is the page's business; the app
 * takes no payment result from it, so nothing here ever counts as paid. A failed order the page
 * reports opens the recharge-failed screen.
 */
@SuppressLint("SetJavaScriptEnabled")
public class StoreH5RechargeActivity extends BaseActivity {
	/** The recharge page among the app server's H5 pages. */
	private static final int RECHARGE_PAGE = 30;
	private WebView webView;

	@Override
	protected int getLayoutResId() {
		// Reuses the FAQ layout, which holds faq_webview.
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
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.addJavascriptInterface(new JsBridge(), "peipeiinjs");
		webView.loadUrl(MineFaqActivity.getPageUrl(RECHARGE_PAGE, -1));
	}

	// Called from the page's JavaScript: a failed order (its number, gold and time) opens the
	// recharge-failed screen; the exit URL closes the page.
	final class JsBridge {
		@JavascriptInterface
		public void runPeiPeiJavaScript(final String json) {
			// JavascriptInterface methods run on a WebView background thread, so the work is
			// posted to messageHandler before starting activities or finishing.
			messageHandler.post(new Runnable() {
				@Override
				public void run() {
					try {
						JSONObject jo = new JSONObject(json);
						// recharge_order_no is read with getString and is required; gold and time
						// fall back to empty strings when absent.
						if (jo.has("recharge_order_no")) {
							Bundle bundle = new Bundle();
							bundle.putString("recharge_order_no", jo.getString("recharge_order_no"));
							bundle.putString("recharge_gold", jo.optString("recharge_gold"));
							bundle.putString("recharge_time", jo.optString("recharge_time"));
							ToastUtil.startActivity(StoreH5RechargeActivity.this, RechargeFailActivity.class, bundle);
							finish();
						} else if (jo.optString("url").startsWith(AppConfig.EXIT_URL)) {
							finish();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
	}
}
