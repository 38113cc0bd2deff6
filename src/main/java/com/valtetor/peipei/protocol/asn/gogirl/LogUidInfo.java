/*
 * Carries one uid entry of twelve integer and byte-string fields and moves it to and from an ASN.1
 * SEQUENCE via AsnEncoder and AsnDecoder. encode and decode handle the fields in one shared order,
 * which defines the wire layout. print renders a readable nested text form, and toString returns
 * that text. LogUidList relies on these methods for each of its entries.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class LogUidInfo {

	public BigInteger uid;
	public BigInteger createtime;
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

	/**
	 * Leaves every field null until callers or decode fill them. print dereferences every field
	 * and the copy constructor reads each array's length, so null fields make those throw
	 * NullPointerException.
	 */
	public LogUidInfo() {
	}

	/**
	 * BigInteger fields are shared, which is harmless because the type is immutable. The five byte
	 * arrays get fresh copies, so writing into one object's revstr arrays does not affect the
	 * other object.
	 */
	public LogUidInfo(LogUidInfo that) {
		this.uid = that.uid;
		this.createtime = that.createtime;
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revint3 = that.revint3;
		this.revint4 = that.revint4;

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
	}

	/**
	 * The mark from beginSequence ties endSequence to this record. The fields go out integers
	 * first (uid, createtime, revint0 to revint4) and then the five octet strings. decode must
	 * read them back in that same order.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();

		encoder.encodeInteger(this.uid);

		encoder.encodeInteger(this.createtime);

		encoder.encodeInteger(this.revint0);

		encoder.encodeInteger(this.revint1);

		encoder.encodeInteger(this.revint2);

		encoder.encodeInteger(this.revint3);

		encoder.encodeInteger(this.revint4);

		encoder.encodeOctetString(this.revstr0);

		encoder.encodeOctetString(this.revstr1);

		encoder.encodeOctetString(this.revstr2);

		encoder.encodeOctetString(this.revstr3);

		encoder.encodeOctetString(this.revstr4);

		encoder.endSequence(mark);
	}

	/**
	 * Overwrites every field with decoded values. If an AsnCodecException is thrown partway
	 * through, the fields read before the failure keep their new values and the rest keep their
	 * old ones.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();

		this.uid = decoder.decodeInteger();

		this.createtime = decoder.decodeInteger();

		this.revint0 = decoder.decodeInteger();

		this.revint1 = decoder.decodeInteger();

		this.revint2 = decoder.decodeInteger();

		this.revint3 = decoder.decodeInteger();

		this.revint4 = decoder.decodeInteger();

		this.revstr0 = decoder.decodeOctetString();

		this.revstr1 = decoder.decodeOctetString();

		this.revstr2 = decoder.decodeOctetString();

		this.revstr3 = decoder.decodeOctetString();

		this.revstr4 = decoder.decodeOctetString();

		decoder.endSequence(mark);
	}

	/**
	 * Uses the same layout as the other print methods. For example, with indentLevel 2 the header
	 * starts wherever the caller left the cursor, each field line is indented 4 spaces, and the
	 * closing brace sits after 2 spaces.
	 */
	public void print(PrintStream out, int indentLevel) {

		int j;
		out.println("{ -- SEQUENCE --");
		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("uid = ");
		out.print(this.uid.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("createtime = ");
		out.print(this.createtime.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revint0 = ");
		out.print(this.revint0.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revint1 = ");
		out.print(this.revint1.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revint2 = ");
		out.print(this.revint2.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revint3 = ");
		out.print(this.revint3.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revint4 = ");
		out.print(this.revint4.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(this.revstr0));

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(this.revstr1));

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(this.revstr2));

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(this.revstr3));

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(this.revstr4));

		// The last field ends with a plain newline instead of a comma, so no separator trails the
		// final entry.
		out.println();

		for (j = 0; j < indentLevel; ++j)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * Closing the PrintStream flushes the buffered text before bos.toString decodes it with the
	 * platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		print(ps);
		ps.close();
		return bos.toString();
	}

}
