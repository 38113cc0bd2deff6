/*
 * Carries eight request values, seven BigIntegers followed by the byte array desc, and converts
 * them to and from one ASN.1 SEQUENCE via AsnEncoder and AsnDecoder in a fixed order. The copy
 * constructor clones an instance with its own desc array, while print and toString give an
 * indented text dump. print dereferences every field, so all must be set before printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqCreateRedPacketV2 {

	public BigInteger type;
	
	public BigInteger sndtype;
	
	public BigInteger uid;
	
	public BigInteger timeouttime;
	
	public BigInteger totalgoldcoin;
	
	public BigInteger totalsilvercoin;
	
	public BigInteger portionnum;
	
	public byte[] desc;

	/**
	 * The order type, sndtype, uid, timeouttime, totalgoldcoin, totalsilvercoin, portionnum, desc
	 * is the layout the bytes carry and must match decode exactly.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The value returned by beginSequence is passed to endSequence so that both calls refer to
		// the same SEQUENCE.
		int pos = encoder.beginSequence();
		encoder.encodeInteger(type);
		encoder.encodeInteger(sndtype);
		encoder.encodeInteger(uid);
		encoder.encodeInteger(timeouttime);
		encoder.encodeInteger(totalgoldcoin);
		encoder.encodeInteger(totalsilvercoin);
		encoder.encodeInteger(portionnum);
		encoder.encodeOctetString(desc);
		encoder.endSequence(pos);
	}

	/**
	 * Overwrites all eight fields from the next SEQUENCE; values are assigned by position, so a
	 * peer sending them in another order would land them in the wrong fields.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		type = decoder.decodeInteger();
		sndtype = decoder.decodeInteger();
		uid = decoder.decodeInteger();
		timeouttime = decoder.decodeInteger();
		totalgoldcoin = decoder.decodeInteger();
		totalsilvercoin = decoder.decodeInteger();
		portionnum = decoder.decodeInteger();
		desc = decoder.decodeOctetString();
		decoder.endSequence(pos);
	}

	public ReqCreateRedPacketV2() {
		
	}

	/**
	 * Only desc needs a new array, since the BigIntegers are immutable; rhs.desc must be non-null
	 * for its length to be read.
	 */
	public ReqCreateRedPacketV2(ReqCreateRedPacketV2 rhs) {
		this.type = rhs.type;
		this.sndtype = rhs.sndtype;
		this.uid = rhs.uid;
		this.timeouttime = rhs.timeouttime;
		this.totalgoldcoin = rhs.totalgoldcoin;
		this.totalsilvercoin = rhs.totalsilvercoin;
		this.portionnum = rhs.portionnum;
		this.desc = new byte[rhs.desc.length];
		System.arraycopy(rhs.desc, 0, this.desc, 0, rhs.desc.length);
	}

	/**
	 * The opening line is printed without indentation so a caller can place it after its own text;
	 * with indentLevel 2 each field line starts with 4 spaces and the closing brace with 2.
	 */
	public void print(PrintStream ps, int indentLevel) {
		ps.println("{ -- SEQUENCE --");
		int i;
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("type = ");
		ps.print(type.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("sndtype = ");
		ps.print(sndtype.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("timeouttime = ");
		ps.print(timeouttime.toString());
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
		// desc is printed through ByteArrayFormatter rather than as a number, and as the last
		// field it ends with a bare newline instead of a comma.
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
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		ps.close();
		return bo.toString();
	}
}
