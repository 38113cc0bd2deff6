/*
 * Carries a response of ret, retmsg and a nested IlvbRoomInfoOnShowEx, and converts it to and from
 * an ASN.1 SEQUENCE in that order. The nested object encodes and decodes itself between retmsg and
 * the end of the sequence, using the same encoder or decoder. print writes an indented dump in
 * which every field but the last ends with a comma.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbGetRoomOnShow {
	
	/**
	 * decode writes into this object rather than creating one, so it is allocated here.
	 */
	public RspIlvbGetRoomOnShow() {
		roomShowInfoEx = new IlvbRoomInfoOnShowEx();
	}
	
	/**
	 * retmsg gets a new array of the same length, and roomShowInfoEx is rebuilt through its own
	 * copy constructor. A null copyFrom.retmsg or copyFrom.roomShowInfoEx throws
	 * NullPointerException.
	 */
	public RspIlvbGetRoomOnShow(RspIlvbGetRoomOnShow copyFrom) {
		ret = copyFrom.ret;
		retmsg = new byte[copyFrom.retmsg.length];
		System.arraycopy(copyFrom.retmsg, 0, retmsg, 0, copyFrom.retmsg.length);
		roomShowInfoEx = new IlvbRoomInfoOnShowEx(copyFrom.roomShowInfoEx);
	}
	
	public BigInteger ret;
	
	public byte[] retmsg;
	
	public IlvbRoomInfoOnShowEx roomShowInfoEx;

	public void encode(AsnEncoder e) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = e.beginSequence();
		
		e.encodeInteger(ret);
		
		e.encodeOctetString(retmsg);
		
		roomShowInfoEx.encode(e);
		
		e.endSequence(bsStartPos);
	}

	/**
	 * Reads ret, retmsg, then the nested value, matching encode. The position from beginSequence
	 * is passed back to endSequence for the same sequence.
	 */
	public void decode(AsnDecoder d) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = d.beginSequence();
		
		ret = d.decodeInteger();
		
		retmsg = d.decodeOctetString();
		
		roomShowInfoEx.decode(d);
		
		d.endSequence(bsStartPos);
	}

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
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("roomShowInfoEx");
		out.print(" = ");
		// The nested value is printed at indentLevel + 2, and since it is the last field no comma
		// follows.
		roomShowInfoEx.print(out, indentLevel + 2);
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
