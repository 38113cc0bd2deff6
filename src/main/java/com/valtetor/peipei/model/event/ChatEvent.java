/*
 * Mutable type-plus-payload event; data is an untyped Object, so subscribers cast it according to
 * type.
 */
package com.valtetor.peipei.model.event;

/**
 * An EventBus event of the chat screens: 119 call failed, 124 a call chat message stored
 * (data is the ChatMessage).
 */
public class ChatEvent {

	private int type;
	private Object data;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
