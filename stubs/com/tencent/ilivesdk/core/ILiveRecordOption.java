// Stand-in for the Tencent iLive SDK (rooms and calls join and call back on the main thread; no audio):
// the options of a room recording.
package com.tencent.ilivesdk.core;

import com.tencent.av.TIMAvManager;

public class ILiveRecordOption {

	public ILiveRecordOption recordType(TIMAvManager.RecordType type) {
		return this;
	}

	public ILiveRecordOption fileName(String name) {
		return this;
	}
}
