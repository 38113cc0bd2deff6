/*
 * Represents a response of ret, retmsg, a nested IlvbRoomInfoOnShowListV2 and an integer endFlag,
 * converted to and from one ASN.1 SEQUENCE. encode and decode handle the fields in that fixed
 * order and let the nested list encode or decode itself in its slot. print shows the fields as
 * indented text, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbGetRoomOnShowListV2 {
	
	/**
	 * Allocated here because decode reads into the existing roomShowInfoListv2 instead of creating
	 * it.
	 */
	public RspIlvbGetRoomOnShowListV2() {
		roomShowInfoListv2 = new IlvbRoomInfoOnShowListV2();
	}
	
	/**
	 * retmsg is copied into a new array and the list through IlvbRoomInfoOnShowListV2's copy
	 * constructor. copyFrom's retmsg and list must both be non-null.
	 */
	public RspIlvbGetRoomOnShowListV2(RspIlvbGetRoomOnShowListV2 copyFrom) {
		ret = copyFrom.ret;
		retmsg = new byte[copyFrom.retmsg.length];
		System.arraycopy(copyFrom.retmsg, 0, retmsg, 0, copyFrom.retmsg.length);
		roomShowInfoListv2 = new IlvbRoomInfoOnShowListV2(copyFrom.roomShowInfoListv2);
		endFlag = copyFrom.endFlag;
	}
	
	public BigInteger ret;
	
	public byte[] retmsg;
	
	public IlvbRoomInfoOnShowListV2 roomShowInfoListv2;
	
	public BigInteger endFlag;

	public void encode(AsnEncoder e) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = e.beginSequence();
		
		e.encodeInteger(ret);
		
		e.encodeOctetString(retmsg);
		
		roomShowInfoListv2.encode(e);
		
		e.encodeInteger(endFlag);
		
		e.endSequence(bsStartPos);
	}

	/**
	 * Values are read by position, so this order has to match encode's.
	 */
	public void decode(AsnDecoder d) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = d.beginSequence();
		
		ret = d.decodeInteger();
		
		retmsg = d.decodeOctetString();
		
		roomShowInfoListv2.decode(d);
		
		endFlag = d.decodeInteger();
		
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
		out.print("roomShowInfoListv2");
		out.print(" = ");
		// The nested list prints at indentLevel + 2 and is followed by a comma, since endFlag is
		// still to come.
		roomShowInfoListv2.print(out, indentLevel + 2);
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("endFlag");
		out.print(" = ");
		out.print(endFlag.toString());
		out.println();
		for (i = 0; i < indentLevel; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * The PrintStream is closed so its buffered text reaches bao. Both sides use the platform
	 * default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bao = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bao);
		print(out);
		out.close();
		return bao.toString();
	}

}
