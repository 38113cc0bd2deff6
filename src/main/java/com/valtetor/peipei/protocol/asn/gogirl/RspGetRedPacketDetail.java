/*
 * Represents a response made of retcode, retmsg, a total integer and a nested RedPacketInfo, and
 * serializes them as one codec sequence. encode writes the four fields in declaration order and
 * decode reads them back in that same order, so the two methods must change together. print
 * renders one labelled field per line, and toString returns that rendering.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRedPacketDetail {
	public BigInteger	 retcode;
	public byte[]	     retmsg;
	public BigInteger	 total;
	public RedPacketInfo	redpacket	= new RedPacketInfo();
	
	public RspGetRedPacketDetail() {
	}
	
	public RspGetRedPacketDetail(RspGetRedPacketDetail initValue) {
		retcode = initValue.retcode;
		retmsg = new byte[initValue.retmsg.length];
		System.arraycopy(initValue.retmsg, 0, retmsg, 0, initValue.retmsg.length);
		total = initValue.total;
		redpacket = new RedPacketInfo(initValue.redpacket);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int sv = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		// total sits between retmsg and the nested record in the encoded form. Moving it here
		// without the same move in decode misaligns every field read after it.
		enc.encodeInteger(total);
		redpacket.encode(enc);
		enc.endSequence(sv);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int sv = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		total = dec.decodeInteger();
		redpacket.decode(dec);
		dec.endSequence(sv);
	}
	
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retcode = ");
		// print calls toString on retcode and on total, so both must be non-null before this
		// method runs.
		ps.print(retcode.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(retmsg));
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("total = ");
		ps.print(total.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("redpacket = ");
		// The nested record prints from indent + 2. The println after it ends the line, and no
		// comma follows because this is the last field.
		redpacket.print(ps, indent + 2);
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
