/*
 * Models an ASN.1 CHOICE among six room-message alternatives. choiceId names the active one, and
 * encoding, copying and printing use only the matching field. encode passes choiceId and tag_list
 * to encodeChoice, then writes the selected body. decode lets decodeChoice return the id, then
 * builds a fresh object for that alternative and reads its body. Callers must set choiceId
 * together with the matching non-null field before encoding or printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

public class IlvbRoomMsg {
	/**
	 * Each id equals Integer.MIN_VALUE plus the context tag number used for its alternative below,
	 * for example -2147483648 + 100 = -2147483548 for tag 100.
	 */
	public static final int ILVBROOMMSGAUDIENCE_CID = -2147483548;
	public static final int ILVBROOMMSGSEAT_CID = -2147483547;
	public static final int ILVBROOMMSGACTION_CID = -2147483546;
	public static final int ILVBROOMMSGGIFT_CID = -2147483545;
	public static final int ILVBROOMMSGPLAY_CID = -2147483544;
	public static final int ILVBROOMMSGCHAT_CID = -2147483543;
	/**
	 * Holds the six ids in the same order as tags 100 to 105. encode and decode both hand this
	 * array to the codec, so an added alternative needs an entry here and a case in every switch.
	 */
	int[] tag_list = new int[] { ILVBROOMMSGAUDIENCE_CID, ILVBROOMMSGSEAT_CID, ILVBROOMMSGACTION_CID, ILVBROOMMSGGIFT_CID, ILVBROOMMSGPLAY_CID, ILVBROOMMSGCHAT_CID, };
	public IlvbRoomMsgAudience ilvbroommsgaudience = null;
	public IlvbRoomMsgSeat ilvbroommsgseat = null;
	public IlvbRoomMsgAction ilvbroommsgaction = null;
	public IlvbRoomMsgGift ilvbroommsggift = null;
	public IlvbRoomMsgPlay ilvbroommsgplay = null;
	public IlvbRoomMsgChat ilvbroommsgchat = null;
	/**
	 * Must equal one of the six constants for any switch to act. Any other value makes each switch
	 * skip the body.
	 */
	public int choiceId;

	public IlvbRoomMsg() {
	}

	/**
	 * Deep-copies only the alternative named by src.choiceId through that type's copy constructor,
	 * and the other fields stay null. An id outside the six cases copies nothing but the id.
	 */
	public IlvbRoomMsg(IlvbRoomMsg src) {
		this.choiceId = src.choiceId;
		switch (this.choiceId) {
		case ILVBROOMMSGAUDIENCE_CID:
			this.ilvbroommsgaudience = new IlvbRoomMsgAudience(src.ilvbroommsgaudience);
			break;
		case ILVBROOMMSGSEAT_CID:
			this.ilvbroommsgseat = new IlvbRoomMsgSeat(src.ilvbroommsgseat);
			break;
		case ILVBROOMMSGACTION_CID:
			this.ilvbroommsgaction = new IlvbRoomMsgAction(src.ilvbroommsgaction);
			break;
		case ILVBROOMMSGGIFT_CID:
			this.ilvbroommsggift = new IlvbRoomMsgGift(src.ilvbroommsggift);
			break;
		case ILVBROOMMSGPLAY_CID:
			this.ilvbroommsgplay = new IlvbRoomMsgPlay(src.ilvbroommsgplay);
			break;
		case ILVBROOMMSGCHAT_CID:
			this.ilvbroommsgchat = new IlvbRoomMsgChat(src.ilvbroommsgchat);
			break;
		}
	}

	// Each alternative is wrapped in an explicit context tag (class 2, numbers 100-105).
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The pointer returned by encodeExplicitTag is passed back to endSequence, which closes
		// that tag after the body has been written.
		encoder.encodeChoice(choiceId, tag_list);
		switch (choiceId) {
		case ILVBROOMMSGAUDIENCE_CID: {
			int tagPtr = encoder.encodeExplicitTag(AsnEncoder.makeTag(2, 100));
			ilvbroommsgaudience.encode(encoder);
			encoder.endSequence(tagPtr);
			break;
		}
		case ILVBROOMMSGSEAT_CID: {
			int tagPtr = encoder.encodeExplicitTag(AsnEncoder.makeTag(2, 101));
			ilvbroommsgseat.encode(encoder);
			encoder.endSequence(tagPtr);
			break;
		}
		case ILVBROOMMSGACTION_CID: {
			int tagPtr = encoder.encodeExplicitTag(AsnEncoder.makeTag(2, 102));
			ilvbroommsgaction.encode(encoder);
			encoder.endSequence(tagPtr);
			break;
		}
		case ILVBROOMMSGGIFT_CID: {
			int tagPtr = encoder.encodeExplicitTag(AsnEncoder.makeTag(2, 103));
			ilvbroommsggift.encode(encoder);
			encoder.endSequence(tagPtr);
			break;
		}
		case ILVBROOMMSGPLAY_CID: {
			int tagPtr = encoder.encodeExplicitTag(AsnEncoder.makeTag(2, 104));
			ilvbroommsgplay.encode(encoder);
			encoder.endSequence(tagPtr);
			break;
		}
		case ILVBROOMMSGCHAT_CID: {
			int tagPtr = encoder.encodeExplicitTag(AsnEncoder.makeTag(2, 105));
			ilvbroommsgchat.encode(encoder);
			encoder.endSequence(tagPtr);
			break;
		}
		}
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// The new alternative object is assigned before its tag is read, so if the tag or body
		// fails to decode, the field keeps whatever was read so far. Fields left over from an
		// earlier decode into the same object are not cleared.
		choiceId = decoder.decodeChoice(tag_list);
		switch (choiceId) {
		case ILVBROOMMSGAUDIENCE_CID: {
			ilvbroommsgaudience = new IlvbRoomMsgAudience();
			int tagPtr = decoder.decodeExplicitTag(AsnDecoder.makeTag(2, 100));
			ilvbroommsgaudience.decode(decoder);
			decoder.endSequence(tagPtr);
			break;
		}
		case ILVBROOMMSGSEAT_CID: {
			ilvbroommsgseat = new IlvbRoomMsgSeat();
			int tagPtr = decoder.decodeExplicitTag(AsnDecoder.makeTag(2, 101));
			ilvbroommsgseat.decode(decoder);
			decoder.endSequence(tagPtr);
			break;
		}
		case ILVBROOMMSGACTION_CID: {
			ilvbroommsgaction = new IlvbRoomMsgAction();
			int tagPtr = decoder.decodeExplicitTag(AsnDecoder.makeTag(2, 102));
			ilvbroommsgaction.decode(decoder);
			decoder.endSequence(tagPtr);
			break;
		}
		case ILVBROOMMSGGIFT_CID: {
			ilvbroommsggift = new IlvbRoomMsgGift();
			int tagPtr = decoder.decodeExplicitTag(AsnDecoder.makeTag(2, 103));
			ilvbroommsggift.decode(decoder);
			decoder.endSequence(tagPtr);
			break;
		}
		case ILVBROOMMSGPLAY_CID: {
			ilvbroommsgplay = new IlvbRoomMsgPlay();
			int tagPtr = decoder.decodeExplicitTag(AsnDecoder.makeTag(2, 104));
			ilvbroommsgplay.decode(decoder);
			decoder.endSequence(tagPtr);
			break;
		}
		case ILVBROOMMSGCHAT_CID: {
			ilvbroommsgchat = new IlvbRoomMsgChat();
			int tagPtr = decoder.decodeExplicitTag(AsnDecoder.makeTag(2, 105));
			ilvbroommsgchat.decode(decoder);
			decoder.endSequence(tagPtr);
			break;
		}
		}
	}

	/**
	 * Prints the header line and then the active alternative at the indent plus two. An id outside
	 * the six cases prints only the header and the closing brace.
	 */
	public void print(java.io.PrintStream stream, int indent) {
		stream.println("{ -- CHOICE --");
		switch (choiceId) {
		case ILVBROOMMSGAUDIENCE_CID: {
			for (int i = 0; i < indent + 2; ++i)
				stream.print(' ');
			ilvbroommsgaudience.print(stream, indent + 2);
			break;
		}
		case ILVBROOMMSGSEAT_CID: {
			for (int i = 0; i < indent + 2; ++i)
				stream.print(' ');
			ilvbroommsgseat.print(stream, indent + 2);
			break;
		}
		case ILVBROOMMSGACTION_CID: {
			for (int i = 0; i < indent + 2; ++i)
				stream.print(' ');
			ilvbroommsgaction.print(stream, indent + 2);
			break;
		}
		case ILVBROOMMSGGIFT_CID: {
			for (int i = 0; i < indent + 2; ++i)
				stream.print(' ');
			ilvbroommsggift.print(stream, indent + 2);
			break;
		}
		case ILVBROOMMSGPLAY_CID: {
			for (int i = 0; i < indent + 2; ++i)
				stream.print(' ');
			ilvbroommsgplay.print(stream, indent + 2);
			break;
		}
		case ILVBROOMMSGCHAT_CID: {
			for (int i = 0; i < indent + 2; ++i)
				stream.print(' ');
			ilvbroommsgchat.print(stream, indent + 2);
			break;
		}
		}
		int i;
		for (i = 0; i < indent; ++i)
			stream.print(' ');
		stream.print("}");
	}

	public void print(java.io.PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		// Captures print's output in memory. Closing the PrintStream flushes it before the bytes
		// are converted with the default charset.
		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
		java.io.PrintStream stream = new java.io.PrintStream(buffer);
		print(stream);
		stream.close();
		return buffer.toString();
	}
}
