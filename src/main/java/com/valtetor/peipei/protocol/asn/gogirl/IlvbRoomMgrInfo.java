/*
 * Holds one room-manager record, converts it to and from a single ASN.1 SEQUENCE through
 * AsnEncoder and AsnDecoder, and renders it as indented text. encode and decode walk the same
 * fixed order: curRoomNum first (even though it is declared after the two lists), then stat,
 * curRunningRoomList, four integers and four octet strings. The nested lists write and read their
 * own bodies inside this sequence. print puts one field on each line and passes the indent plus
 * two to nested values, and toString captures print's output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class IlvbRoomMgrInfo {
	/**
	 * Created at construction so decode can fill it in place. Decoded stats are appended to
	 * whatever this list already holds.
	 */
	public IlvbRoomMgrStatList stat = new IlvbRoomMgrStatList();
	public RoomIdList curRunningRoomList = new RoomIdList();
	public java.math.BigInteger curRoomNum;
	public java.math.BigInteger rsvint0;
	public java.math.BigInteger rsvint1;
	public java.math.BigInteger rsvint2;
	public java.math.BigInteger rsvint3;
	public byte[] rsvstr0;
	public byte[] rsvstr1;
	public byte[] rsvstr2;
	public byte[] rsvstr3;

	public IlvbRoomMgrInfo() {
	}

	/**
	 * BigInteger values are immutable, so sharing them is enough, while both lists and every byte
	 * array get new storage. Each rsvstr array in src must be non-null, or reading its length
	 * throws NullPointerException.
	 */
	public IlvbRoomMgrInfo(IlvbRoomMgrInfo src) {
		this.curRoomNum = src.curRoomNum;
		this.stat = new IlvbRoomMgrStatList(src.stat);
		this.curRunningRoomList = new RoomIdList(src.curRunningRoomList);
		this.rsvint0 = src.rsvint0;
		this.rsvint1 = src.rsvint1;
		this.rsvint2 = src.rsvint2;
		this.rsvint3 = src.rsvint3;
		this.rsvstr0 = new byte[src.rsvstr0.length];
		System.arraycopy(src.rsvstr0, 0, this.rsvstr0, 0, src.rsvstr0.length);
		this.rsvstr1 = new byte[src.rsvstr1.length];
		System.arraycopy(src.rsvstr1, 0, this.rsvstr1, 0, src.rsvstr1.length);
		this.rsvstr2 = new byte[src.rsvstr2.length];
		System.arraycopy(src.rsvstr2, 0, this.rsvstr2, 0, src.rsvstr2.length);
		this.rsvstr3 = new byte[src.rsvstr3.length];
		System.arraycopy(src.rsvstr3, 0, this.rsvstr3, 0, src.rsvstr3.length);
	}

	/**
	 * The order of these calls is the wire layout and must match decode step for step. Nothing
	 * here supplies defaults, so unset integers or arrays reach the encoder as null.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int seqPtr = encoder.beginSequence();
		encoder.encodeInteger(curRoomNum);
		stat.encode(encoder);
		curRunningRoomList.encode(encoder);
		encoder.encodeInteger(rsvint0);
		encoder.encodeInteger(rsvint1);
		encoder.encodeInteger(rsvint2);
		encoder.encodeInteger(rsvint3);
		encoder.encodeOctetString(rsvstr0);
		encoder.encodeOctetString(rsvstr1);
		encoder.encodeOctetString(rsvstr2);
		encoder.encodeOctetString(rsvstr3);
		encoder.endSequence(seqPtr);
	}

	/**
	 * Mirrors encode's order exactly and replaces each integer and array. The two lists are
	 * decoded into the instances already held rather than new ones.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int seqPtr = decoder.beginSequence();
		curRoomNum = decoder.decodeInteger();
		stat.decode(decoder);
		curRunningRoomList.decode(decoder);
		rsvint0 = decoder.decodeInteger();
		rsvint1 = decoder.decodeInteger();
		rsvint2 = decoder.decodeInteger();
		rsvint3 = decoder.decodeInteger();
		rsvstr0 = decoder.decodeOctetString();
		rsvstr1 = decoder.decodeOctetString();
		rsvstr2 = decoder.decodeOctetString();
		rsvstr3 = decoder.decodeOctetString();
		decoder.endSequence(seqPtr);
	}

	/**
	 * Every field but the last ends with a comma and newline. The closing brace is placed at the
	 * caller's indent with no newline, so the enclosing printer adds its own separator. Every
	 * BigInteger field must be set, because each is printed through toString().
	 */
	public void print(java.io.PrintStream stream, int indent) {
		int i;
		stream.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("curRoomNum = ");
		stream.print(curRoomNum.toString());
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("stat = ");
		stat.print(stream, indent + 2);
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("curRunningRoomList = ");
		curRunningRoomList.print(stream, indent + 2);
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("rsvint0 = ");
		stream.print(rsvint0.toString());
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("rsvint1 = ");
		stream.print(rsvint1.toString());
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("rsvint2 = ");
		stream.print(rsvint2.toString());
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("rsvint3 = ");
		stream.print(rsvint3.toString());
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("rsvstr0 = ");
		stream.print(ByteArrayFormatter.format(rsvstr0));
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("rsvstr1 = ");
		stream.print(ByteArrayFormatter.format(rsvstr1));
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("rsvstr2 = ");
		stream.print(ByteArrayFormatter.format(rsvstr2));
		stream.println(',');
		for (i = 0; i < indent + 2; ++i)
			stream.print(' ');
		stream.print("rsvstr3 = ");
		stream.print(ByteArrayFormatter.format(rsvstr3));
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
		// Captures print's output in memory. Closing the PrintStream flushes it before the bytes
		// are turned into a String with the platform default charset.
		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
		java.io.PrintStream stream = new java.io.PrintStream(buffer);
		print(stream);
		stream.close();
		return buffer.toString();
	}
}
