/*
 * Holds a response made of retcode, retmsg and two integers, isopenprivateredpakcet and
 * isopengroupredpacket, with no nested record. encode writes the four fields into one sequence in
 * declaration order, and decode reads them back in that same order. print lists each field with
 * its label, and toString returns that listing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRedpacketOpenInfo {
	public BigInteger	retcode;
	public byte[]	    retmsg;
	/**
	 * The field name, its printed label and its place in encode and decode all use this spelling.
	 * Renaming the field means changing each of these and changes the text that print produces.
	 */
	public BigInteger	isopenprivateredpakcet;
	public BigInteger	isopengroupredpacket;
	
	public RspGetRedpacketOpenInfo() {
	}
	
	public RspGetRedpacketOpenInfo(RspGetRedpacketOpenInfo initValue) {
		retcode = initValue.retcode;
		retmsg = new byte[initValue.retmsg.length];
		System.arraycopy(initValue.retmsg, 0, retmsg, 0, initValue.retmsg.length);
		isopenprivateredpakcet = initValue.isopenprivateredpakcet;
		isopengroupredpacket = initValue.isopengroupredpacket;
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int sv = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		// Two integers follow retmsg, the private one before the group one. decode must read them
		// in this same order, or their values are swapped.
		enc.encodeInteger(isopenprivateredpakcet);
		enc.encodeInteger(isopengroupredpacket);
		enc.endSequence(sv);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int sv = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		isopenprivateredpakcet = dec.decodeInteger();
		isopengroupredpacket = dec.decodeInteger();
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
		ps.print("isopenprivateredpakcet = ");
		ps.print(isopenprivateredpakcet.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("isopengroupredpacket = ");
		ps.print(isopengroupredpacket.toString());
		// The last field ends with println and no comma, and the closing brace then goes at the
		// caller's indent.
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
