// Stand-in for the Tencent TIM (IM) SDK: the entry point to conversations. A plain in-process IM service:
// the listener logged in under an identifier gets the messages sent to that identifier from this process
// (there is no IM server; users of other processes get nothing). iLive's login logs the app's listener in.
package com.tencent;

import java.util.HashMap;
import java.util.Map;

public class TIMManager {

	private static TIMManager instance = new TIMManager();

	private final Map<String, TIMMessageListener> users = new HashMap<String, TIMMessageListener>();
	private TIMMessageListener listener;

	public static TIMManager getInstance() {
		return instance;
	}

	public TIMConversation getConversation(TIMConversationType type, String peer) {
		return new TIMConversation(users.get(peer));
	}

	public void addMessageListener(TIMMessageListener listener) {
		// Replaces the earlier listener; TIM keeps every added listener.
		this.listener = listener;
	}

	/** The app's listener gets the messages sent to identifier. */
	public void login(String identifier) {
		login(identifier, listener);
	}

	/** listener gets the messages sent to identifier (another user in this process). */
	public void login(String identifier, TIMMessageListener listener) {
		users.put(identifier, listener);
	}
}
