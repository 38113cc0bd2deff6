/*
 * A room action with two integers, roomId and action, and an octet-string actionMsg. It is encoded
 * and decoded as one three-field ASN.1 SEQUENCE and printed as an indented block. IlvbRoomMsg
 * carries it as the alternative under tag 102.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class IlvbRoomMsgAction {
	public java.math.BigInteger roomId;
	public java.math.BigInteger action;
	public byte[] actionMsg;

	public IlvbRoomMsgAction() {
	}

	/**
	 * roomId and action are immutable BigIntegers and are shared, while actionMsg gets its own
	 * copy. src.actionMsg must therefore be non-null.
	 */
	public IlvbRoomMsgAction(IlvbRoomMsgAction src) {
		this.roomId = src.roomId;
		this.action = src.action;
		this.actionMsg = new byte[src.actionMsg.length];
		System.arraycopy(src.actionMsg, 0, this.actionMsg, 0,
				src.actionMsg.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int seqPtr = encoder.beginSequence();
		encoder.encodeInteger(roomId);
		encoder.encodeInteger(action);
		encoder.encodeOctetString(actionMsg);
		encoder.endSequence(seqPtr);
	}

	/**
	 * Reads roomId, action and actionMsg in the order encode writes them, replacing any earlier
	 * values.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int seqPtr = decoder.beginSequence();
		roomId = decoder.decodeInteger();
		action = decoder.decodeInteger();
		actionMsg = decoder.decodeOctetString();
		decoder.endSequence(seqPtr);
	}

	/**
	 * roomId and action must be set, because each is printed through toString(). actionMsg goes
	 * through ByteArrayFormatter and closes the block without a trailing comma.
	 */
	public void print(java.io.PrintStream stream, int indent) {
		int i;
		stream.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("roomId = ");
		stream.print(roomId.toString());
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("action = ");
		stream.print(action.toString());
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("actionMsg = ");
		stream.print(ByteArrayFormatter.format(actionMsg));
		stream.println();
		for (i = 0; i < indent; ++i)
			stream.print(' ');
		stream.print('}');
	}

	public void print(java.io.PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
		java.io.PrintStream stream = new java.io.PrintStream(buffer);
		print(stream);
		stream.close();
		return buffer.toString();
	}
}
