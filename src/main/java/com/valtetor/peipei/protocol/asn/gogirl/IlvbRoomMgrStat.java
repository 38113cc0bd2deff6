/*
 * One statistic entry: an octet-string statItem, an integer statValueInt and an octet-string
 * statValueStr. It is encoded and decoded as a three-field ASN.1 SEQUENCE in that order and
 * printed as an indented block. IlvbRoomMgrStatList keeps these as its elements.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class IlvbRoomMgrStat {
	public byte[] statItem;
	public java.math.BigInteger statValueInt;
	public byte[] statValueStr;

	public IlvbRoomMgrStat() {
	}

	/**
	 * Both byte arrays are copied, so the new object shares no buffers with src, and the immutable
	 * BigInteger is shared. Both arrays in src must be non-null.
	 */
	public IlvbRoomMgrStat(IlvbRoomMgrStat src) {
		this.statItem = new byte[src.statItem.length];
		System.arraycopy(src.statItem, 0, this.statItem, 0, src.statItem.length);
		this.statValueInt = src.statValueInt;
		this.statValueStr = new byte[src.statValueStr.length];
		System.arraycopy(src.statValueStr, 0, this.statValueStr, 0, src.statValueStr.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int seqPtr = encoder.beginSequence();
		encoder.encodeOctetString(statItem);
		encoder.encodeInteger(statValueInt);
		encoder.encodeOctetString(statValueStr);
		encoder.endSequence(seqPtr);
	}

	/**
	 * Reads item, integer value and string value in the order encode writes them, replacing any
	 * earlier values.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int seqPtr = decoder.beginSequence();
		statItem = decoder.decodeOctetString();
		statValueInt = decoder.decodeInteger();
		statValueStr = decoder.decodeOctetString();
		decoder.endSequence(seqPtr);
	}

	/**
	 * The last field, statValueStr, is followed by a bare newline instead of a comma. The brace at
	 * the caller's indent is left without a newline so the parent can continue the line.
	 */
	public void print(java.io.PrintStream stream, int indent) {
		int i;
		stream.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("statItem = ");
		stream.print(ByteArrayFormatter.format(statItem));
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("statValueInt = ");
		stream.print(statValueInt.toString());
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("statValueStr = ");
		stream.print(ByteArrayFormatter.format(statValueStr));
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
