/*
 * Carries one record of two BigInteger fields and two byte-array fields and maps it to and from an
 * ASN.1 SEQUENCE; TagNumInfoList uses it as its element type. encode and decode visit id, num,
 * name and attr in that fixed order, which defines the wire layout. print and toString render the
 * same fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class TagNumInfo {

	public TagNumInfo() {
	}

	/**
	 * The integers are shared, which BigInteger's immutability allows, and both arrays are copied
	 * fresh. name and attr in original must be non-null.
	 */
	public TagNumInfo(TagNumInfo original) {

		this.id = original.id;

		this.num = original.num;

		this.name = new byte[original.name.length];
		System.arraycopy(original.name, 0, this.name, 0,
						original.name.length);

		this.attr = new byte[original.attr.length];
		System.arraycopy(original.attr, 0, this.attr, 0,
						original.attr.length);

	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {

		int fence = encoder.beginSequence();

		encoder.encodeInteger(this.id);

		encoder.encodeInteger(this.num);

		encoder.encodeOctetString(this.name);

		encoder.encodeOctetString(this.attr);
		encoder.endSequence(fence);
	}

	/**
	 * Must read in the same order as encode writes, or values land in the wrong fields.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {

		int fence = decoder.beginSequence();

		this.id = decoder.decodeInteger();

		this.num = decoder.decodeInteger();

		this.name = decoder.decodeOctetString();

		this.attr = decoder.decodeOctetString();
		decoder.endSequence(fence);
	}

	/**
	 * Uses the same layout as the other records: the header goes on the current line and the
	 * fields at indentLevel + 2. attr comes last without a comma, and the closing brace sits at
	 * indentLevel with no trailing newline.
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

		out.print("num = ");

		out.print(this.num.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("name = ");

		out.print(ByteArrayFormatter.format(this.name));
		out.println(',');

		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}

		out.print("attr = ");

		out.print(ByteArrayFormatter.format(this.attr));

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
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		// The PrintStream was closed first so all printed output is flushed into baos before
		// conversion.
		return baos.toString();
	}

	public BigInteger id;

	public BigInteger num;

	public byte[] name;

	public byte[] attr;

}
