/*
 * Each share method only checks its preconditions and shows a toast. QQ, Qzone and Tencent Weibo
 * always show the QQ install toast. WeChat shows its toast when no API is given or the app is
 * missing, and otherwise does nothing. The Sina request builders return empty requests whatever
 * they are given. reportShare passes the share target to FinishShareTaskModel.
 */
package com.valtetor.peipei.model.biz.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.share.BaseRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.gogirl.FinishShareTaskModel;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;

/**
 * Shares a link to WeChat, QQ, Qzone and the Weibos, and reports a finished share to the server
 * (the share task). The apps' SDKs here are stand-ins with no app installed, so a share that needs
 * one only tells the user so.
 */
public class ShareBiz {

	public void shareToQQ(Activity activity, Tencent tencent, String imageUrl, String title, String url, String desc,
			UiHandler listener) {
		// The Tencent instance, the content and the listener are not used; the toast is all that
		// happens.
		ToastUtil.showToast((Context) activity, R.string.str_qq_install);
	}

	public void shareToQzone(Activity activity, Tencent tencent, String imageUrl, String title, String url, String desc,
			UiHandler listener) {
		ToastUtil.showToast((Context) activity, R.string.str_qq_install);
	}

	public void shareToTencentWeibo(Activity activity, Tencent tencent, String url, UiHandler listener) {
		ToastUtil.showToast((Context) activity, R.string.str_qq_install);
	}

	/**
	 * scene 0 a friend, 1 the moments.
	 */
	public void shareToWeChat(Activity activity, String desc, String url, byte[] thumb, int scene, String title, IWXAPI api) {
		// A null api counts as not installed, which also keeps isWXAppInstalled from being called
		// on null.
		if (api == null || !api.isWXAppInstalled()) {
			ToastUtil.showToast((Context) activity, R.string.str_wetchat_install);
		}
	}

	public BaseRequest createSinaRequest(String text, Bitmap bitmap, String url, String desc) {
		// The text, bitmap, url and desc are ignored; the request comes back empty.
		return new BaseRequest();
	}

	public BaseRequest createLegacySinaRequest(String text, Bitmap bitmap, String url, String desc) {
		return new BaseRequest();
	}

	public void reportShare(byte[] auth, int version, int uid, int shareTo) {
		// A new model is made for each report; shareTo passes through unchanged.
		new FinishShareTaskModel().finishShareTask(auth, version, uid, shareTo);
	}
}
