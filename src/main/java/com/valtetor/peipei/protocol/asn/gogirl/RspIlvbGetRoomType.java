/*
 * Holds a response of ret, retmsg and a nested IlvbRoomTypeList, and converts it to and from an
 * ASN.1 SEQUENCE in that order. The list encodes and decodes itself inside the sequence with the
 * same encoder or decoder. print and toString render the fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbGetRoomType {
	
	/**
	 * typelist is created here because decode fills the existing list and never replaces it. A
	 * null typelist would make decode or encode throw NullPointerException.
	 */
	public RspIlvbGetRoomType() {
		typelist = new IlvbRoomTypeList();
	}
	
	/**
	 * Makes a new retmsg array and copies typelist through IlvbRoomTypeList's copy constructor,
	 * while ret stays a shared immutable BigInteger.
	 */
	public RspIlvbGetRoomType(RspIlvbGetRoomType copyFrom) {
		ret = copyFrom.ret;
		retmsg = new byte[copyFrom.retmsg.length];
		System.arraycopy(copyFrom.retmsg, 0, retmsg, 0, copyFrom.retmsg.length);
		typelist = new IlvbRoomTypeList(copyFrom.typelist);
	}
	
	public BigInteger ret;
	
	public byte[] retmsg;
	
	public IlvbRoomTypeList typelist;

	public void encode(AsnEncoder e) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = e.beginSequence();
		
		e.encodeInteger(ret);
		
		e.encodeOctetString(retmsg);
		
		typelist.encode(e);
		
		e.endSequence(bsStartPos);
	}

	/**
	 * Reads ret, retmsg and typelist in encode's order, then closes the sequence with the position
	 * beginSequence returned.
	 */
	public void decode(AsnDecoder d) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = d.beginSequence();
		
		ret = d.decodeInteger();
		
		retmsg = d.decodeOctetString();
		
		typelist.decode(d);
		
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
		out.print("typelist");
		out.print(" = ");
		// The list is printed at indentLevel + 2, and as the last field it is followed by a bare
		// newline instead of a comma.
		typelist.print(out, indentLevel + 2);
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
