/*
 * Wraps a response of ret, retmsg, a nested IlvbRoomInfoList and an integer endFlag, and
 * serialises it as an ASN.1 SEQUENCE in that field order. The list writes and reads its own
 * encoding with the encoder or decoder this class was given. print produces an indented text dump,
 * and toString returns it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbGetRoomInfoById {
	
	/**
	 * Because decode fills roomInfoList in place instead of replacing it, the list is allocated
	 * here.
	 */
	public RspIlvbGetRoomInfoById() {
		roomInfoList = new IlvbRoomInfoList();
	}
	
	/**
	 * Produces a separate retmsg array and a separate list by calling IlvbRoomInfoList's copy
	 * constructor. A null copyFrom.retmsg or copyFrom.roomInfoList will fail here.
	 */
	public RspIlvbGetRoomInfoById(RspIlvbGetRoomInfoById copyFrom) {
		ret = copyFrom.ret;
		retmsg = new byte[copyFrom.retmsg.length];
		System.arraycopy(copyFrom.retmsg, 0, retmsg, 0, copyFrom.retmsg.length);
		roomInfoList = new IlvbRoomInfoList(copyFrom.roomInfoList);
		endFlag = copyFrom.endFlag;
	}
	
	public BigInteger ret;
	
	public byte[] retmsg;
	
	public IlvbRoomInfoList roomInfoList;
	
	public BigInteger endFlag;

	public void encode(AsnEncoder e) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = e.beginSequence();
		
		e.encodeInteger(ret);
		
		e.encodeOctetString(retmsg);
		
		roomInfoList.encode(e);
		
		e.encodeInteger(endFlag);
		
		e.endSequence(bsStartPos);
	}

	/**
	 * The order here has to match encode exactly, because the sequence is read field by field with
	 * nothing marking which field comes next.
	 */
	public void decode(AsnDecoder d) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = d.beginSequence();
		
		ret = d.decodeInteger();
		
		retmsg = d.decodeOctetString();
		
		roomInfoList.decode(d);
		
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
		out.print("roomInfoList");
		out.print(" = ");
		// The list prints itself at indentLevel + 2.
		roomInfoList.print(out, indentLevel + 2);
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
	 * Closing the PrintStream flushes buffered text into bao before it is turned into a String
	 * with the default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bao = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bao);
		print(out);
		out.close();
		return bao.toString();
	}

}
