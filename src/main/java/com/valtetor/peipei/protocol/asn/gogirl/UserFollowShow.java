/*
 * Carries a record of two BIGINT identifiers (uid first, then curid), a nested FollowShowInfoList,
 * six BIGINT fields and four octet strings, and converts it to and from one ASN.1 SEQUENCE. encode
 * and decode share one fixed field order that defines the wire layout. print renders an indented
 * text form that toString returns as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class UserFollowShow {

	/**
	 * Creates the nested list so that decode can fill it in place; all other fields start null.
	 */
	public UserFollowShow() {
		followshowlist = new FollowShowInfoList();
	}

	/** BIGINT */
	public BigInteger uid;
	/** BIGINT */
	public BigInteger curid;
	public FollowShowInfoList followshowlist;
	/** BIGINT */
	public BigInteger revint0;
	/** BIGINT */
	public BigInteger revint1;
	/** BIGINT */
	public BigInteger revint2;
	/** BIGINT */
	public BigInteger revint3;
	/** BIGINT */
	public BigInteger revint4;
	/** BIGINT */
	public BigInteger revint5;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	/**
	 * Shares the immutable BigInteger references, rebuilds the nested list through its copy
	 * constructor and copies each byte array into a new array of the same length. All four revstr
	 * fields of that must be non-null, since their lengths are read.
	 */
	public UserFollowShow(UserFollowShow that) {
		this.uid = that.uid;
		this.curid = that.curid;
		this.followshowlist = new FollowShowInfoList(that.followshowlist);
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revint3 = that.revint3;
		this.revint4 = that.revint4;
		this.revint5 = that.revint5;
		this.revstr0 = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		this.revstr1 = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
		this.revstr2 = new byte[that.revstr2.length];
		System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
		this.revstr3 = new byte[that.revstr3.length];
		System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
	}

	/**
	 * Opens a SEQUENCE and writes uid before curid, the reverse of UserFollowList. It then writes
	 * the nested list, revint0 to revint5 and revstr0 to revstr3, and closes the SEQUENCE with the
	 * len that beginSequence returned. Changing this order without the same change in decode
	 * shifts every later field into the wrong slot.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int len = enc.beginSequence();

		enc.encodeInteger(uid);
		enc.encodeInteger(curid);
		followshowlist.encode(enc);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeInteger(revint2);
		enc.encodeInteger(revint3);
		enc.encodeInteger(revint4);
		enc.encodeInteger(revint5);
		enc.encodeOctetString(revstr0);
		enc.encodeOctetString(revstr1);
		enc.encodeOctetString(revstr2);
		enc.encodeOctetString(revstr3);

		enc.endSequence(len);
	}

	/**
	 * Reads the fields back in the order encode wrote them, replacing each scalar field and
	 * decoding followlist's counterpart into the list the constructor created.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int len = dec.beginSequence();

		uid = dec.decodeInteger();
		curid = dec.decodeInteger();
		followshowlist.decode(dec);
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		revint3 = dec.decodeInteger();
		revint4 = dec.decodeInteger();
		revint5 = dec.decodeInteger();
		revstr0 = dec.decodeOctetString();
		revstr1 = dec.decodeOctetString();
		revstr2 = dec.decodeOctetString();
		revstr3 = dec.decodeOctetString();

		dec.endSequence(len);
	}

	/**
	 * Field lines are indented by indent+2 spaces, and the nested list is printed at indent+2.
	 * Only the last field, revstr3, lacks a trailing comma, and the closing brace is indented by
	 * indent. Every BigInteger field must be non-null, since toString is called on it.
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
		ps.print("curid = ");
		ps.print(curid.toString());
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("followshowlist = ");
		followshowlist.print(ps, indent + 2);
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
		ps.print("revint2 = ");
		ps.print(revint2.toString());
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint3 = ");
		ps.print(revint3.toString());
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint4 = ");
		ps.print(revint4.toString());
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint5 = ");
		ps.print(revint5.toString());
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
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revstr2 = ");
		ps.print(ByteArrayFormatter.format(revstr2));
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revstr3 = ");
		ps.print(ByteArrayFormatter.format(revstr3));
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
		// Captures print output in memory. Closing the stream flushes it before the bytes are
		// turned into a String.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
