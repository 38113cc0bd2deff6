/*
 * Holds one response made of a retcode integer, a retmsg byte string and a nested
 * RedPacketBetCreateInfo, and moves it to and from the codec as a single sequence. encode and
 * decode handle the three fields in the same order, and the nested object writes or reads its own
 * part inside the open sequence. print builds an indented text dump, and toString captures that
 * dump as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRedPacketBetStatus {
	public BigInteger	              retcode;
	public byte[]	                  retmsg;
	/**
	 * Allocated with the object so decode can fill it in place. retcode and retmsg start null, and
	 * print calls toString on retcode directly, so retcode must be set before printing.
	 */
	public RedPacketBetCreateInfo	  redPacketBetCreateInfo	= new RedPacketBetCreateInfo();
	
	public RspGetRedPacketBetStatus() {
	}
	
	public RspGetRedPacketBetStatus(RspGetRedPacketBetStatus initValue) {
		retcode = initValue.retcode;
		// The copy gets its own array of message bytes. A null retmsg in the source throws
		// NullPointerException at this length read.
		retmsg = new byte[initValue.retmsg.length];
		System.arraycopy(initValue.retmsg, 0, retmsg, 0, initValue.retmsg.length);
		redPacketBetCreateInfo = new RedPacketBetCreateInfo(initValue.redPacketBetCreateInfo);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int sv = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		redPacketBetCreateInfo.encode(enc);
		enc.endSequence(sv);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int sv = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		redPacketBetCreateInfo.decode(dec);
		dec.endSequence(sv);
	}
	
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retcode = ");
		ps.print(retcode.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(retmsg));
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("redPacketBetCreateInfo = ");
		// Passing indent + 2 lets the nested record lay out its lines relative to this field's
		// column. The println below ends the line after the nested record's closing brace.
		redPacketBetCreateInfo.print(ps, indent + 2);
		ps.println();
		for (int i = 0; i < indent; i++)
			ps.print(' ');
		ps.print('}');
	}
	
	public void print(PrintStream ps) {
		print(ps, 0);
	}
	
	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream dbg = new PrintStream(baos);
		print(dbg);
		dbg.close();
		return baos.toString();
	}
}
