/*
 * Hosts a points-reward web page for inviting friends, with a title-bar button that opens a share
 * dialog. initViews starts a background thread that fetches server config through requestAppConfig
 * when any of the three WeChat pay values in AppConfig is empty. The callback decodes those values
 * into AppConfig, then getTopActivityName builds wxApi. The page's script can reach the injected
 * peipeiinjs object, and a JSON url beginning with AppConfig.EXIT_URL closes the activity. webView
 * is found in initData and used in initViews, so initData has to run first.
 */
package com.valtetor.peipei.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.valtetor.peipei.R;
import com.valtetor.peipei.util.AppUtil;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.WebViewUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.ShareDialog;
import com.valtetor.peipei.model.biz.AppInfoManager;
import com.valtetor.peipei.model.gogirl.GetAppConfV3;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.protocol.asn.gogirl.GGConfInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GGConfInfoList;
import com.valtetor.peipei.storage.PreferenceStore;

import org.json.JSONObject;

public class MineInviteFriendH5Activity extends BaseActivity {
	private WebView webView;
	private Tencent tencent;
	private IWXAPI wxApi;
	private GetAppConfV3.Callback appConfigListener = new GetAppConfV3.Callback() {

		@Override
		public void getAppConfigV3(int errorno, GGConfInfoList cinfos) {
			// On any error or an empty list, wxApi stays null and is passed to ShareDialog that
			// way.
			if (errorno == 0) {
				if (cinfos != null && !cinfos.isEmpty()) {
					String confItem;
					// Each non-null entry with a non-empty name is checked against three keys, and
					// any other key is skipped. A match is Base64-decoded into its AppConfig
					// static, so a later initViews finds the values set and makes no request.
					for (GGConfInfo cinfo : (Iterable<GGConfInfo>) cinfos) {
						if (cinfo != null) {
							confItem = new String(cinfo.confitem);
							if (TextUtils.isEmpty(confItem)) {
								continue;
							}

							if (confItem.equals("weixinpay_appid")) {
								AppConfig.wxAppId = new String(Base64.decode(cinfo.confvalue, Base64.DEFAULT));
							} else if (confItem.equals("weixinpay_appkey")) {
								AppConfig.wxAppKey = new String(Base64.decode(cinfo.confvalue, Base64.DEFAULT));
							} else if (confItem.equals("weixinpay_mchid")) {
								AppConfig.wxMchId = new String(Base64.decode(cinfo.confvalue, Base64.DEFAULT));
							}
						}
					}
					// This runs after the scan whether or not any key matched, so wxApi is built
					// from whatever wxAppId holds at this point.
					getTopActivityName();
				}
			}
		}
	};

	@Override
	protected void initViews() {
		if(wxApi == null){
			// If any of the three values is empty, the config is requested and wxApi is built in
			// the callback; otherwise wxApi is built here directly.
			new Thread(){
				@Override
				public void run() {
					if(TextUtils.isEmpty(AppConfig.wxAppId) || TextUtils.isEmpty(AppConfig.wxAppKey) || TextUtils.isEmpty(AppConfig.wxMchId)){
						requestAppConfig(appConfigListener);	
					}else {
						getTopActivityName();					
					}
				};
			}.start();
		}

		ToastUtil.showToast(this, R.string.loading);
		webView.addJavascriptInterface(new PeiPeiJsInterface(), "peipeiinjs");
		WebViewUtil.initWebView(this, webView);
		// The u parameter is read from a per-user preference store named by the uid as text; for
		// example, uid 1024 reads store "1024".
		String url = "http://" + NetManager.getServerHost() + ":" + NetManager.getServerHttpPort() + "/props/pointsReward?u="
				+ PreferenceStore.getInstance(this,""+BAApplication.userInfo.uid.intValue()).getString("pei_pei_adv_auth_url")
				+ "&p=android&v=" + AppUtil.getVersionName(this);
		webView.loadUrl(url);
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.invite_friends);
		rightTitleText = (TextView) findViewById(R.id.title_tv_right);
		rightTitleText.setText(R.string.share);
		rightTitleText.setVisibility(View.VISIBLE);
		rightTitleText.setOnClickListener(this);
		webView = (WebView) findViewById(R.id.faq_webview);

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_faq;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
		case R.id.title_tv_right:
			// The same invite text, filled with nick and uid, fills all three text arguments, and
			// the image is the logo at the current server host and port.
			String inviteText = getString(R.string.str_invite_share_text, new String(BAApplication.userInfo.nick), BAApplication.userInfo.uid.intValue());
			new ShareDialog(MineInviteFriendH5Activity.this,
					android.R.style.Theme_Translucent_NoTitleBar, getString(R.string.invite_friends),
					new String(BAApplication.userInfo.auth), "https://app.example/props/pointsReward?inviteuid=" + BAApplication.userInfo.uid.intValue(),
					inviteText, "http://" + NetManager.getServerHost() + ":" + NetManager.getServerHttpPort() + "/static/images/logo.png", inviteText, inviteText, messageHandler, tencent, wxApi).showDialog(0, 0);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Share results from the Tencent SDK arrive here and must be forwarded for its listener to
		// fire.
		if (tencent != null) {
			tencent.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	private void getTopActivityName() {
		// The app id is read from AppConfig at call time, so this must run after any config
		// decode.
		wxApi = WXAPIFactory.createWXAPI(MineInviteFriendH5Activity.this, AppConfig.wxAppId, true);
		wxApi.registerApp(AppConfig.wxAppId);
	}


	
	private void requestAppConfig(GetAppConfV3.Callback appConfigListener) {
  		AppInfoManager manager = new AppInfoManager();
		  // Without a logged-in user the request still goes out, with empty auth bytes and uid 0.
		  if (BAApplication.userInfo != null) {
			  manager.getAppConfigV3(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid.intValue(), appConfigListener);
		  } else {
			  manager.getAppConfigV3("".getBytes(), BAApplication.appVersion, 0, appConfigListener);
		  }
	  }
	
	 final class PeiPeiJsInterface {

			@JavascriptInterface
			public void runPeiPeiJavaScript(final String json) {

				Logger.writeToFile(Logger.getCurrentTime() + ";\n back ="+json+" \n",
						"peipei_aipay_log.text");
				messageHandler.post(new Runnable() {
					@Override
					public void run() {
						// Any parse failure is caught and its message appended to the same log
						// file.
						try {
							JSONObject _json = new JSONObject(json);
							if (_json.has("url")) {
								String url_back = _json.getString("url");
								if (url_back.startsWith(AppConfig.EXIT_URL)) {
									finish();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
							Logger.writeToFile(Logger.getCurrentTime() + ";\n "+e.getMessage()+" \n",
									"peipei_aipay_log.text");
						}
					}
				});
			}
		}

}
