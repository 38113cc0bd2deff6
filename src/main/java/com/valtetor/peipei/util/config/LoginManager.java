/*
 * Persists the logged-in user across app starts. It ASN.1-encodes the user, turns the bytes into
 * one Base64 preference string, and decodes that string back on demand, while
 * BAApplication.userInfo holds the live copy. Saving sets the live copy before encoding, so the
 * live copy changes even when persisting fails. clear removes both copies. logout tells the
 * server, clears, and restarts at the login screen in a new task. Each getInstance call makes a
 * new object, and all state lives in the preferences and the static field.
 */
package com.valtetor.peipei.util.config;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.account.LoginActivity;
import com.valtetor.peipei.model.gogirl.LogoutModel;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.PreferenceStore;

/**
 * Keeps the logged-in user: saved in the preferences (as its ASN.1 encoding) so the next start
 * finds it, and held in BAApplication.userInfo while the app runs.
 */
public class LoginManager {

	private static final String KEY_USER = "peipei_login_user";

	private final Context context;

	private LoginManager(Context context) {
		// The application context is kept, so a manager never holds on to a screen.
		this.context = context.getApplicationContext();
	}

	public static LoginManager getInstance(Context context) {
		return new LoginManager(context);
	}

	/** Saves the user and makes it the logged-in one. */
	public void saveUserInfo(GoGirlUserInfo userInfo) {
		BAApplication.userInfo = userInfo;
		try {
			AsnEncoder enc = new AsnEncoder();
			userInfo.encode(enc);
			// NO_WRAP keeps the encoding on one line, and getUserInfo decodes it with the same
			// flag.
			PreferenceStore.getInstance(context).save(Base64.encodeToString(enc.toByteArray(), Base64.NO_WRAP), KEY_USER);
		} catch (AsnCodecException e) {
			// a user with unset fields is kept for this run only
		} catch (NullPointerException e) {
			// the same
		}
	}

	/** The saved user, or null when nobody is logged in. */
	public GoGirlUserInfo getUserInfo() {
		String saved = PreferenceStore.getInstance(context).getString(KEY_USER);
		// Empty text means that no user was saved.
		if (saved.length() == 0) {
			return null;
		}
		try {
			GoGirlUserInfo userInfo = new GoGirlUserInfo();
			userInfo.decode(new AsnDecoder(Base64.decode(saved, Base64.NO_WRAP)));
			return userInfo;
		} catch (AsnCodecException e) {
			return null;
		} catch (IllegalArgumentException e) {
			// Base64.decode throws IllegalArgumentException on malformed text, so a damaged entry
			// reads as logged out.
			return null;
		}
	}

	public void saveValue(String value, String key) {
		PreferenceStore.getInstance(context).save(value, key);
	}

	/** Forgets the saved user; nobody is logged in afterwards. */
	public void clear() {
		PreferenceStore.getInstance(context).remove(KEY_USER);
		BAApplication.userInfo = null;
	}

	/** Tells the server, forgets the user and goes back to the login screen. */
	public void logout() {
		GoGirlUserInfo userInfo = BAApplication.userInfo;
		if (userInfo != null) {
			// The logout request is built before clear() drops the user, because it needs the auth
			// and the uid. Its result is ignored.
			new LogoutModel().sendLogout(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(),
					new LogoutModel.LogoutCallback() {

						@Override
						public void onLogout(int ret) {
						}
					});
		}
		clear();
		Intent intent = new Intent(context, LoginActivity.class);
		// NEW_TASK is needed to start from the application context. CLEAR_TASK closes every screen
		// of the old session, so back cannot return to them.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}
}
