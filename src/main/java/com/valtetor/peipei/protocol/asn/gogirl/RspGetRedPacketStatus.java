/*
 * Encodes and decodes a response made of retcode, retmsg and a nested BroadcastInfo as one
 * sequence. Its fields and methods match RspGetRedPacketStatusV2 line for line, so the two classes
 * make the same encoder calls for the same values. The copy constructor copies retmsg into a new
 * array and builds a new BroadcastInfo from the source's, while print and toString give the text
 * form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRedPacketStatus {
	public BigInteger	  retcode;
	public byte[]	      retmsg;
	/**
	 * Allocated here so decode can call decode on it directly; the copy constructor swaps in a new
	 * instance.
	 */
	public BroadcastInfo	broadcastInfo	= new BroadcastInfo();
	
	public RspGetRedPacketStatus() {
	}
	
	public RspGetRedPacketStatus(RspGetRedPacketStatus initValue) {
		retcode = initValue.retcode;
		// Reading length on the source's retmsg throws NullPointerException if that array was
		// never set.
		retmsg = new byte[initValue.retmsg.length];
		System.arraycopy(initValue.retmsg, 0, retmsg, 0, initValue.retmsg.length);
		broadcastInfo = new BroadcastInfo(initValue.broadcastInfo);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int sv = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		// The nested BroadcastInfo writes itself inside this still-open sequence, so endSequence
		// must come after it.
		broadcastInfo.encode(enc);
		enc.endSequence(sv);
	}
	
	/**
	 * Field order must match encode exactly. The value from beginSequence() goes back to endSequence() only after
	 * the nested record is read.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int sv = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		broadcastInfo.decode(dec);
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
		// The dump is built in memory. With indent 0, the fields sit two spaces in and the closing
		// '}' ends the string with no trailing newline.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream dbg = new PrintStream(baos);
		print(dbg);
		dbg.close();
		return baos.toString();
	}
}
