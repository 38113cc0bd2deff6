/*
 * Lazily created shared ChatSender, built once under the ChatSingletonLock class lock with
 * double-checked creation.
 */
package com.valtetor.peipei.model.messaging;

import com.valtetor.peipei.model.biz.chat.core.ChatSingletonLock;

public class DefaultChatSender extends ChatSender{

	private static DefaultChatSender instance = null;
	public static DefaultChatSender getInstance() {
		if (instance == null) {
			synchronized (ChatSingletonLock.class) {
				if (instance == null) {
					instance = new DefaultChatSender();
				}
			}
		}
		return instance;
	}
	
}
