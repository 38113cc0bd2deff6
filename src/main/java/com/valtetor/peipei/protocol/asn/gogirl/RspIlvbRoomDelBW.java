/*
 * Holds a response of a return code and a return message, encoded and decoded as a two-field
 * SEQUENCE in the order ret, retmsg. print and toString render both fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbRoomDelBW {
	//返回值
	public BigInteger ret;
	//返回消息
	public byte[] retmsg;

	public RspIlvbRoomDelBW(){
	}
	
	/**
	 * retmsg is copied into a fresh array rather than shared, and ret is shared because it is
	 * immutable. A null val.retmsg fails on its length read.
	 */
	public RspIlvbRoomDelBW(RspIlvbRoomDelBW val){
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

	/**
	 * ret and retmsg are replaced by newly decoded values, so earlier contents are discarded.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int _pos = decoder.beginSequence();
		ret = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		decoder.endSequence(_pos);
	}

	/**
	 * The closing brace is printed without a newline, so a caller nesting this output controls
	 * what follows it.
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
} // class RspIlvbRoomDelBW

// end of file
