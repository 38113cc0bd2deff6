// Stand-in for the Tencent iLive SDK (rooms and calls join and call back on the main thread; no audio):
// recording starts and stops at once and records no file.
package com.tencent.ilivesdk.core;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;

import java.util.ArrayList;

public class ILiveRoomManager {

	private static ILiveRoomManager instance = new ILiveRoomManager();

	public static ILiveRoomManager getInstance() {
		return instance;
	}

	public void startRecordVideo(ILiveRecordOption option, ILiveCallBack callBack) {
		// Records nothing, yet reports success.
		ILiveSDK.getInstance().succeed(callBack, null);
	}

	/** Answers with the (empty) list of recorded file ids. */
	public void stopRecordVideo(ILiveCallBack callBack) {
		ILiveSDK.getInstance().succeed(callBack, new ArrayList<String>());
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
