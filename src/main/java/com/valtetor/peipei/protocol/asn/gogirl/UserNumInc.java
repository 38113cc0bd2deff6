/*
 * Holds a uid, a nested PeriodNumIncInfoList, two BIGINT fields and two octet strings, and turns
 * them into one ASN.1 SEQUENCE and back, with encode and decode following the same field order.
 * print gives an indented text form, which toString collects into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class UserNumInc {

	/**
	 * The nested list is created here so that decode can fill it in place; the other fields start
	 * null.
	 */
	public UserNumInc() {
		periodnuminclist = new PeriodNumIncInfoList();
	}

	/** BIGINT */
	public BigInteger uid;
	public PeriodNumIncInfoList periodnuminclist;
	/** BIGINT */
	public BigInteger revint0;
	/** BIGINT */
	public BigInteger revint1;
	public byte[] revstr0;
	public byte[] revstr1;

	/**
	 * Shares the immutable BigInteger references, rebuilds the nested list through its copy
	 * constructor and gives the copy its own byte arrays. Both revstr fields of that must be
	 * non-null, since their lengths are read.
	 */
	public UserNumInc(UserNumInc that) {
		this.uid = that.uid;
		this.periodnuminclist = new PeriodNumIncInfoList(that.periodnuminclist);
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revstr0 = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		this.revstr1 = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
	}

	/**
	 * The len from beginSequence is handed back to endSequence. uid goes first and revstr1 last,
	 * and decode reads in exactly this order, so the two methods must change together.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int len = enc.beginSequence();

		enc.encodeInteger(uid);
		periodnuminclist.encode(enc);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeOctetString(revstr0);
		enc.encodeOctetString(revstr1);

		enc.endSequence(len);
	}

	/**
	 * Replaces each scalar field and decodes into the list the constructor created, in the same
	 * order encode wrote them.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int len = dec.beginSequence();

		uid = dec.decodeInteger();
		periodnuminclist.decode(dec);
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revstr0 = dec.decodeOctetString();
		revstr1 = dec.decodeOctetString();

		dec.endSequence(len);
	}

	/**
	 * Each field line is indented by indent+2 spaces and ends in a comma, except revstr1. With
	 * indent 0, the brace closes at column 0 and periodnuminclist is printed with indent 2. uid,
	 * revint0 and revint1 must be non-null, since toString is called on them.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("periodnuminclist = ");
		periodnuminclist.print(ps, indent + 2);
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revstr0 = ");
		ps.print(ByteArrayFormatter.format(revstr0));
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revstr1 = ");
		ps.print(ByteArrayFormatter.format(revstr1));
		ps.println();

		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
