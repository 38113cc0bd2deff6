// Stand-in for the Tencent iLive live SDK (rooms and calls join and call back on the main thread; no audio):
// the live configuration; its message listener is the process's TIM listener (see com.tencent.TIMManager).
package com.tencent.livesdk;

import com.tencent.TIMManager;
import com.tencent.TIMMessageListener;

public class ILVLiveConfig {

	public ILVLiveConfig messageListener(TIMMessageListener listener) {
		TIMManager.getInstance().addMessageListener(listener);
		return this;
	}
}
