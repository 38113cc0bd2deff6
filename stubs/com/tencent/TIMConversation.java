// Stand-in for the Tencent TIM (IM) SDK: a conversation. Sending always succeeds on the main thread and hands
// the message to the peer's listener when the peer is logged in in this process (see TIMManager).
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class TIMConversation {

	private final TIMMessageListener peer;

	TIMConversation(TIMMessageListener peer) {
		this.peer = peer;
	}

	public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
		// Nothing reaches a server: the message is delivered in-process and success is always
		// reported, unlike TIM.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (peer != null) {
					peer.onNewMessages(Collections.singletonList(msg));
				}
				if (callback != null) {
					callback.onSuccess(msg);
				}
			}
		});
	}
}
