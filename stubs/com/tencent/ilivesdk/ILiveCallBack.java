// Stand-in for the Tencent iLive SDK (rooms and calls join and call back on the main thread; no audio):
// the result callback of every SDK operation.
package com.tencent.ilivesdk;

public interface ILiveCallBack {
	void onSuccess(Object data);

	void onError(String module, int errCode, String errMsg);
}
