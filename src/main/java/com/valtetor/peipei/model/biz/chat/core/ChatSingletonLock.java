/*
 * The private constructor keeps other code from creating instances.
 */
package com.valtetor.peipei.model.biz.chat.core;

/**
 * The lock the chat singletons are created under.
 */
public final class ChatSingletonLock {
	private ChatSingletonLock() {
	}
}
