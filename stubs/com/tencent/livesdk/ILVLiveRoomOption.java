// Stand-in for the Tencent iLive live SDK (rooms and calls join and call back on the main thread; no audio):
// the options of a room to create or join.
package com.tencent.livesdk;

import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.core.ILiveRoomOption;

public class ILVLiveRoomOption extends ILiveRoomOption {

	/**
	 * Every option, hostId included, is ignored; each setter only returns this.
	 */
	public ILVLiveRoomOption(String hostId) {
	}

	public ILVLiveRoomOption autoCamera(boolean auto) {
		return this;
	}

	public ILVLiveRoomOption autoMic(boolean auto) {
		return this;
	}

	public ILVLiveRoomOption setRoomMemberStatusLisenter(ILiveMemStatusLisenter listener) {
		return this;
	}

	public ILVLiveRoomOption roomDisconnectListener(ILiveRoomOption.onRoomDisconnectListener listener) {
		return this;
	}

	public ILVLiveRoomOption controlRole(String role) {
		return this;
	}

	public ILVLiveRoomOption authBits(long bits) {
		return this;
	}

	public ILVLiveRoomOption videoRecvMode(int mode) {
		return this;
	}

	public ILVLiveRoomOption imsupport(boolean support) {
		return this;
	}
}
