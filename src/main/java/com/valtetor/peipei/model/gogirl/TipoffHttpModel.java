/*
 * Reports one user about another over HTTP instead of the ASN.1 channel. tipoff builds a GET URL
 * from NetManager's host and HTTP port, URL-encodes the reason as UTF-8, and hands the URL to
 * HttpFactory. The anonymous callback reads the JSON "retcode" as a string. It reports 0 to the
 * listener for "true" and 1 for any other value or a transport error.
 */
package com.valtetor.peipei.model.gogirl;

import android.app.Activity;

import com.valtetor.peipei.model.xutils.HttpFactory;
import com.valtetor.peipei.model.xutils.HttpRequestCallBack;
import com.valtetor.peipei.net.request.NetManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class TipoffHttpModel {

	private TipoffCallback listener;

	public void tipoff(Activity context, int actuid, int tipuid, String reason,
			TipoffCallback listener) {
		this.listener=listener;

		String url="http://" + NetManager.getServerHost() + ":" + NetManager.getServerHttpPort();
		String query=null;
		try {
			query = ("/user/Tipoff?actuid=" + actuid + "&tipuid="
					+ tipuid + "&reason=" + URLEncoder.encode(reason, "UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		// If encoding had thrown, query would be null and the URL would end in "null". Java
		// guarantees UTF-8 support, so that path does not occur.
		url += query;

		HttpFactory.httpGet(context, url, false, "",
				new HttpRequestCallBack() {

					@Override
					public void onStart() {

					}

					@Override
					public void onSuccess(String result) {
						try {
							String resultCode=parseRetCode(result);
							// retcode is compared as text, so a JSON boolean true and the string
							// "true" both match through getString.
							if ("true".equals(resultCode)) {
								if (TipoffHttpModel.this.listener!=null) {
									TipoffHttpModel.this.listener.onResult(0);
								}
								
							}else{
								if (TipoffHttpModel.this.listener!=null) {
									TipoffHttpModel.this.listener.onResult(1);
								}
							}
							
						} catch (JSONException e) {
							// A body that is not JSON or lacks retcode ends up here, and the
							// listener is not called.
							e.printStackTrace();
						}

					}

					@Override
					public void onError(String error) {
						if (TipoffHttpModel.this.listener!=null) {
							TipoffHttpModel.this.listener.onResult(1);
						}
					}
				});

	}

	/**
	 * Throws JSONException if the body is not a JSON object or has no "retcode" key.
	 */
	private String parseRetCode(String response) throws JSONException {
		JSONObject jo = new JSONObject(response);
		return jo.getString("retcode");
	}

	public interface TipoffCallback {
		void onResult(int retCode);
	}
}
