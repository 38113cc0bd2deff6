/*
 * Carries a retcode integer, a retmsg octet string and a nested RedMinePacketRobotConf as one ASN
 * sequence. encode writes the three in that order and decode reads them back in the same order, so
 * the two methods must change together. The nested conf is encoded, decoded, copied and printed
 * through its own methods, and toString reuses print to build its text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspRedMinePacketRobotList
{
	
	public RspRedMinePacketRobotList()
	{
	}
	
	public RspRedMinePacketRobotList(RspRedMinePacketRobotList that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// conf is copied through its own copy constructor, so the two instances do not share it.
		// retmsg likewise gets a new array, and that.retmsg must be non-null because its length is
		// read.
		this.conf = new RedMinePacketRobotConf(that.conf);
	}
	
	public void encode(AsnEncoder p__asnEnc) throws AsnCodecException {
		int p__asnEncCP = p__asnEnc.beginSequence();
		p__asnEnc.encodeInteger(retcode);
		p__asnEnc.encodeOctetString(retmsg);
		this.conf.encode(p__asnEnc);
		p__asnEnc.endSequence(p__asnEncCP);
	}
	
	public void decode(AsnDecoder p__asnDec) throws AsnCodecException {
		int p__asnDecCP = p__asnDec.beginSequence();
		this.retcode = p__asnDec.decodeInteger();
		this.retmsg = p__asnDec.decodeOctetString();
		// Decodes into the conf object already held rather than creating one, so conf must be
		// non-null; the field initializer gives each new instance one.
		this.conf.decode(p__asnDec);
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
		p__ps.print("conf = ");
		// The nested value is printed at indent plus 2, so its closing brace lines up with this
		// sequence's field names.
		conf.print(p__ps, p__indent + 2);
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
	public RedMinePacketRobotConf conf = new RedMinePacketRobotConf();
}
