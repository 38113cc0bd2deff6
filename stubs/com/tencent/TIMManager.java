// Stand-in for the Tencent TIM (IM) SDK: the entry point to conversations.
package com.tencent;

public class TIMManager {

	private static TIMManager instance = new TIMManager();

	public static TIMManager getInstance() {
		return instance;
	}

	public TIMConversation getConversation(TIMConversationType type, String peer) {
		return new TIMConversation();
	}
}
