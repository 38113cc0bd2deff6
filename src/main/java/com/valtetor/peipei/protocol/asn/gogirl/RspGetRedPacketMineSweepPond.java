/*
 * Holds a response made of a value integer followed by retcode and retmsg, with no nested record.
 * Unlike the other responses in this package, value comes first, so the encoded sequence starts
 * with value and not with retcode. encode, decode, the copy constructor and print all keep that
 * order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRedPacketMineSweepPond {
	public BigInteger	value;
	public BigInteger	retcode;
	public byte[]	    retmsg;
	
	public RspGetRedPacketMineSweepPond() {
	}
	
	public RspGetRedPacketMineSweepPond(RspGetRedPacketMineSweepPond initValue) {
		value = initValue.value;
		retcode = initValue.retcode;
		// The only field copied into a new object. value and retcode are immutable BigIntegers and
		// are shared by reference.
		retmsg = new byte[initValue.retmsg.length];
		System.arraycopy(initValue.retmsg, 0, retmsg, 0, initValue.retmsg.length);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int sv = enc.beginSequence();
		// value is written first; a decoder that expects retcode in first place would read value
		// into it.
		enc.encodeInteger(value);
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		enc.endSequence(sv);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int sv = dec.beginSequence();
		value = dec.decodeInteger();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		dec.endSequence(sv);
	}
	
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("value = ");
		ps.print(value.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retcode = ");
		ps.print(retcode.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(retmsg));
		// This is the last field, so println comes without a comma and the closing brace follows
		// at the caller's indent. For example, with indent 0 each field line starts with two
		// spaces and the '}' lands in column 0.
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
