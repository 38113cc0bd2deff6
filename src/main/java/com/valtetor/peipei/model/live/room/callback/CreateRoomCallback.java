package com.valtetor.peipei.model.live.room.callback;

import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAudience;

import java.util.ArrayList;

/**
 * Live SDK room events reported by EnterLiveHelper.
 */
public interface CreateRoomCallback {
	/** The SDK room was entered (or not); isHost tells a created room from a joined one. */
	public void onEnterRoomComplete(boolean isHost, boolean success);

	/** The SDK room was left, or the connection to it dropped. */
	public void onQuitRoomComplete(boolean isHost, boolean quit, IlvbRoomMsgAudience audience);

	/** Members that started sending audio, by SDK identifier (the uid as a string). */
	public void onAudioMembersAdded(ArrayList<String> identifiers);

	/** Members that stopped sending audio. */
	public void onAudioMembersRemoved(ArrayList<String> identifiers);
}
