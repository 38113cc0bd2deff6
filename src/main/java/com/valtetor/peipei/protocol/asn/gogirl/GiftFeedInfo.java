/*
 * Holds a gift feed record, made of two integers, a list of gift deals and further integer and
 * byte fields, and converts it to and from an ASN.1 SEQUENCE in one fixed field order. The nested
 * list is written and read by GiftDealInfoList, which hands each element to GiftDealInfo. print
 * gives an indented text view, and toString captures it as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GiftFeedInfo{
	public BigInteger latesttime;
	public BigInteger total;
	/**
	 * Created eagerly because decode calls giftdeallist.decode on this instance. That call
	 * appends, so decoding twice into the same GiftFeedInfo accumulates the deals of both
	 * messages.
	 */
	public GiftDealInfoList giftdeallist = new GiftDealInfoList();
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public byte [] revstr0;
	public byte [] revstr1;
	public byte [] revstr2;
	public byte [] revstr3;
	public GiftFeedInfo(GiftFeedInfo that) {
		this.latesttime = that.latesttime;
		this.total = that.total;
		// Copies the list but not its elements: GiftDealInfoList's copy constructor adds the same
		// GiftDealInfo objects, so both feeds share them. The byte arrays below get fresh copies,
		// and each must be non-null in that or .length throws NullPointerException.
		this.giftdeallist = new GiftDealInfoList(that.giftdeallist);
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revint3 = that.revint3;
		this.revstr0 =  new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0,  this.revstr0, 0, that.revstr0.length);
		this.revstr1 =  new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0,  this.revstr1, 0, that.revstr1.length);
		this.revstr2 =  new byte[that.revstr2.length];
		System.arraycopy(that.revstr2, 0,  this.revstr2, 0, that.revstr2.length);
		this.revstr3 =  new byte[that.revstr3.length];
		System.arraycopy(that.revstr3, 0,  this.revstr3, 0, that.revstr3.length);

	}
	public GiftFeedInfo() {
	}
	public void
	encode(AsnEncoder encoder) throws AsnCodecException {
		int len0;
		// Sequence.Encode
		len0 = encoder.beginSequence();
		encoder.encodeInteger(this.latesttime);
		encoder.encodeInteger(this.total);
		giftdeallist.encode(encoder);
		encoder.encodeInteger(this.revint0);
		encoder.encodeInteger(this.revint1);
		encoder.encodeInteger(this.revint2);
		encoder.encodeInteger(this.revint3);
		encoder.encodeOctetString(this.revstr0);
		encoder.encodeOctetString(this.revstr1);
		encoder.encodeOctetString(this.revstr2);
		encoder.encodeOctetString(this.revstr3);
		encoder.endSequence(len0);
	}
	public void
	decode(AsnDecoder decoder) throws AsnCodecException {
		// Sequence.Decode
		int len0 = decoder.beginSequence();
		this.latesttime = decoder.decodeInteger();
		this.total = decoder.decodeInteger();
		giftdeallist.decode(decoder);
		this.revint0 = decoder.decodeInteger();
		this.revint1 = decoder.decodeInteger();
		this.revint2 = decoder.decodeInteger();
		this.revint3 = decoder.decodeInteger();
		this.revstr0 = decoder.decodeOctetString();
		this.revstr1 = decoder.decodeOctetString();
		this.revstr2 = decoder.decodeOctetString();
		this.revstr3 = decoder.decodeOctetString();
		decoder.endSequence(len0);
	}
	public void
	print(PrintStream out, int indentLevel) {
		int i;
		// Uses the same layout as GiftDealInfo.print: fields are indented indentLevel + 2 spaces
		// with trailing commas, the last ends in a bare newline, and the closing brace sits at
		// indentLevel spaces with no newline after it.
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("latesttime = ");
		out.print(latesttime.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("total = ");
		out.print(total.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("giftdeallist = ");
		// The list prints each element at indentLevel + 2, and each element indents its own fields
		// two spaces further. With indentLevel 0, a deal's field names start after 6 spaces.
		giftdeallist.print(out, indentLevel + 2);
		out.println(',');
		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');
		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
		out.println(',');
		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(revstr2));
		out.println(',');
		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(revstr3));
		out.println();

		for (i = 0; i < indentLevel; ++i)
			out.print(' ');
		out.print('}');
	}
	public void
	print(PrintStream out) {
		print(out, 0);
	}
	@Override
	public String
	toString() {
		// Renders through print into a byte buffer. close flushes the PrintStream first, and the
		// bytes are then decoded with the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
