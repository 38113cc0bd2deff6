/*
 * Two integers, roomId and action, followed by a nested IlvbRoomAudience, written and read as one
 * ASN.1 SEQUENCE and printed as an indented block. IlvbRoomMsg carries it as the alternative under
 * tag 100.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class IlvbRoomMsgAudience {
	public java.math.BigInteger roomId;
	public java.math.BigInteger action;
	/**
	 * Allocated up front because decode fills this instance in place instead of creating a new
	 * one.
	 */
	public IlvbRoomAudience audienceInfo = new IlvbRoomAudience();

	public IlvbRoomMsgAudience() {
	}

	/**
	 * The nested audienceInfo is copied through its own copy constructor, while both BigIntegers
	 * are shared.
	 */
	public IlvbRoomMsgAudience(IlvbRoomMsgAudience src) {
		this.roomId = src.roomId;
		this.action = src.action;
		this.audienceInfo = new IlvbRoomAudience(src.audienceInfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int seqPtr = encoder.beginSequence();
		encoder.encodeInteger(roomId);
		encoder.encodeInteger(action);
		audienceInfo.encode(encoder);
		encoder.endSequence(seqPtr);
	}

	/**
	 * The nested body is read after action and before this sequence closes, the same order encode
	 * writes it.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int seqPtr = decoder.beginSequence();
		roomId = decoder.decodeInteger();
		action = decoder.decodeInteger();
		audienceInfo.decode(decoder);
		decoder.endSequence(seqPtr);
	}

	/**
	 * The nested block is printed at the indent plus two, and because it is the last field it is
	 * followed by a bare newline rather than a comma.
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
		stream.print("audienceInfo = ");
		audienceInfo.print(stream, indent + 2);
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
