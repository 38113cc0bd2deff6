/*
 * Both methods work on the static BAApplication.userInfo field shared by the whole app.
 * getUserInfo fills it lazily from LoginManager, and refresh forces a reload.
 */
package com.valtetor.peipei.model.biz.user;

import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.config.LoginManager;

/**
 * The logged-in user for screens and models: BAApplication.userInfo, read back from the saved
 * login when the app has not loaded it yet.
 */
public class UserInfoHelper {

	/** The logged-in user, or null when nobody is logged in. */
	public static GoGirlUserInfo getUserInfo(Context context) {
		if (BAApplication.userInfo == null) {
			// Loads only when the field is empty; a user already there is kept until refresh is
			// called.
			refresh(context);
		}
		return BAApplication.userInfo;
	}

	/** Reloads the logged-in user from the saved login. */
	public static void refresh(Context context) {
		// Whatever LoginManager gives replaces the shared field for every reader.
		BAApplication.userInfo = LoginManager.getInstance(context).getUserInfo();
	}
}
