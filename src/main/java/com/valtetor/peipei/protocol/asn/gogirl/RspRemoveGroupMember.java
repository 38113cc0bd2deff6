/*
 * Represents retcode, retmsg, quituid and memberid as one ASN sequence: three integers around one
 * octet string, written by encode and read by decode in that fixed order. print lays the fields
 * out one per line, and toString reuses it to return the text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspRemoveGroupMember
{
	public RspRemoveGroupMember() {
	}
	
	public RspRemoveGroupMember(RspRemoveGroupMember that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// quituid and memberid are BigInteger references copied as they are, which is enough
		// because BigInteger is immutable.
		this.quituid = that.quituid;
		this.memberid = that.memberid;
	}
	
	public void encode(AsnEncoder p__asnEnc) throws AsnCodecException {
		int p__asnEncCP = p__asnEnc.beginSequence();
		p__asnEnc.encodeInteger(retcode);
		p__asnEnc.encodeOctetString(retmsg);
		p__asnEnc.encodeInteger(quituid);
		// This field order must match decode exactly; swapping quituid and memberid in only one of
		// the two would silently exchange their values on a round trip.
		p__asnEnc.encodeInteger(memberid);
		p__asnEnc.endSequence(p__asnEncCP);
	}
	
	public void decode(AsnDecoder p__asnDec) throws AsnCodecException {
		int p__asnDecCP = p__asnDec.beginSequence();
		this.retcode = p__asnDec.decodeInteger();
		this.retmsg = p__asnDec.decodeOctetString();
		this.quituid = p__asnDec.decodeInteger();
		this.memberid = p__asnDec.decodeInteger();
		p__asnDec.endSequence(p__asnDecCP);
	}
	
	public void print(PrintStream p__ps, int p__indent) {
		// With indent 0 the output is "{ -- SEQUENCE --", then four lines that each start with two
		// spaces, such as "retcode = 0,". The last line, memberid, has no trailing comma, and a
		// final "}" follows with no newline after it.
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
		p__ps.print("quituid = ");
		p__ps.print(quituid.toString());
		p__ps.println(',');
		for (int i = 0; i < p__indent + 2; i++)
			p__ps.print(' ');
		p__ps.print("memberid = ");
		p__ps.print(memberid.toString());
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
		ByteArrayOutputStream p__baos = new ByteArrayOutputStream();
		PrintStream p__ps = new PrintStream(p__baos);
		print(p__ps);
		p__ps.close();
		return p__baos.toString();
	}
	
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger quituid;
	public BigInteger memberid;
}
