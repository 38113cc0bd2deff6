/*
 * Wraps one integer id as an ASN.1 SEQUENCE, laid out like ReqNiuNiuCloseRoom. encode and decode
 * bracket the field, and print and toString give a text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuGetRoom {
	public BigInteger id;
	
	public ReqNiuNiuGetRoom() {
		
	}
	
	public ReqNiuNiuGetRoom(ReqNiuNiuGetRoom obj) {
		id = obj.id;
	}
	
	/**
	 * The int from beginSequence goes back to endSequence once id is written. Any field added
	 * later belongs between the two calls, and decode must read it at the same point.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int old_limit;
		old_limit = enc.beginSequence();
		enc.encodeInteger(id);
		enc.endSequence(old_limit);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int old_limit;
		old_limit = dec.beginSequence();
		id = dec.decodeInteger();
		dec.endSequence(old_limit);
	}
	
	/**
	 * Indents the id line by indent + 2 and the closing brace by indent. No newline follows the
	 * brace, so a caller nesting this block can add its own separator.
	 */
	public void print(PrintStream out, int indent) {
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("id = ");
		out.print(id.toString());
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
