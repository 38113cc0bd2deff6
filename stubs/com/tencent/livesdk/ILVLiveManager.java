// Stand-in for the Tencent iLive live SDK (rooms and calls join and call back on the main thread; no audio):
// creating, joining and quitting rooms and changing roles always succeed.
package com.tencent.livesdk;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;

public class ILVLiveManager {

	private static ILVLiveManager instance = new ILVLiveManager();

	public static ILVLiveManager getInstance() {
		return instance;
	}

	/**
	 * config is ignored; its listener was already set by messageListener.
	 */
	public void init(ILVLiveConfig config) {
	}

	public void createRoom(int roomId, ILVLiveRoomOption option, ILiveCallBack callBack) {
		// No room is made and roomId is ignored.
		ILiveSDK.getInstance().succeed(callBack, null);
	}

	public void joinRoom(int roomId, ILVLiveRoomOption option, ILiveCallBack callBack) {
		ILiveSDK.getInstance().succeed(callBack, null);
	}

	public void quitRoom(ILiveCallBack callBack) {
		ILiveSDK.getInstance().succeed(callBack, null);
	}

	public void upToVideoMember(String role, boolean camera, boolean mic, ILiveCallBack callBack) {
		ILiveSDK.getInstance().succeed(callBack, new ILVChangeRoleRes());
	}

	public void downToNorMember(String role, ILiveCallBack callBack) {
		ILiveSDK.getInstance().succeed(callBack, new ILVChangeRoleRes());
	}
}
