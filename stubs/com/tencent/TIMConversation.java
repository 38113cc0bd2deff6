// Stand-in for the Tencent TIM (IM) SDK: a conversation. Sending always succeeds on the main thread
// and delivers nothing (there is no IM server).
package com.tencent;

import android.os.Handler;
import android.os.Looper;

public class TIMConversation {

	public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
		if (callback == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess(msg);
			}
		});
	}
}
