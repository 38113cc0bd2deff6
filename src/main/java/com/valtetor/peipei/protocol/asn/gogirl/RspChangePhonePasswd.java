/*
 * Holds a password-change reply of retcode, retmsg and uid, and moves it through the ASN codec as
 * one SEQUENCE. decode expects the fields in the order encode writes them: integer, octet string,
 * integer. print shows the same fields as indented text, and toString hands that text back as a
 * String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/* 用户修改密码响应协议 */
public class RspChangePhonePasswd {

	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger uid;/* 用户ID */
	public RspChangePhonePasswd() {
	}
	/**
	 * The copy receives a fresh retmsg array, so edits to either object's bytes stay separate. The
	 * BigInteger fields can be shared because they are immutable. A null that.retmsg throws
	 * NullPointerException.
	 */
	public RspChangePhonePasswd(RspChangePhonePasswd that) {
		this.retcode = that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.uid=that.uid;
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		// The value from beginSequence is kept until all three fields are written and is then
		// passed to endSequence.
		final int posOfStartLen = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		enc.encodeInteger(uid);
		enc.endSequence(posOfStartLen);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int endPos = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		uid = dec.decodeInteger();
		dec.endSequence(endPos);		
	}

	/**
	 * For example, at indentLevel 0 with uid 7, the last field line is two spaces then "uid = 7",
	 * followed by "}" at column zero. A null retcode or uid throws NullPointerException.
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel+2; ++i)
			out.print(' ');
		out.print("retcode = ");
		out.print(retcode.toString());
		out.println(',');
		for (int i = 0; i < indentLevel+2; ++i)
			out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println(',');
		for (int i = 0; i < indentLevel+2; ++i)
			out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println();
		
		for (int i = 0; i < indentLevel; ++i)
			out.print(' ');
		out.print('}');
	}
	public void print(PrintStream out) {
		print(out, 0);
	}
	
	@Override
	public String toString() {
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(bOut);
		print(pout);
		pout.close();
		return bOut.toString();
	}
	}
