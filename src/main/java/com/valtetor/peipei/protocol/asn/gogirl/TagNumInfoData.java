/*
 * Wraps an id, a nested TagNumInfoList, and four spare integers and four spare byte arrays into
 * one ASN.1 SEQUENCE. encode and decode hand the nested list to its own encode and decode at the
 * second position, so the list appears as a SEQUENCE OF inside this SEQUENCE, between id and
 * revint0. print likewise delegates the list's rendering with a deeper indent. The copy
 * constructor builds a new list from the original's. The list field starts as an empty list, so it
 * is non-null unless a caller replaces it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class TagNumInfoData {

	public TagNumInfoData() {
	}

	/**
	 * The list is a new TagNumInfoList holding the same TagNumInfo objects, so the container is
	 * independent but its entries are shared with original. The byte arrays are copied and must be
	 * non-null in original.
	 */
	public TagNumInfoData(TagNumInfoData original) {

		this.id = original.id;

		this.tagNumInfoList = new TagNumInfoList(original.tagNumInfoList);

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

	public void encode(AsnEncoder encoder) throws AsnCodecException {

		int fence = encoder.beginSequence();

		encoder.encodeInteger(this.id);

		// The list opens and closes its own SEQUENCE OF fence inside this sequence's fence, so it
		// finishes before the remaining fields are written.
		this.tagNumInfoList.encode(encoder);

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

	public void decode(AsnDecoder decoder) throws AsnCodecException {

		int fence = decoder.beginSequence();

		this.id = decoder.decodeInteger();

		// The existing list object is reused, so decoding into an object that already holds
		// entries appends to them rather than replacing them; a fresh instance starts empty.
		this.tagNumInfoList.decode(decoder);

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

		out.print("tagNumInfoList = ");

		// The nested list prints its header right after the label and its entries at indentLevel +
		// 4. For indentLevel 0 the list's entries start at column 4, their fields at column 6, and
		// the list's closing brace at column 2, after which this comma continues the line.
		this.tagNumInfoList.print(out, indentLevel + 2);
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

		// revstr3 is the last field, so it ends with a plain newline rather than a comma.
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
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

	public BigInteger id;

	/**
	 * Initialised here so decode can fill it directly and the no-argument constructor leaves a
	 * usable empty list.
	 */
	public TagNumInfoList tagNumInfoList = new TagNumInfoList();

	public BigInteger revint0;

	public BigInteger revint1;

	public BigInteger revint2;

	public BigInteger revint3;

	public byte[] revstr0;

	public byte[] revstr1;

	public byte[] revstr2;

	public byte[] revstr3;

}
