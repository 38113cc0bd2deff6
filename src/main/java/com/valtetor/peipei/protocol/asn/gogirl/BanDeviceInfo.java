/*
 * Holds one record made of bantime, a byte-string imei, a uid, five further integers and five
 * further byte strings, and codes it as an ASN-style sequence. encode and decode share one fixed
 * field order, which is the only thing tying written data to the fields it is read back into.
 * print and toString give an indented text view in the same layout as the other generated records.
 * All fields start null and must be filled before any method other than decode is called.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class BanDeviceInfo
{
	public BanDeviceInfo() {
	}

	/**
	 * imei and the five byte strings are copied into new arrays, while bantime, uid and the
	 * integer fields share their immutable BigInteger values. A null array in val causes
	 * NullPointerException when its length is read.
	 */
	public BanDeviceInfo(BanDeviceInfo val) {
		this.bantime = val.bantime;
		this.imei = new byte[val.imei.length];
		System.arraycopy(val.imei, 0, this.imei, 0, val.imei.length);
		this.uid = val.uid;
		this.revint0 = val.revint0;
		this.revint1 = val.revint1;
		this.revint2 = val.revint2;
		this.revint3 = val.revint3;
		this.revint4 = val.revint4;
		this.revstr0 = new byte[val.revstr0.length];
		System.arraycopy(val.revstr0, 0, this.revstr0, 0, val.revstr0.length);
		this.revstr1 = new byte[val.revstr1.length];
		System.arraycopy(val.revstr1, 0, this.revstr1, 0, val.revstr1.length);
		this.revstr2 = new byte[val.revstr2.length];
		System.arraycopy(val.revstr2, 0, this.revstr2, 0, val.revstr2.length);
		this.revstr3 = new byte[val.revstr3.length];
		System.arraycopy(val.revstr3, 0, this.revstr3, 0, val.revstr3.length);
		this.revstr4 = new byte[val.revstr4.length];
		System.arraycopy(val.revstr4, 0, this.revstr4, 0, val.revstr4.length);
	}

	/**
	 * Writes bantime, imei and uid first, then the five integers, then the five byte strings, all
	 * inside one sequence closed with the length handle from beginSequence. decode must read in
	 * this exact order.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int elen = enc.beginSequence();
		enc.encodeInteger(bantime);
		enc.encodeOctetString(imei);
		enc.encodeInteger(uid);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeInteger(revint2);
		enc.encodeInteger(revint3);
		enc.encodeInteger(revint4);
		enc.encodeOctetString(revstr0);
		enc.encodeOctetString(revstr1);
		enc.encodeOctetString(revstr2);
		enc.encodeOctetString(revstr3);
		enc.encodeOctetString(revstr4);
		enc.endSequence(elen);
	}

	/**
	 * Each field is assigned as soon as it is decoded, so a failure midway leaves a mix of new and
	 * old values.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int elen = dec.beginSequence();
		bantime = dec.decodeInteger();
		imei = dec.decodeOctetString();
		uid = dec.decodeInteger();
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		revint3 = dec.decodeInteger();
		revint4 = dec.decodeInteger();
		revstr0 = dec.decodeOctetString();
		revstr1 = dec.decodeOctetString();
		revstr2 = dec.decodeOctetString();
		revstr3 = dec.decodeOctetString();
		revstr4 = dec.decodeOctetString();
		dec.endSequence(elen);
	}

	/**
	 * Thirteen lines at indent+2 spaces, with a comma ending each except revstr4's, then the brace
	 * at indent spaces with no trailing newline. With indent 2 the field lines start four spaces
	 * in.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("bantime = ");
		ps.print(bantime.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("imei = ");
		ps.print(ByteArrayFormatter.format(imei));
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("revint2 = ");
		ps.print(revint2.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("revint3 = ");
		ps.print(revint3.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("revint4 = ");
		ps.print(revint4.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("revstr0 = ");
		ps.print(ByteArrayFormatter.format(revstr0));
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("revstr1 = ");
		ps.print(ByteArrayFormatter.format(revstr1));
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("revstr2 = ");
		ps.print(ByteArrayFormatter.format(revstr2));
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("revstr3 = ");
		ps.print(ByteArrayFormatter.format(revstr3));
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("revstr4 = ");
		ps.print(ByteArrayFormatter.format(revstr4));
		ps.println();
		for (int i=0; i<indent; i++) ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	/**
	 * The PrintStream is closed before reading the buffer so nothing stays unflushed. The String
	 * uses the platform default charset.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

	public BigInteger bantime;
	public byte[] imei;
	public BigInteger uid;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
}
