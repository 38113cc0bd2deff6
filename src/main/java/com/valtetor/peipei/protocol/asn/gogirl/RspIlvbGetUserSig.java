/*
 * Holds a response made of a return code, a return message and a nested signature-info structure,
 * encoded and decoded as one SEQUENCE. Fields are written and read in the same order, ret then
 * retmsg then siginfo, and siginfo encodes and decodes itself on the shared codec. print and
 * toString give an indented text view of the same fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbGetUserSig {
	/**
	 * 返回值
	 */
	public BigInteger ret;
	/**
	 * 返回消息
	 */
	public byte[] retmsg;
	/**
	 * sig信息	
	 */
	public IlvbUserSigInfo siginfo = new IlvbUserSigInfo();

	public RspIlvbGetUserSig(){
	}
	
	/**
	 * The copy gets a fresh retmsg array, and siginfo is rebuilt through its own copy constructor
	 * rather than shared. A null val.retmsg throws NullPointerException when its length is read.
	 */
	public RspIlvbGetUserSig(RspIlvbGetUserSig val){
		this.ret = val.ret;

		this.retmsg = new byte[val.retmsg.length];
	    System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);

		this.siginfo = new IlvbUserSigInfo(val.siginfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int _pos = encoder.beginSequence();
		encoder.encodeInteger(ret);
		encoder.encodeOctetString(retmsg);
		siginfo.encode(encoder);
		encoder.endSequence(_pos);
	}

	/**
	 * siginfo is decoded into the instance created at field initialisation, so a caller that sets
	 * siginfo to null before decode gets a NullPointerException.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int _pos = decoder.beginSequence();
		ret = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		siginfo.decode(decoder);
		decoder.endSequence(_pos);
	}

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
		out.print("siginfo = ");
		// The nested structure is printed with indent + 2, so its inner lines sit one level deeper
		// than this object's fields.
		siginfo.print(out, indent + 2);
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
} // class RspIlvbGetUserSig

// end of file
