/*
 * Holds one record of seven BigInteger fields and six byte-array fields. It maps that record to
 * and from an ASN.1 SEQUENCE through the shared AsnEncoder and AsnDecoder. encode and decode walk
 * the thirteen fields in the same fixed order, so that order is the wire layout and both methods
 * must change together. print renders the same fields as indented text, and toString captures that
 * rendering as a string. The copy constructor gives a duplicate whose byte arrays are fresh
 * copies.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class TagInfo {

	/**
	 * Leaves every field null, so decode or the caller must fill all thirteen before encode, print
	 * or the copy constructor is used, since each of those dereferences every field.
	 */
	public TagInfo() {
	}

	/**
	 * Produces an independent duplicate. The BigInteger fields are shared, which is harmless
	 * because BigInteger is immutable, while each byte array is copied into a new array so later
	 * edits to either object's bytes stay separate. Every array in original must be non-null,
	 * since its length is read.
	 */
	public TagInfo(TagInfo original) {

		this.id = original.id;

		this.name = new byte[original.name.length];
		System.arraycopy(original.name, 0, this.name, 0,
						original.name.length);

		this.parentid = original.parentid;

		this.groupnum = original.groupnum;

		this.tagattr = new byte[original.tagattr.length];
		System.arraycopy(original.tagattr, 0, this.tagattr, 0,
						original.tagattr.length);

		this.revint0 = original.revint0;

		this.revint1 = original.revint1;

		this.revint2 = original.revint2;

		this.revint3 = original.revint3;

		this.revstr0 = new byte[original.revstr0.length];
		System.arraycopy(original.revstr0, 0, this.revstr0, 0,
						original.revstr0.length);

		this.revstr1 = new byte[original.revstr1.length];
		System.arraycopy(original.revstr1, 0, this.revstr1, 0,
						original.revstr1.length);

		this.revstr2 = new byte[original.revstr2.length];
		System.arraycopy(original.revstr2, 0, this.revstr2, 0,
						original.revstr2.length);

		this.revstr3 = new byte[original.revstr3.length];
		System.arraycopy(original.revstr3, 0, this.revstr3, 0,
						original.revstr3.length);

	}

	/**
	 * Writes the fields as one SEQUENCE in declaration order. The fence returned by beginSequence
	 * is what endSequence needs to close this same sequence, so it must be the last call after all
	 * fields are written.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {

		int fence = encoder.beginSequence();

		encoder.encodeInteger(this.id);

		encoder.encodeOctetString(this.name);

		encoder.encodeInteger(this.parentid);

		encoder.encodeInteger(this.groupnum);

		encoder.encodeOctetString(this.tagattr);

		encoder.encodeInteger(this.revint0);

		encoder.encodeInteger(this.revint1);

		encoder.encodeInteger(this.revint2);

		encoder.encodeInteger(this.revint3);

		encoder.encodeOctetString(this.revstr0);

		encoder.encodeOctetString(this.revstr1);

		encoder.encodeOctetString(this.revstr2);

		encoder.encodeOctetString(this.revstr3);
		encoder.endSequence(fence);
	}

	/**
	 * Reads the fields back in exactly the order encode wrote them; reordering lines in only one
	 * of the two methods would assign decoded values to the wrong fields.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {

		int fence = decoder.beginSequence();

		this.id = decoder.decodeInteger();

		this.name = decoder.decodeOctetString();

		this.parentid = decoder.decodeInteger();

		this.groupnum = decoder.decodeInteger();

		this.tagattr = decoder.decodeOctetString();

		this.revint0 = decoder.decodeInteger();

		this.revint1 = decoder.decodeInteger();

		this.revint2 = decoder.decodeInteger();

		this.revint3 = decoder.decodeInteger();

		this.revstr0 = decoder.decodeOctetString();

		this.revstr1 = decoder.decodeOctetString();

		this.revstr2 = decoder.decodeOctetString();

		this.revstr3 = decoder.decodeOctetString();
		decoder.endSequence(fence);
	}

	/**
	 * Writes the record as text. The opening brace goes where the cursor already is, each field
	 * goes on its own line indented by indentLevel + 2 spaces, and the closing brace is indented
	 * by indentLevel with no newline after it, so a caller can place the record after a label and
	 * follow it with a comma. For indentLevel 0 the fields start at column 2 and the brace sits at
	 * column 0.
	 */
	public void print(PrintStream out, int indentLevel) {

		int i;

		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("id = ");

		out.print(this.id.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("name = ");

		// Byte fields go through ByteArrayFormatter rather than printing the array object itself.
		out.print(ByteArrayFormatter.format(this.name));
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("parentid = ");

		out.print(this.parentid.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("groupnum = ");

		out.print(this.groupnum.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("tagattr = ");

		out.print(ByteArrayFormatter.format(this.tagattr));
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("revint0 = ");

		out.print(this.revint0.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("revint1 = ");

		out.print(this.revint1.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("revint2 = ");

		out.print(this.revint2.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("revint3 = ");

		out.print(this.revint3.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("revstr0 = ");

		out.print(ByteArrayFormatter.format(this.revstr0));
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("revstr1 = ");

		out.print(ByteArrayFormatter.format(this.revstr1));
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("revstr2 = ");

		out.print(ByteArrayFormatter.format(this.revstr2));
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("revstr3 = ");

		// The last field ends with a plain newline instead of a comma.
		out.print(ByteArrayFormatter.format(this.revstr3));

		out.println();

		for (i = 0; i < indentLevel; i++) {
			out.print(' ');
		}

		out.print('}');
	}

	public void print(PrintStream out) {
		this.print(out, 0);
	}

	@Override
	public String toString() {
		// Runs print at indent 0 into an in-memory stream. Closing the PrintStream flushes it
		// before the bytes are turned into a string with the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

	/**
	 * Fields are public and are written, read and printed in this declaration order.
	 */
	public BigInteger id;

	public byte[] name;

	public BigInteger parentid;

	public BigInteger groupnum;

	public byte[] tagattr;

	public BigInteger revint0;

	public BigInteger revint1;

	public BigInteger revint2;

	public BigInteger revint3;

	public byte[] revstr0;

	public byte[] revstr1;

	public byte[] revstr2;

	public byte[] revstr3;

}
