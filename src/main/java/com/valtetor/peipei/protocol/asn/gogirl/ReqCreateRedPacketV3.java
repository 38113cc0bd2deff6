/*
 * Carries six request values, five BigIntegers followed by the byte array desc, and converts them
 * to and from one ASN.1 SEQUENCE via AsnEncoder and AsnDecoder in a fixed order. The copy
 * constructor clones an instance with its own desc array, and print and toString produce an
 * indented text dump. Fields are public and start null; print dereferences each one, so all must
 * be set first.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqCreateRedPacketV3 {

	public BigInteger uid;
	
	public BigInteger togroupid;
	
	public BigInteger totalgoldcoin;
	
	public BigInteger totalsilvercoin;
	
	public BigInteger portionnum;
	
	public byte[] desc;

	/**
	 * Writes uid, togroupid, totalgoldcoin, totalsilvercoin, portionnum and desc in that order,
	 * which decode reads back by position, so both methods and every peer must agree on it.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(togroupid);
		encoder.encodeInteger(totalgoldcoin);
		encoder.encodeInteger(totalsilvercoin);
		encoder.encodeInteger(portionnum);
		encoder.encodeOctetString(desc);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		togroupid = decoder.decodeInteger();
		totalgoldcoin = decoder.decodeInteger();
		totalsilvercoin = decoder.decodeInteger();
		portionnum = decoder.decodeInteger();
		desc = decoder.decodeOctetString();
		decoder.endSequence(pos);
	}

	public ReqCreateRedPacketV3() {
		
	}

	/**
	 * The immutable BigIntegers are shared while desc gets a fresh copy, so editing one object's
	 * bytes leaves the other unchanged; rhs.desc must be non-null.
	 */
	public ReqCreateRedPacketV3(ReqCreateRedPacketV3 rhs) {
		this.uid = rhs.uid;
		this.togroupid = rhs.togroupid;
		this.totalgoldcoin = rhs.totalgoldcoin;
		this.totalsilvercoin = rhs.totalsilvercoin;
		this.portionnum = rhs.portionnum;
		this.desc = new byte[rhs.desc.length];
		System.arraycopy(rhs.desc, 0, this.desc, 0, rhs.desc.length);
	}

	/**
	 * Field lines use indentLevel + 2 spaces and end in a comma except for desc, which is last;
	 * the closing brace uses indentLevel spaces and no newline, so with indentLevel 0 it sits at
	 * the start of its line.
	 */
	public void print(PrintStream ps, int indentLevel) {
		ps.println("{ -- SEQUENCE --");
		int i;
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("togroupid = ");
		ps.print(togroupid.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("totalgoldcoin = ");
		ps.print(totalgoldcoin.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("totalsilvercoin = ");
		ps.print(totalsilvercoin.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("portionnum = ");
		ps.print(portionnum.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("desc = ");
		ps.print(ByteArrayFormatter.format(desc));
		ps.println();
		for (i = 0; i < indentLevel; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		// Collects the print output in memory; ps.close flushes it, and bo.toString decodes the
		// bytes with the platform default charset.
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		ps.close();
		return bo.toString();
	}
}
