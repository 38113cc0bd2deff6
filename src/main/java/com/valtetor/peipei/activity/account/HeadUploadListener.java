/*
 * Handles loading of a picked head image and then closes the screen with a result code. When the
 * image loads, its bitmap is converted to bytes and uploaded with this object as the callback.
 * When the upload reports back, a gift query is started and the activity finishes with 1090. If
 * loading fails, the activity finishes with 1091 instead.
 */
package com.valtetor.peipei.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.valtetor.peipei.model.biz.user.HeadPicUploader;
import com.valtetor.peipei.model.biz.account.GiftQueryRequest;
import com.valtetor.peipei.model.listener.OnHeadUploadListener;
import com.valtetor.peipei.model.callback.UserInfoCallback;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.BitmapUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class HeadUploadListener implements OnHeadUploadListener, UserInfoCallback, ImageLoadingListener {

	private Activity activity;
	private int sex;
	
	public HeadUploadListener(Activity activity,int sex){
		this.activity = activity;
		this.sex = sex;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		Bundle bundle = new Bundle();
		bundle.putInt("sex", sex);
		Intent intent = new Intent(activity, UploadHeadActivity.class);
		if(bundle != null){
			intent.putExtras(bundle);
		}
		// Load failure ends the screen with 1091, which the caller can tell apart from the 1090
		// sent after a save.
		activity.setResult(1091);
		activity.finish();
	}

	// 图片加载完成后上传头像
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// The upload gets this object as its listener, so onHeadSaved is the step that follows a
		// finished upload.
		new HeadPicUploader().upload(activity, BitmapUtil.toByteArray(loadedImage), 0, this);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		
	}

	@Override
	public void onHeadSaved(int result) {
		// The result argument is not checked, so every outcome finishes with 1090; the gift query
		// passes this as its callback, and onUserInfoReceived ignores the reply.
		new GiftQueryRequest(activity).query(this);
		activity.setResult(1090);
		activity.finish();
	}

	@Override
	public void onUserInfoReceived(int result, GoGirlUserInfo userInfo) {
		
	}

}
