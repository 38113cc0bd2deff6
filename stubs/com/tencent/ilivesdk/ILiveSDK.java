// Stand-in for the Tencent iLive SDK (rooms and calls join and call back on the main thread; no audio):
// the SDK entry point.
package com.tencent.ilivesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.qalsdk.service.QalService;

public class ILiveSDK {

	private static ILiveSDK instance = new ILiveSDK();

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final AVAudioCtrl avAudioCtrl = new AVAudioCtrl();
	private Object avContext;

	public static ILiveSDK getInstance() {
		return instance;
	}

	public void initSdk(Context context, int appId, int accountType) {
		// appId and accountType are ignored here.
		QalService.context = context.getApplicationContext();
		avContext = new Object();
	}

	/** Non-null once initSdk has run. */
	public Object getAVContext() {
		return avContext;
	}

	public AVAudioCtrl getAvAudioCtrl() {
		return avAudioCtrl;
	}

	public void uploadLog(String desc, int dayOffset, ILiveCallBack callBack) {
		// Uploads nothing, yet reports success.
		succeed(callBack, null);
	}

	/** Answers callBack with success on the main thread, as the SDK does. */
	public void succeed(final ILiveCallBack callBack, final Object data) {
		if (callBack == null) {
			return;
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onSuccess(data);
			}
		});
	}
}
