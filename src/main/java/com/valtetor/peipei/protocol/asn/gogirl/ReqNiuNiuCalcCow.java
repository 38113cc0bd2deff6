/*
 * Carries uid, roomid and gameid, followed by a nested NiuNiuPokerStyleList, as one ASN.1
 * SEQUENCE. encode writes the three integers and then has pokers encode itself inside the same
 * sequence. decode reads them back in that order into the existing pokers object, so the field
 * order is the wire layout. print nests the list's own text block at a deeper indent, and toString
 * captures that output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuCalcCow {
	public java.math.BigInteger uid;
	public java.math.BigInteger roomid;
	public java.math.BigInteger gameid;
	public NiuNiuPokerStyleList pokers;

	public ReqNiuNiuCalcCow() {
		// decode fills pokers in place rather than assigning it, so the list must exist before
		// decode runs. Without this, decoding a freshly built message would throw
		// NullPointerException.
		pokers = new NiuNiuPokerStyleList();
	}

	public ReqNiuNiuCalcCow(ReqNiuNiuCalcCow obj) {
		uid = obj.uid;
		roomid = obj.roomid;
		gameid = obj.gameid;
		// Builds a new list object from the source's list instead of sharing the reference.
		pokers = new NiuNiuPokerStyleList(obj.pokers);
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int old_limit;
		old_limit = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeInteger(roomid);
		enc.encodeInteger(gameid);
		pokers.encode(enc);
		enc.endSequence(old_limit);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int old_limit;
		old_limit = dec.beginSequence();
		uid = dec.decodeInteger();
		roomid = dec.decodeInteger();
		gameid = dec.decodeInteger();
		pokers.decode(dec);
		dec.endSequence(old_limit);
	}

	
	public void print(PrintStream out, int indent) {
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("roomid = ");
		out.print(roomid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("gameid = ");
		out.print(gameid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("pokers = ");
		// Passing indent + 2 puts the nested block's closing brace in line with this field's name.
		pokers.print(out, indent + 2);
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
