/*
 * Account calls for the register and profile screens. Each check or register method creates a
 * one-shot request object and forwards its result unchanged to the caller's listener or, for the
 * invite check, to a Handler message. query reads the stored user to get its session key and uid,
 * then asks the server for a fresh profile. On success it saves that profile to LoginManager and
 * BAApplication.userInfo before the callback sees it.
 */
package com.valtetor.peipei.model.biz.account;

import android.content.Context;
import android.os.Handler;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.callback.RegisterFailListener;
import com.valtetor.peipei.model.callback.RegisterResultListener;
import com.valtetor.peipei.model.callback.UserInfoCallback;
import com.valtetor.peipei.model.gogirl.MsgCodeVerifier;
import com.valtetor.peipei.model.gogirl.RegisterModel;
import com.valtetor.peipei.model.gogirl.UidVerifier;
import com.valtetor.peipei.model.gogirl.UserExistModel;
import com.valtetor.peipei.model.gogirl.UserInfoRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.config.LoginManager;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * Account service: the register checks and the register itself, the SMS code check, and the
 * logged-in user's info reloaded from the server.
 */
public class GiftQueryRequest {
	/**
	 * Used by query to read and save the stored user.
	 */
	private Context context;

	public GiftQueryRequest(Context context) {
		this.context = context;
	}

	/** -28001 (no such account) lets registering go on. */
	public void checkAccount(byte[] auth, int version, int type, String username, final RegisterResultListener listener) {
		new UserExistModel().sendUserExist(auth, version, type, username, new UserExistModel.UserExistCallback() {
			@Override
			public void onUserExist(int ret, GoGirlUserInfo userInfo) {
				// ret and userInfo pass through exactly as the server gave them.
				listener.onRegisterResult(ret, userInfo);
			}
		});
	}

	/** Posts 5008 with the check's result in arg1 and the inviter's id in arg2. */
	public void checkInviteCode(byte[] auth, int version, int inviteUid, int sex, final Handler handler) {
		new UidVerifier().send(auth, version, inviteUid, sex, new UidVerifier.Callback() {
			@Override
			public void onResult(int retcode, int uid) {
				MessageSender.send(handler, 5008, retcode, uid);
			}
		});
	}

	public void register(byte[] auth, int version, String phone, String password, String code, String nick, int sex,
			long inviteUid, String deviceInfo, final RegisterFailListener listener) {
		new RegisterModel().sendRegister(auth, version, phone, password, code, nick, sex, inviteUid, deviceInfo,
				new RegisterModel.RegisterCallback() {
					@Override
					public void onRegister(int ret, String retmsg, GoGirlUserInfo userInfo) {
						// Every outcome, success included, arrives through onRegisterFailed with
						// the server's code and message.
						listener.onRegisterFailed(ret, retmsg, userInfo);
					}
				});
	}

	public void verifyCode(byte[] auth, int version, int uid, String code, String phone, MsgCodeVerifier.Callback callback) {
		new MsgCodeVerifier().send(auth, version, uid, code, phone, callback);
	}

	/** Reloads the logged-in user, saves it and hands it to the callback (which may be null). */
	public void query(final UserInfoCallback callback) {
		GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo(context);
		// With no logged-in user, nothing is sent and the callback is never called.
		if (userInfo == null) {
			return;
		}
		new UserInfoRequest().requestUserInfo(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(),
				new UserInfoRequest.UserInfoCallback() {
					@Override
					public void onUserInfo(int ret, GoGirlUserInfo user) {
						if (ret == 0) {
							// The stored user is read again when the reply arrives, since it may
							// have changed while the request was out.
							GoGirlUserInfo current = UserInfoHelper.getUserInfo(context);
							// The reply may leave out the session key; the one in use stays.
							if ((user.auth == null || user.auth.length == 0) && current != null) {
								user.auth = current.auth;
							}
							// The profile is saved both to storage and to the in-memory copy, so
							// later reads see the same user.
							LoginManager.getInstance(context).saveUserInfo(user);
							BAApplication.userInfo = user;
						}
						// The callback also runs on failure; in that case user was neither saved
						// nor patched with the session key.
						if (callback != null) {
							callback.onUserInfoReceived(ret, user);
						}
					}
				});
	}
}
