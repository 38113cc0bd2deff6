/*
 * Holds a roomid and a type as one ASN.1 SEQUENCE. encode and decode place the two integers
 * between beginSequence and endSequence in the same order, so that order is the wire layout. print
 * and toString render the same fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuAddRoomList {
	public BigInteger roomid;
	public BigInteger type;
	
	public ReqNiuNiuAddRoomList() {
		
	}
	
	public ReqNiuNiuAddRoomList(ReqNiuNiuAddRoomList obj) {
		roomid = obj.roomid;
		type = obj.type;
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int old_limit;
		old_limit = enc.beginSequence();
		enc.encodeInteger(roomid);
		enc.encodeInteger(type);
		enc.endSequence(old_limit);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int old_limit;
		old_limit = dec.beginSequence();
		roomid = dec.decodeInteger();
		type = dec.decodeInteger();
		dec.endSequence(old_limit);
	}
	
	/**
	 * Writes the header line, then each field on its own line indented by indent + 2, with a comma
	 * after every field but the last. The closing brace goes at indent with no newline after it. A
	 * null field makes its toString call throw NullPointerException.
	 */
	public void print(PrintStream out, int indent) {
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("roomid = ");
		out.print(roomid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("type = ");
		out.print(type.toString());
		out.println();
		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}
	
	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bout);
		print(out);
		out.close();
		return bout.toString();
	}
}
