// Stand-in for the Tencent iLive live SDK (rooms and calls join and call back on the main thread; no audio):
// the live configuration; the stand-in carries no IM messages, so the listener is never called.
package com.tencent.livesdk;

import com.tencent.TIMMessageListener;

public class ILVLiveConfig {

	public ILVLiveConfig messageListener(TIMMessageListener listener) {
		return this;
	}
}
