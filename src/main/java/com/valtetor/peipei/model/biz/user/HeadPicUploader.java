/*
 * Looks up the user through UserInfoHelper and passes the picture bytes and type to
 * PersonalPicUploader, mapping its upload callback onto the listener.
 */
package com.valtetor.peipei.model.biz.user;

import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.PersonalPicUploader;
import com.valtetor.peipei.model.listener.OnHeadUploadListener;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * Uploads the logged-in user's head picture and reports the server's result.
 */
public class HeadPicUploader {

	public void upload(Context context, byte[] headPic, int type, final OnHeadUploadListener listener) {
		GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo(context);
		if (userInfo == null) {
			// Without a user the call returns and the listener is never called.
			return;
		}
		new PersonalPicUploader().uploadPersonalPic(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(), headPic,
				type, new PersonalPicUploader.UploadPicCallback() {
					@Override
					public void onPicUploaded(int retCode) {
						// The server's code goes to the listener unchanged, success or not.
						listener.onHeadSaved(retCode);
					}
				});
	}
}
