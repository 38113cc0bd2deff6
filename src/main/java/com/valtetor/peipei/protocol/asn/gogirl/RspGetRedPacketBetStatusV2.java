/*
 * Carries a retcode integer, a retmsg byte string and a nested BroadcastInfo as one encoded
 * sequence, with the same fields and steps as RspGetRedPacketStatus. The copy constructor, encode,
 * decode and print all take the fields in the same order. The nested BroadcastInfo handles its own
 * part through its own copy constructor, encode, decode and print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRedPacketBetStatusV2 {
	public BigInteger	retcode;
	public byte[]	    retmsg;
	public BroadcastInfo	broadcastInfo	= new BroadcastInfo();
	
	public RspGetRedPacketBetStatusV2() {
	}
	
	public RspGetRedPacketBetStatusV2(RspGetRedPacketBetStatusV2 initValue) {
		retcode = initValue.retcode;
		// The copy gets its own byte array. retcode is shared by reference, and a BigInteger
		// cannot be changed in place.
		retmsg = new byte[initValue.retmsg.length];
		System.arraycopy(initValue.retmsg, 0, retmsg, 0, initValue.retmsg.length);
		broadcastInfo = new BroadcastInfo(initValue.broadcastInfo);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		// Every field is written between beginSequence() and endSequence(sv), in declaration order. Decode relies
		// on that exact order.
		int sv = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		broadcastInfo.encode(enc);
		enc.endSequence(sv);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int sv = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		// decode fills the existing BroadcastInfo rather than creating a new one, so any earlier
		// reference to that nested object sees the decoded values.
		broadcastInfo.decode(dec);
		dec.endSequence(sv);
	}
	
	public void print(PrintStream ps, int indent) {
		// There are no leading spaces here because the caller has already printed the field label,
		// so the opening brace continues that line.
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
		ps.print("broadcastInfo = ");
		broadcastInfo.print(ps, indent + 2);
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
		// Closing the PrintStream flushes it before the bytes are turned into a string with the
		// platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream dbg = new PrintStream(baos);
		print(dbg);
		dbg.close();
		return baos.toString();
	}
}
