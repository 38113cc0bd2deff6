/*
 * Holds a response with an integer ret and a byte string retmsg, and writes it to or reads it from
 * an ASN.1 SEQUENCE through the caller's AsnEncoder or AsnDecoder. encode and decode handle the
 * fields in the same order, ret then retmsg, and the two must stay in step. print renders the
 * fields as indented text, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbDestroyRoom {
	
	public RspIlvbDestroyRoom() {
	}
	
	/**
	 * ret is shared rather than copied, and since BigInteger is immutable the copies still stay
	 * independent. retmsg gets a fresh array, and a null copyFrom.retmsg throws
	 * NullPointerException.
	 */
	public RspIlvbDestroyRoom(RspIlvbDestroyRoom copyFrom) {
		ret = copyFrom.ret;
		retmsg = new byte[copyFrom.retmsg.length];
		System.arraycopy(copyFrom.retmsg, 0, retmsg, 0, copyFrom.retmsg.length);
	}
	
	public BigInteger ret;
	
	public byte[] retmsg;

	public void encode(AsnEncoder e) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = e.beginSequence();
		
		e.encodeInteger(ret);
		
		e.encodeOctetString(retmsg);
		
		e.endSequence(bsStartPos);
	}

	public void decode(AsnDecoder d) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = d.beginSequence();
		
		ret = d.decodeInteger();
		
		retmsg = d.decodeOctetString();
		
		d.endSequence(bsStartPos);
	}

	/**
	 * Field lines get indentLevel + 2 spaces and the closing brace gets indentLevel spaces, with
	 * no newline after it. ret must be non-null here.
	 */
	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("ret");
		out.print(" = ");
		out.print(ret.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("retmsg");
		out.print(" = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println();
		for (i = 0; i < indentLevel; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream bao = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bao);
		print(out);
		out.close();
		return bao.toString();
	}

}
