/*
 * Immutable record of a sent message: the constructor sets every field once and they are only read
 * afterwards, so a receipt built at send time still describes that message when its result is
 * handled.
 */
package com.valtetor.peipei.model.entity;

/**
 * What a send result refers to: the message's type, the peer (fUid / fNick / fSex), its local
 * id, time and burn id.
 */
public class ChatMessageReceiptEntity {

	private int type;
	private int fUid;
	private String fNick;
	private int fSex;
	private long localId;
	private long time;
	/**
	 * The constructor accepts any value unchecked, null burnId included.
	 */
	private String burnId;

	public ChatMessageReceiptEntity(int type, int fUid, String fNick, int fSex, long localId, long time,
			String burnId) {
		this.type = type;
		this.fUid = fUid;
		this.fNick = fNick;
		this.fSex = fSex;
		this.localId = localId;
		this.time = time;
		this.burnId = burnId;
	}

	public int getType() {
		return type;
	}

	public int getfUid() {
		return fUid;
	}

	public String getfNick() {
		return fNick;
	}

	public int getfSex() {
		return fSex;
	}

	public long getLocalId() {
		return localId;
	}

	public long getTime() {
		return time;
	}

	public String getBurnId() {
		return burnId;
	}
}
