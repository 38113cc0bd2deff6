/*
 * Represents retcode, retmsg, revint and revstr as one ASN sequence, alternating integer and octet
 * string, written by encode and read by decode in that order. The copy constructor makes fresh
 * arrays for both byte fields, print writes them through ByteArrayFormatter, and toString returns
 * print's output as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspReportAppInfo
{
	public RspReportAppInfo() {
	}
	
	public RspReportAppInfo(RspReportAppInfo that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.revint = that.revint;
		// revstr gets its own array just like retmsg, so both that.retmsg and that.revstr must be
		// non-null, or the copy fails with a NullPointerException.
		this.revstr = new byte[that.revstr.length];
		System.arraycopy(that.revstr, 0, this.revstr, 0, that.revstr.length);
	}
	
	public void encode(AsnEncoder p__asnEnc) throws AsnCodecException {
		int p__asnEncCP = p__asnEnc.beginSequence();
		p__asnEnc.encodeInteger(retcode);
		p__asnEnc.encodeOctetString(retmsg);
		p__asnEnc.encodeInteger(revint);
		p__asnEnc.encodeOctetString(revstr);
		p__asnEnc.endSequence(p__asnEncCP);
	}
	
	public void decode(AsnDecoder p__asnDec) throws AsnCodecException {
		int p__asnDecCP = p__asnDec.beginSequence();
		this.retcode = p__asnDec.decodeInteger();
		this.retmsg = p__asnDec.decodeOctetString();
		this.revint = p__asnDec.decodeInteger();
		// decode replaces revstr with the array the decoder returns rather than filling the old
		// one, so an array taken from this field earlier keeps its old content.
		this.revstr = p__asnDec.decodeOctetString();
		p__asnDec.endSequence(p__asnDecCP);
	}
	
	public void print(PrintStream p__ps, int p__indent) {
		p__ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < p__indent + 2; i++)
			p__ps.print(' ');
		p__ps.print("retcode = ");
		p__ps.print(retcode.toString());
		p__ps.println(',');
		for (int i = 0; i < p__indent + 2; i++)
			p__ps.print(' ');
		p__ps.print("retmsg = ");
		p__ps.print(ByteArrayFormatter.format(retmsg));
		p__ps.println(',');
		for (int i = 0; i < p__indent + 2; i++)
			p__ps.print(' ');
		p__ps.print("revint = ");
		p__ps.print(revint.toString());
		p__ps.println(',');
		for (int i = 0; i < p__indent + 2; i++)
			p__ps.print(' ');
		p__ps.print("revstr = ");
		p__ps.print(ByteArrayFormatter.format(revstr));
		p__ps.println();
		for (int i = 0; i < p__indent; i++)
			p__ps.print(' ');
		p__ps.print('}');
	}
	
	public void print(PrintStream p__ps) {
		print(p__ps, 0);
	}
	
	@Override
	public String toString() {
		// The collected bytes are turned into text with the platform default charset; the stream
		// is closed first so every printed character has reached the buffer.
		ByteArrayOutputStream p__baos = new ByteArrayOutputStream();
		PrintStream p__ps = new PrintStream(p__baos);
		print(p__ps);
		p__ps.close();
		return p__baos.toString();
	}
	
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger revint;
	public byte[] revstr;
}
