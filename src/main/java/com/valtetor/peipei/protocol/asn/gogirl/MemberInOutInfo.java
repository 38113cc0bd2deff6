/*
 * Holds one record of thirteen values, integers and byte strings, and converts it to and from an
 * ASN sequence through AsnEncoder and AsnDecoder. encode and decode walk the public fields in one
 * fixed order, so bytes written by encode decode correctly only while both methods keep that
 * order. print renders the record as an indented text block, and toString captures that block as a
 * String. A new object has every field null, so fields must be filled before print or the copy
 * constructor is used.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class MemberInOutInfo {

	/**
	 * Public and mutable; encode, decode and print read these fields directly, in their declared
	 * order.
	 */
	public BigInteger createtime;
	public BigInteger groupid;
	public BigInteger act;
	public BigInteger uid;
	public byte[] nick;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	public MemberInOutInfo() {
	}

	/**
	 * The BigInteger fields share rhs's references, which is enough because a BigInteger cannot
	 * change in place. Each byte array gets a fresh copy, so later edits to one object's bytes do
	 * not reach the other. Every byte-array field of rhs must be non-null, because reading .length
	 * on null throws NullPointerException.
	 */
	public MemberInOutInfo(MemberInOutInfo rhs) {
		createtime = rhs.createtime;
		groupid = rhs.groupid;
		act = rhs.act;
		uid = rhs.uid;
		nick = new byte[rhs.nick.length];
		System.arraycopy(rhs.nick, 0, nick, 0, rhs.nick.length);
		revint0 = rhs.revint0;
		revint1 = rhs.revint1;
		revint2 = rhs.revint2;
		revint3 = rhs.revint3;
		revstr0 = new byte[rhs.revstr0.length];
		System.arraycopy(rhs.revstr0, 0, revstr0, 0, rhs.revstr0.length);
		revstr1 = new byte[rhs.revstr1.length];
		System.arraycopy(rhs.revstr1, 0, revstr1, 0, rhs.revstr1.length);
		revstr2 = new byte[rhs.revstr2.length];
		System.arraycopy(rhs.revstr2, 0, revstr2, 0, rhs.revstr2.length);
		revstr3 = new byte[rhs.revstr3.length];
		System.arraycopy(rhs.revstr3, 0, revstr3, 0, rhs.revstr3.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The value that beginSequence returns is kept and handed to endSequence to close this
		// same sequence.
		int len = encoder.beginSequence();

		encoder.encodeInteger(createtime);

		encoder.encodeInteger(groupid);

		encoder.encodeInteger(act);

		encoder.encodeInteger(uid);

		encoder.encodeOctetString(nick);

		encoder.encodeInteger(revint0);

		encoder.encodeInteger(revint1);

		encoder.encodeInteger(revint2);

		encoder.encodeInteger(revint3);

		encoder.encodeOctetString(revstr0);

		encoder.encodeOctetString(revstr1);

		encoder.encodeOctetString(revstr2);

		encoder.encodeOctetString(revstr3);

		encoder.endSequence(len);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// Reads fields in exactly the order that encode writes them; swapping two lines here would
		// put each value in the wrong field.
		int len = decoder.beginSequence();

		createtime = decoder.decodeInteger();

		groupid = decoder.decodeInteger();

		act = decoder.decodeInteger();

		uid = decoder.decodeInteger();

		nick = decoder.decodeOctetString();

		revint0 = decoder.decodeInteger();

		revint1 = decoder.decodeInteger();

		revint2 = decoder.decodeInteger();

		revint3 = decoder.decodeInteger();

		revstr0 = decoder.decodeOctetString();

		revstr1 = decoder.decodeOctetString();

		revstr2 = decoder.decodeOctetString();

		revstr3 = decoder.decodeOctetString();

		decoder.endSequence(len);

	}

	public void print(java.io.PrintStream ps, int indent) {
		// Each field goes on its own line after indent + 2 spaces and ends with a comma, except
		// the last. The closing brace follows at indent spaces with no newline. With indent 0 the
		// output begins "{ -- SEQUENCE --" and then "  createtime = 5,". A null integer field
		// throws NullPointerException.
		int i;
		ps.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("createtime = ");
		ps.print(createtime.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("groupid = ");
		ps.print(groupid.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("act = ");
		ps.print(act.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("nick = ");
		ps.print(ByteArrayFormatter.format(nick));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint2 = ");
		ps.print(revint2.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint3 = ");
		ps.print(revint3.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr0 = ");
		ps.print(ByteArrayFormatter.format(revstr0));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr1 = ");
		ps.print(ByteArrayFormatter.format(revstr1));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr2 = ");
		ps.print(ByteArrayFormatter.format(revstr2));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr3 = ");
		ps.print(ByteArrayFormatter.format(revstr3));
		ps.println();
		for (i = 0; i < indent; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(java.io.PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		// print writes into an in-memory buffer. close flushes the stream, and the bytes then
		// become a String in the platform default charset.
		java.io.ByteArrayOutputStream ostrm = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(ostrm);
		print(ps);
		ps.close();
		return ostrm.toString();
	}

}
