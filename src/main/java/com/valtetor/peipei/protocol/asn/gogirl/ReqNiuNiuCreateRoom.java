/*
 * Carries a single integer type as an ASN.1 SEQUENCE. It is encoded and decoded between
 * beginSequence and endSequence and can be printed as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuCreateRoom {
	public BigInteger type;
	
	public ReqNiuNiuCreateRoom() {
		
	}
	
	public ReqNiuNiuCreateRoom(ReqNiuNiuCreateRoom obj) {
		type = obj.type;
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int old_limit;
		old_limit = enc.beginSequence();
		enc.encodeInteger(type);
		enc.endSequence(old_limit);
	}
	
	/**
	 * Overwrites type with the integer the sequence holds. If the codec throws AsnCodecException
	 * first, type keeps its previous value.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int old_limit;
		old_limit = dec.beginSequence();
		type = dec.decodeInteger();
		dec.endSequence(old_limit);
	}
	
	public void print(PrintStream out, int indent) {
		int i;
		out.println("{ -- SEQUENCE --");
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

	/**
	 * Routes print through an in-memory stream and closes it to flush. The bytes are then
	 * converted using the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bout);
		print(out);
		out.close();
		return bout.toString();
	}
}
