/*
 * Carries a retcode integer and a retmsg octet string as one ASN sequence: encode writes them and
 * decode reads them in the same fixed order. print and toString render both fields as indented
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspRewardThresholdChat
{
	public RspRewardThresholdChat() {
	}
	
	public RspRewardThresholdChat(RspRewardThresholdChat that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		// The copy gets its own retmsg array sized from the source, so that.retmsg must be
		// non-null; retcode is shared because BigInteger is immutable.
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}
	
	public void encode(AsnEncoder p__asnEnc) throws AsnCodecException {
		int p__asnEncCP = p__asnEnc.beginSequence();
		p__asnEnc.encodeInteger(retcode);
		p__asnEnc.encodeOctetString(retmsg);
		p__asnEnc.endSequence(p__asnEncCP);
	}
	
	public void decode(AsnDecoder p__asnDec) throws AsnCodecException {
		int p__asnDecCP = p__asnDec.beginSequence();
		// A decode that throws after this point leaves retcode with its new value and retmsg with
		// its old one, so the instance may be half updated.
		this.retcode = p__asnDec.decodeInteger();
		this.retmsg = p__asnDec.decodeOctetString();
		p__asnDec.endSequence(p__asnDecCP);
	}
	
	public void print(PrintStream p__ps, int p__indent) {
		// The opening brace line is printed without indent so this value can follow a "name = "
		// label when nested; the field lines use indent plus 2.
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
}
