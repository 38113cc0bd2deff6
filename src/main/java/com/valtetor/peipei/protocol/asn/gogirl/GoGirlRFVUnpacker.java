/*
 * Holds one nested SEQUENCE record of integers and octet strings; GoGirlRFVUnpackerList carries
 * these records inside a GoGirlRFV. encode and decode visit the fields in one fixed order, which
 * must stay identical in both methods because decode reads each value back by position. print
 * writes indented text that the list printer nests in its own output, and toString captures that
 * text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GoGirlRFVUnpacker {
	public BigInteger uid;

	public byte[] nick;

	public BigInteger gold;

	public BigInteger sec;

	public BigInteger usec;

	public BigInteger revint0;

	public BigInteger revint1;

	public BigInteger revint2;

	public BigInteger revint3;

	public BigInteger revint4;

	public BigInteger revint5;

	public byte[] revstr0;

	public byte[] revstr1;

	public byte[] revstr2;

	public byte[] revstr3;

	public byte[] revstr4;

	public byte[] revstr5;

	public GoGirlRFVUnpacker() {
	}

	/**
	 * The BigInteger fields are shared with the source, which is harmless because BigInteger is
	 * immutable. Each byte array gets its own copy.
	 */
	public GoGirlRFVUnpacker(GoGirlRFVUnpacker that) {
		this.uid = that.uid;
		// nick and revstr0 to revstr5 are each read for their length, so all of them must be
		// non-null in the source or a NullPointerException is thrown. The new arrays keep later
		// writes to the source from reaching this copy.
		this.nick = new byte[that.nick.length];
		System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
		this.gold = that.gold;
		this.sec = that.sec;
		this.usec = that.usec;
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
		this.revstr4 = new byte[that.revstr4.length];
		System.arraycopy(that.revstr4, 0, this.revstr4, 0, that.revstr4.length);
		this.revstr5 = new byte[that.revstr5.length];
		System.arraycopy(that.revstr5, 0, this.revstr5, 0, that.revstr5.length);
	}

	/**
	 * The order here is the encoded layout: uid, nick, gold, sec, usec, then the six revint
	 * fields, then the six revstr fields. The int from beginSequence is passed back to endSequence
	 * to close the same SEQUENCE.
	 */
	public void encode(AsnEncoder aenc) throws AsnCodecException {
		int seq = aenc.beginSequence();
		aenc.encodeInteger(uid);
		aenc.encodeOctetString(nick);
		aenc.encodeInteger(gold);
		aenc.encodeInteger(sec);
		aenc.encodeInteger(usec);
		aenc.encodeInteger(revint0);
		aenc.encodeInteger(revint1);
		aenc.encodeInteger(revint2);
		aenc.encodeInteger(revint3);
		aenc.encodeInteger(revint4);
		aenc.encodeInteger(revint5);
		aenc.encodeOctetString(revstr0);
		aenc.encodeOctetString(revstr1);
		aenc.encodeOctetString(revstr2);
		aenc.encodeOctetString(revstr3);
		aenc.encodeOctetString(revstr4);
		aenc.encodeOctetString(revstr5);
		aenc.endSequence(seq);
	}

	/**
	 * Reads the fields back in exactly the order encode wrote them, overwriting each one, so an
	 * instance can be reused. If AsnCodecException is thrown partway, the fields read so far hold
	 * new values and the rest keep their old ones.
	 */
	public void decode(AsnDecoder adec) throws AsnCodecException {
		int seq = adec.beginSequence();
		uid = adec.decodeInteger();
		nick = adec.decodeOctetString();
		gold = adec.decodeInteger();
		sec = adec.decodeInteger();
		usec = adec.decodeInteger();
		revint0 = adec.decodeInteger();
		revint1 = adec.decodeInteger();
		revint2 = adec.decodeInteger();
		revint3 = adec.decodeInteger();
		revint4 = adec.decodeInteger();
		revint5 = adec.decodeInteger();
		revstr0 = adec.decodeOctetString();
		revstr1 = adec.decodeOctetString();
		revstr2 = adec.decodeOctetString();
		revstr3 = adec.decodeOctetString();
		revstr4 = adec.decodeOctetString();
		revstr5 = adec.decodeOctetString();
		// The boolean result of endSequence is ignored here. Only the list decoder uses it, to
		// find where its elements stop.
		adec.endSequence(seq);
	}

	/**
	 * Prints an opening line, then one line per field at indentLevel + 2 spaces ended by a comma,
	 * then '}' at indentLevel spaces with no newline after it. Inside a list printed at level 2,
	 * this method gets level 4, so fields sit at column 6 and the brace at column 4. Every
	 * BigInteger field must be non-null, because toString is called on each one.
	 */
	public void print(PrintStream ps, int indentLevel) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("nick = ");
		ps.print(ByteArrayFormatter.format(nick));
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("gold = ");
		ps.print(gold.toString());
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("sec = ");
		ps.print(sec.toString());
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("usec = ");
		ps.print(usec.toString());
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revint2 = ");
		ps.print(revint2.toString());
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revint3 = ");
		ps.print(revint3.toString());
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revint4 = ");
		ps.print(revint4.toString());
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revint5 = ");
		ps.print(revint5.toString());
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revstr0 = ");
		ps.print(ByteArrayFormatter.format(revstr0));
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revstr1 = ");
		ps.print(ByteArrayFormatter.format(revstr1));
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revstr2 = ");
		ps.print(ByteArrayFormatter.format(revstr2));
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revstr3 = ");
		ps.print(ByteArrayFormatter.format(revstr3));
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revstr4 = ");
		ps.print(ByteArrayFormatter.format(revstr4));
		ps.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			ps.print(' ');
		ps.print("revstr5 = ");
		ps.print(ByteArrayFormatter.format(revstr5));
		// The last field ends with a plain newline instead of a comma.
		ps.println();
		for (int i = 0; i < indentLevel; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	/**
	 * Prints with indentLevel 0 into an in-memory buffer. Closing the PrintStream flushes it
	 * before the bytes become a String in the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
