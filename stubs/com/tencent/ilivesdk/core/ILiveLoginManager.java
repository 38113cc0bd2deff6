// Stand-in for the Tencent iLive SDK (rooms and calls join and call back on the main thread; no audio):
// login and logout always succeed (login also logs in to the in-process TIM stand-in); nobody is forced offline.
package com.tencent.ilivesdk.core;

import com.tencent.TIMManager;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;

public class ILiveLoginManager {

	public interface TILVBStatusListener {
		void onForceOffline(int error, String message);
	}

	private static ILiveLoginManager instance = new ILiveLoginManager();

	public static ILiveLoginManager getInstance() {
		return instance;
	}

	/**
	 * The listener is dropped, so no force-offline ever arrives.
	 */
	public void setUserStatusListener(TILVBStatusListener listener) {
	}

	public void iLiveLogin(String userId, String userSig, ILiveCallBack callBack) {
		// userSig is never checked; any user logs in.
		TIMManager.getInstance().login(userId);
		ILiveSDK.getInstance().succeed(callBack, null);
	}

	public void iLiveLogout(ILiveCallBack callBack) {
		ILiveSDK.getInstance().succeed(callBack, null);
	}
}
