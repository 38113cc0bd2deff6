/*
 * Carries one record of integers, byte strings and a nested AwardGiftInfoList, and converts it to
 * and from an ASN-style sequence. The gift list sits between isopendefineskill and the first
 * revint field on the wire, and encode, decode and print all hand it to AwardGiftInfoList's own
 * methods at that point. Every field except awardgiftlist starts null and must be set before
 * encode, print or copying. print produces nested indented text, and toString captures it as a
 * String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class AwardTextInfoV2
{
	public AwardTextInfoV2() {
	}

	/**
	 * Byte arrays are cloned into new arrays, and BigInteger references are shared, which is safe
	 * to share because BigInteger is immutable. The gift list is replaced with a new
	 * AwardGiftInfoList built from val's list, rather than reusing val's list object. Any null
	 * array in val throws NullPointerException at its .length read.
	 */
	public AwardTextInfoV2(AwardTextInfoV2 val) {
		this.id = val.id;
		this.type = val.type;
		this.textcolor = new byte[val.textcolor.length];
		System.arraycopy(val.textcolor, 0, this.textcolor, 0, val.textcolor.length);
		this.framecolor = new byte[val.framecolor.length];
		System.arraycopy(val.framecolor, 0, this.framecolor, 0, val.framecolor.length);
		this.fillcolor = new byte[val.fillcolor.length];
		System.arraycopy(val.fillcolor, 0, this.fillcolor, 0, val.fillcolor.length);
		this.content = new byte[val.content.length];
		System.arraycopy(val.content, 0, this.content, 0, val.content.length);
		this.desc = new byte[val.desc.length];
		System.arraycopy(val.desc, 0, this.desc, 0, val.desc.length);
		this.isopendefineskill = val.isopendefineskill;
		this.awardgiftlist = new AwardGiftInfoList(val.awardgiftlist);
		this.revint0 = val.revint0;
		this.revint1 = val.revint1;
		this.revint2 = val.revint2;
		this.revint3 = val.revint3;
		this.revstr0 = new byte[val.revstr0.length];
		System.arraycopy(val.revstr0, 0, this.revstr0, 0, val.revstr0.length);
		this.revstr1 = new byte[val.revstr1.length];
		System.arraycopy(val.revstr1, 0, this.revstr1, 0, val.revstr1.length);
		this.revstr2 = new byte[val.revstr2.length];
		System.arraycopy(val.revstr2, 0, this.revstr2, 0, val.revstr2.length);
		this.revstr3 = new byte[val.revstr3.length];
		System.arraycopy(val.revstr3, 0, this.revstr3, 0, val.revstr3.length);
	}

	/**
	 * The nested gift list writes itself inside this record's sequence, in ninth position. Moving
	 * it, or any field, breaks decoding of data written in the old order, because fields are read
	 * by position.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int elen = enc.beginSequence();
		enc.encodeInteger(id);
		enc.encodeInteger(type);
		enc.encodeOctetString(textcolor);
		enc.encodeOctetString(framecolor);
		enc.encodeOctetString(fillcolor);
		enc.encodeOctetString(content);
		enc.encodeOctetString(desc);
		enc.encodeInteger(isopendefineskill);
		awardgiftlist.encode(enc);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeInteger(revint2);
		enc.encodeInteger(revint3);
		enc.encodeOctetString(revstr0);
		enc.encodeOctetString(revstr1);
		enc.encodeOctetString(revstr2);
		enc.encodeOctetString(revstr3);
		enc.endSequence(elen);
	}

	/**
	 * Scalar and byte-string fields are replaced outright. awardgiftlist is not replaced: its
	 * decode runs on the list this object already holds, so a reused instance passes its current
	 * list contents into that call. An exception part way leaves earlier fields updated.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int elen = dec.beginSequence();
		id = dec.decodeInteger();
		type = dec.decodeInteger();
		textcolor = dec.decodeOctetString();
		framecolor = dec.decodeOctetString();
		fillcolor = dec.decodeOctetString();
		content = dec.decodeOctetString();
		desc = dec.decodeOctetString();
		isopendefineskill = dec.decodeInteger();
		awardgiftlist.decode(dec);
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		revint3 = dec.decodeInteger();
		revstr0 = dec.decodeOctetString();
		revstr1 = dec.decodeOctetString();
		revstr2 = dec.decodeOctetString();
		revstr3 = dec.decodeOctetString();
		dec.endSequence(elen);
	}

	/**
	 * The gift list prints through its own print at indent+2. It leaves off its closing brace with
	 * no newline, so the comma and newline written after it follow directly. At indent 0 the
	 * list's elements appear four spaces in. BigInteger fields must be non-null for their toString
	 * calls.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("id = ");
		ps.print(id.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("type = ");
		ps.print(type.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("textcolor = ");
		ps.print(ByteArrayFormatter.format(textcolor));
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("framecolor = ");
		ps.print(ByteArrayFormatter.format(framecolor));
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("fillcolor = ");
		ps.print(ByteArrayFormatter.format(fillcolor));
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("content = ");
		ps.print(ByteArrayFormatter.format(content));
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("desc = ");
		ps.print(ByteArrayFormatter.format(desc));
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("isopendefineskill = ");
		ps.print(isopendefineskill.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++) ps.print(' ');
		ps.print("awardgiftlist = ");
		awardgiftlist.print(ps, indent+2);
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
		ps.println();
		for (int i=0; i<indent; i++) ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	/**
	 * Closes the stream to flush it into the byte buffer, then converts the bytes with the
	 * platform default charset.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

	public BigInteger id;
	public BigInteger type;
	public byte[] textcolor;
	public byte[] framecolor;
	public byte[] fillcolor;
	public byte[] content;
	public byte[] desc;
	public BigInteger isopendefineskill;
	/**
	 * Created with the object, so decode on a fresh instance has a list to read into, and an
	 * unfilled record prints and encodes an empty list here.
	 */
	public AwardGiftInfoList awardgiftlist = new AwardGiftInfoList();
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
}
