/*
 * Holds a response made of a return code, a return message and an integer open-state value,
 * carried as a three-field SEQUENCE. encode writes ret, retmsg and isOpen in that order, and
 * decode reads them back in the same order, so a reorder in one breaks the other. print lays the
 * fields out one per line, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbIsOpen {
	/**
	 * 返回值
	 */
	public BigInteger ret;
	/**
	 * 返回消息
	 */
	public byte[] retmsg;
	/**
	 * 是否开播
	 */
	public BigInteger isOpen;

	public RspIlvbIsOpen(){
	}
	
	/**
	 * retmsg is copied into a new array of the same length, while both BigInteger fields are
	 * shared because they are immutable. val.retmsg must be non-null.
	 */
	public RspIlvbIsOpen(RspIlvbIsOpen val){
		this.ret = val.ret;

		this.retmsg = new byte[val.retmsg.length];
	    System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);

		this.isOpen = val.isOpen;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int _pos = encoder.beginSequence();
		encoder.encodeInteger(ret);
		encoder.encodeOctetString(retmsg);
		encoder.encodeInteger(isOpen);
		encoder.endSequence(_pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int _pos = decoder.beginSequence();
		ret = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		isOpen = decoder.decodeInteger();
		decoder.endSequence(_pos);
	}

	/**
	 * Each BigInteger field has toString called on it, so ret and isOpen must be set, by decode or
	 * by hand, before printing. Only the last field line ends without a comma.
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
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("isOpen = ");
		out.print(isOpen.toString());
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
} // class RspIlvbIsOpen

// end of file
