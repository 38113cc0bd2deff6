/*
 * Shows the points mall in a WebView inside a reused layout. onCreate builds the mall URL from the
 * server host and port, a per-user stored preference, the platform and the app version name, then
 * loads it. The page calls back through JsBridge, exposed as "peipeiinjs", and a reported url
 * starting with AppConfig.EXIT_URL closes the activity. uiHandler runs the follow-up work: message
 * 1 sends an ExchangeRequest for the stored user, and message 2 loads the URL carried in the
 * message, which is what onExchangeUrl posts.
 */
package com.valtetor.peipei.activity.store;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.gogirl.ExchangeUrlRequest;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.biz.store.ExchangeRequest;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.AppUtil;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.WebViewUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;

import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class StoreIntegralActivity extends BaseActivity implements ExchangeUrlRequest.ExchangeUrlCallback{

	private WebView webView;
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_faq;
	}

	@Override
	protected void initViews() {
		
	}

	@Override
	protected void initData() {

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindViews();
		// userInfo is read without a null check, so it must already be set; the uid selects which
		// preference store supplies the u parameter.
		int uid = BAApplication.userInfo.uid.intValue();
		String exchangeRecord = "http://" + NetManager.getServerHost() + ":" + NetManager.getServerHttpPort()+"/props/pointsMall?"+"u="+PreferenceStore.getInstance(this, ""+uid).getString("pei_pei_adv_auth_url")+"&p=android&v="+AppUtil.getVersionName(this);
		loadPage(exchangeRecord);
	}
	
	private void loadPage(String url) {
		ToastUtil.showProgress(this, R.string.loading);
		// The interface is registered before initWebView and loadUrl, so the page's scripts can
		// reach peipeiinjs from the first load.
		webView.addJavascriptInterface(new JsBridge(), "peipeiinjs");
		WebViewUtil.initWebView(this, webView);
		webView.loadUrl(url);
	}
	
	/**
	 * Sets both title texts and makes this activity the click listener of the left title.
	 */
	private void bindViews(){
		
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		leftTitleText.setText(R.string.mine);
		leftTitleText.setOnClickListener(this);
		centerTitleText.setText(R.string.integral_center);
		webView = (WebView) findViewById(R.id.faq_webview);
	}
	
	// Called from the page's JavaScript; closes the page when it reports the exit URL.
	final class JsBridge {
		/**
		 * WebView calls this from its JavaScript bridge thread, so the raw message is logged here
		 * and the parsing and finish() are posted to uiHandler.
		 */
		@JavascriptInterface
		public void runPeiPeiJavaScript(final String json) {
			Logger.writeToFile(Logger.getCurrentTime() + ";\n back =" + json + " \n"
					, "peipei_aipay_log.text");
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					try {
						// Malformed JSON lands in the catch, where it is logged and the page stays
						// open; a message without a url key is ignored.
						JSONObject jo = new JSONObject(json);
						if(jo.has("url")){
							String url = jo.getString("url");
							if (url.startsWith( AppConfig.EXIT_URL )) {
								finish();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						Logger.writeToFile(Logger.getCurrentTime() + ";\n " + e.getMessage() + " \n"
								, "peipei_aipay_log.text");
					}
				}
			});
		}
	}
	
	private UiHandler uiHandler = new UiHandler(this) {
		@Override
		public void handleMessage(Message msg) {
			try {
				// If the base handling throws, the message is dropped before it reaches the
				// switch.
				super.handleMessage(msg);
			} catch (Exception e) {
				return;
			}
			switch (msg.what) {
			case 1: {
				// A null stored user skips the request. Otherwise this activity is passed as the
				// callback, so the reply arrives through onExchangeUrl.
				GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo(StoreIntegralActivity.this);
				if (userInfo != null) {
					ExchangeRequest request = new ExchangeRequest();
					request.request(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(), StoreIntegralActivity.this);
				}
				break;
			}
			case 2: {
				// msg.obj must be a String, otherwise the cast throws.
				String url = (String) msg.obj;
				loadPage(url);
				break;
			}
			default:
				break;
			}
		}
	};
	
	@Override
	public void onExchangeUrl(int result, String json) {
		sendObjMessage(uiHandler, 2, result, json);
	}

}
