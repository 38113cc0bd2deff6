/*
 * Holds one tag entry, a nested TagInfo record followed by fourteen plain fields, and converts it
 * to and from an ASN.1 SEQUENCE that contains the nested record. encode and decode visit taginfo
 * first, then the remaining fields in declaration order. taginfo is created at construction while
 * every other field starts null, so decode fills taginfo in place and only assigns the rest. print
 * writes an indented text form, handing taginfo to its own print at a deeper indent, and toString
 * captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GroupTagInfo {

	/**
	 * Allocated here, not left null, because decode calls taginfo.decode on the existing object
	 * instead of assigning a new one.
	 */
	public TagInfo taginfo = new TagInfo();
	public byte[] textcolor;
	public byte[] framecolor;
	public byte[] fillcolor;
	public byte[] content;
	public byte[] desc;
	public BigInteger isselect;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	public GroupTagInfo() {
	}

	/**
	 * Copies taginfo through TagInfo's own copy constructor and each byte array into a new array,
	 * while BigInteger references are shared because BigInteger is immutable. Each array field of
	 * the source must be non-null, since .length is read on it.
	 */
	public GroupTagInfo(GroupTagInfo value) {
		this.taginfo = new TagInfo(value.taginfo);
        this.textcolor = new byte[value.textcolor.length];
        System.arraycopy(value.textcolor, 0, this.textcolor, 0, value.textcolor.length);
        this.framecolor = new byte[value.framecolor.length];
        System.arraycopy(value.framecolor, 0, this.framecolor, 0, value.framecolor.length);
        this.fillcolor = new byte[value.fillcolor.length];
        System.arraycopy(value.fillcolor, 0, this.fillcolor, 0, value.fillcolor.length);
        this.content = new byte[value.content.length];
        System.arraycopy(value.content, 0, this.content, 0, value.content.length);
        this.desc = new byte[value.desc.length];
        System.arraycopy(value.desc, 0, this.desc, 0, value.desc.length);
        this.isselect = (value.isselect);
        this.revint0 = (value.revint0);
        this.revint1 = (value.revint1);
        this.revint2 = (value.revint2);
        this.revint3 = (value.revint3);
        this.revstr0 = new byte[value.revstr0.length];
        System.arraycopy(value.revstr0, 0, this.revstr0, 0, value.revstr0.length);
        this.revstr1 = new byte[value.revstr1.length];
        System.arraycopy(value.revstr1, 0, this.revstr1, 0, value.revstr1.length);
        this.revstr2 = new byte[value.revstr2.length];
        System.arraycopy(value.revstr2, 0, this.revstr2, 0, value.revstr2.length);
        this.revstr3 = new byte[value.revstr3.length];
        System.arraycopy(value.revstr3, 0, this.revstr3, 0, value.revstr3.length);
	}

	/**
	 * Writes the nested record before any of this record's own fields; the order here must match
	 * decode exactly.
	 */
	public void encode(AsnEncoder _a_enc) throws AsnCodecException {
		int _a_size = _a_enc.beginSequence();
		// The nested record goes first, so moving it changes the position of every following field
		// on the wire.
		taginfo.encode(_a_enc);
		_a_enc.encodeOctetString(textcolor);
		_a_enc.encodeOctetString(framecolor);
		_a_enc.encodeOctetString(fillcolor);
		_a_enc.encodeOctetString(content);
		_a_enc.encodeOctetString(desc);
		_a_enc.encodeInteger(isselect);
		_a_enc.encodeInteger(revint0);
		_a_enc.encodeInteger(revint1);
		_a_enc.encodeInteger(revint2);
		_a_enc.encodeInteger(revint3);
		_a_enc.encodeOctetString(revstr0);
		_a_enc.encodeOctetString(revstr1);
		_a_enc.encodeOctetString(revstr2);
		_a_enc.encodeOctetString(revstr3);
		_a_enc.endSequence(_a_size);
	}

	/**
	 * Reads in the same order encode wrote. taginfo is decoded into the object it already holds,
	 * so if taginfo has been set to null, this method throws NullPointerException at that call.
	 */
	public void decode(AsnDecoder _a_dec) throws AsnCodecException {
		int _a_lim = _a_dec.beginSequence();
		taginfo.decode(_a_dec);
		textcolor = _a_dec.decodeOctetString();
		framecolor = _a_dec.decodeOctetString();
		fillcolor = _a_dec.decodeOctetString();
		content = _a_dec.decodeOctetString();
		desc = _a_dec.decodeOctetString();
		isselect = _a_dec.decodeInteger();
		revint0 = _a_dec.decodeInteger();
		revint1 = _a_dec.decodeInteger();
		revint2 = _a_dec.decodeInteger();
		revint3 = _a_dec.decodeInteger();
		revstr0 = _a_dec.decodeOctetString();
		revstr1 = _a_dec.decodeOctetString();
		revstr2 = _a_dec.decodeOctetString();
		revstr3 = _a_dec.decodeOctetString();
		_a_dec.endSequence(_a_lim);
	}

	/**
	 * Follows the same layout as the other print methods: fields at _a_indent + 2 spaces, and a
	 * closing '}' at _a_indent with no newline after it. taginfo gets _a_indent + 2 so its own
	 * output is indented relative to this record, and the ',' after it is written here once its
	 * print returns.
	 */
	public void print(PrintStream _a_out, int _a_indent) {
		int i;

		_a_out.println("{ -- SEQUENCE --");
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("taginfo = ");
		taginfo.print(_a_out, _a_indent + 2);
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("textcolor = ");
		_a_out.print(ByteArrayFormatter.format(textcolor));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("framecolor = ");
		_a_out.print(ByteArrayFormatter.format(framecolor));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("fillcolor = ");
		_a_out.print(ByteArrayFormatter.format(fillcolor));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("content = ");
		_a_out.print(ByteArrayFormatter.format(content));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("desc = ");
		_a_out.print(ByteArrayFormatter.format(desc));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("isselect = ");
		_a_out.print(isselect.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint0 = ");
		_a_out.print(revint0.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint1 = ");
		_a_out.print(revint1.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint2 = ");
		_a_out.print(revint2.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint3 = ");
		_a_out.print(revint3.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr0 = ");
		_a_out.print(ByteArrayFormatter.format(revstr0));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr1 = ");
		_a_out.print(ByteArrayFormatter.format(revstr1));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr2 = ");
		_a_out.print(ByteArrayFormatter.format(revstr2));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr3 = ");
		_a_out.print(ByteArrayFormatter.format(revstr3));
		// The last field ends with a bare newline, so no separator comes before '}'.
		_a_out.println();
		for (i = 0; i < _a_indent; i++)
			_a_out.print(' ');
		_a_out.print('}');
	}

	public void print(PrintStream _a_out) {
		print(_a_out, 0);
	}

	/**
	 * Renders through print at indent 0 into a memory buffer; close flushes the PrintStream before
	 * the bytes become the String.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream _a_bout = new ByteArrayOutputStream();
		PrintStream _a_out = new PrintStream(_a_bout);
		print(_a_out);
		_a_out.close();
		return _a_bout.toString();
	}

}
