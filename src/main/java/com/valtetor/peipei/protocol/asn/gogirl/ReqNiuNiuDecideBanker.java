/*
 * Holds roomid and gameid as an ASN.1 SEQUENCE. encode writes roomid before gameid and decode
 * reads them in that same order. Swapping either pair of lines therefore changes the message
 * layout and breaks exchange with the other side. print lists both fields as indented text, and
 * toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuDecideBanker {
	public BigInteger roomid;
	public BigInteger gameid;
	
	public ReqNiuNiuDecideBanker() {
		
	}
	
	public ReqNiuNiuDecideBanker(ReqNiuNiuDecideBanker obj) {
		roomid = obj.roomid;
		gameid = obj.gameid;
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int old_limit;
		old_limit = enc.beginSequence();
		enc.encodeInteger(roomid);
		enc.encodeInteger(gameid);
		enc.endSequence(old_limit);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int old_limit;
		old_limit = dec.beginSequence();
		roomid = dec.decodeInteger();
		gameid = dec.decodeInteger();
		dec.endSequence(old_limit);
	}
	
	/**
	 * A null field makes its toString call throw NullPointerException, so print a message only
	 * after both fields are set or decoded.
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
		out.print("gameid = ");
		out.print(gameid.toString());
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
