// Stand-in for the Tencent iLive SDK (rooms and calls join and call back on the main thread; no audio):
// room options; the stand-in's rooms never disconnect.
package com.tencent.ilivesdk.core;

public class ILiveRoomOption {

	public interface onRoomDisconnectListener {
		void onRoomDisconnect(int errCode, String errMsg);
	}
}
