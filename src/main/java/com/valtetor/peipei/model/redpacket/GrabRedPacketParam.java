/*
 * Carries only the packet id, which stays 0 until setId is called.
 */
package com.valtetor.peipei.model.redpacket;

/**
 * The hall red packet a tap in the list asks to grab, handed to the hall's handler.
 */
public class GrabRedPacketParam {

	private int id;

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
