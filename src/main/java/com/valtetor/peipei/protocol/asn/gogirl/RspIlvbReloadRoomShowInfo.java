/*
 * Holds a bare response of a return code and a return message, encoded and decoded as a two-field
 * SEQUENCE. encode and decode handle ret then retmsg, and print and toString show the same two
 * fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 重新加载房间信息
 */
public class RspIlvbReloadRoomShowInfo {
	/**
	 * Integer return code, the first element of the SEQUENCE.
	 */
	public BigInteger ret;
	/**
	 * Raw message bytes, the second element, encoded as an OCTET STRING and printed through
	 * ByteArrayFormatter.
	 */
	public byte[] retmsg;

	public RspIlvbReloadRoomShowInfo(){
	}
	
	/**
	 * retmsg is copied into a fresh array, so the two objects do not share bytes. A null
	 * val.retmsg fails on the length read.
	 */
	public RspIlvbReloadRoomShowInfo(RspIlvbReloadRoomShowInfo val){
		this.ret = val.ret;

		this.retmsg = new byte[val.retmsg.length];
	    System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);

	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int _pos = encoder.beginSequence();
		encoder.encodeInteger(ret);
		encoder.encodeOctetString(retmsg);
		encoder.endSequence(_pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int _pos = decoder.beginSequence();
		ret = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		decoder.endSequence(_pos);
	}

	/**
	 * With indent 4 the field lines start with 6 spaces and the closing brace with 4.
	 */
	public void print(final PrintStream out, final int indent) {
		int i;

		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("ret = ");
		out.print(ret.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println();
		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(final PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
} // class RspIlvbReloadRoomShowInfo

// end of file
