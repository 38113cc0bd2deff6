/*
 * Holds one gift deal record as public fields and converts it to and from an ASN.1 SEQUENCE
 * through the AsnEncoder or AsnDecoder it is handed. encode writes the fields in one fixed order,
 * and decode reads them back in that same order, passing the nested gift to GiftInfo's own encode
 * and decode. print renders an indented text view, and toString captures that view as a string. An
 * object built with the no-argument constructor has every field except gift set to null until
 * decode or direct assignment fills them.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GiftDealInfo{
	public BigInteger id;
	public BigInteger createtime;
	public BigInteger from;
	public byte [] fromnick;
	public BigInteger fromsex;
	public BigInteger to;
	public byte [] tonick;
	public BigInteger tosex;
	/**
	 * Created eagerly because decode calls gift.decode on this existing object rather than
	 * assigning a new one, and encode calls gift.encode. Either would throw NullPointerException
	 * if this were null.
	 */
	public GiftInfo gift = new GiftInfo();
	public BigInteger giftnum;
	public BigInteger giftdealstatus;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public byte [] revstr0;
	public byte [] revstr1;
	public byte [] revstr2;
	public byte [] revstr3;
	public byte [] revstr4;
	public byte [] revstr5;
	public byte [] revstr6;
	public byte [] revstr7;
	public byte [] revstr8;
	public byte [] revstr9;
	/**
	 * Copies every field from that. BigInteger values are shared, which is harmless because
	 * BigInteger is immutable. Each byte array gets a fresh array of the same length, so later
	 * writes to one copy's bytes do not show in the other. Every byte array in that must be
	 * non-null, because reading .length on a null array throws NullPointerException partway
	 * through the copy.
	 */
	public GiftDealInfo(GiftDealInfo that) {
		this.id = that.id;
		this.createtime = that.createtime;
		this.from = that.from;
		this.fromnick =  new byte[that.fromnick.length];
		System.arraycopy(that.fromnick, 0,  this.fromnick, 0, that.fromnick.length);
		this.fromsex = that.fromsex;
		this.to = that.to;
		this.tonick =  new byte[that.tonick.length];
		System.arraycopy(that.tonick, 0,  this.tonick, 0, that.tonick.length);
		this.tosex = that.tosex;
		// The nested gift goes through GiftInfo's copy constructor instead of being shared by
		// reference.
		this.gift = new GiftInfo(that.gift);
		this.giftnum = that.giftnum;
		this.giftdealstatus = that.giftdealstatus;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revint3 = that.revint3;
		this.revint4 = that.revint4;
		this.revstr0 =  new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0,  this.revstr0, 0, that.revstr0.length);
		this.revstr1 =  new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0,  this.revstr1, 0, that.revstr1.length);
		this.revstr2 =  new byte[that.revstr2.length];
		System.arraycopy(that.revstr2, 0,  this.revstr2, 0, that.revstr2.length);
		this.revstr3 =  new byte[that.revstr3.length];
		System.arraycopy(that.revstr3, 0,  this.revstr3, 0, that.revstr3.length);
		this.revstr4 =  new byte[that.revstr4.length];
		System.arraycopy(that.revstr4, 0,  this.revstr4, 0, that.revstr4.length);
		this.revstr5 =  new byte[that.revstr5.length];
		System.arraycopy(that.revstr5, 0,  this.revstr5, 0, that.revstr5.length);
		this.revstr6 =  new byte[that.revstr6.length];
		System.arraycopy(that.revstr6, 0,  this.revstr6, 0, that.revstr6.length);
		this.revstr7 =  new byte[that.revstr7.length];
		System.arraycopy(that.revstr7, 0,  this.revstr7, 0, that.revstr7.length);
		this.revstr8 =  new byte[that.revstr8.length];
		System.arraycopy(that.revstr8, 0,  this.revstr8, 0, that.revstr8.length);
		this.revstr9 =  new byte[that.revstr9.length];
		System.arraycopy(that.revstr9, 0,  this.revstr9, 0, that.revstr9.length);

	}
	/**
	 * Leaves every field but gift null. decode or direct assignment must fill them before print,
	 * which calls toString on each integer field.
	 */
	public GiftDealInfo() {
	}
	public void
	encode(AsnEncoder encoder) throws AsnCodecException {
		int len0;
		// Sequence.Encode
		len0 = encoder.beginSequence();
		// Field order here is the wire order and must match the read order in decode exactly.
		// Swapping two lines, or adding a field to only one method, shifts every later value onto
		// the wrong field.
		encoder.encodeInteger(this.id);
		encoder.encodeInteger(this.createtime);
		encoder.encodeInteger(this.from);
		encoder.encodeOctetString(this.fromnick);
		encoder.encodeInteger(this.fromsex);
		encoder.encodeInteger(this.to);
		encoder.encodeOctetString(this.tonick);
		encoder.encodeInteger(this.tosex);
		// The nested gift is written inline as its own structure between tosex and giftnum.
		gift.encode(encoder);
		encoder.encodeInteger(this.giftnum);
		encoder.encodeInteger(this.giftdealstatus);
		encoder.encodeInteger(this.revint1);
		encoder.encodeInteger(this.revint2);
		encoder.encodeInteger(this.revint3);
		encoder.encodeInteger(this.revint4);
		encoder.encodeOctetString(this.revstr0);
		encoder.encodeOctetString(this.revstr1);
		encoder.encodeOctetString(this.revstr2);
		encoder.encodeOctetString(this.revstr3);
		encoder.encodeOctetString(this.revstr4);
		encoder.encodeOctetString(this.revstr5);
		encoder.encodeOctetString(this.revstr6);
		encoder.encodeOctetString(this.revstr7);
		encoder.encodeOctetString(this.revstr8);
		encoder.encodeOctetString(this.revstr9);
		encoder.endSequence(len0);
	}
	public void
	decode(AsnDecoder decoder) throws AsnCodecException {
		// Sequence.Decode
		int len0 = decoder.beginSequence();
		this.id = decoder.decodeInteger();
		this.createtime = decoder.decodeInteger();
		this.from = decoder.decodeInteger();
		this.fromnick = decoder.decodeOctetString();
		this.fromsex = decoder.decodeInteger();
		this.to = decoder.decodeInteger();
		this.tonick = decoder.decodeOctetString();
		this.tosex = decoder.decodeInteger();
		gift.decode(decoder);
		this.giftnum = decoder.decodeInteger();
		this.giftdealstatus = decoder.decodeInteger();
		this.revint1 = decoder.decodeInteger();
		this.revint2 = decoder.decodeInteger();
		this.revint3 = decoder.decodeInteger();
		this.revint4 = decoder.decodeInteger();
		this.revstr0 = decoder.decodeOctetString();
		this.revstr1 = decoder.decodeOctetString();
		this.revstr2 = decoder.decodeOctetString();
		this.revstr3 = decoder.decodeOctetString();
		this.revstr4 = decoder.decodeOctetString();
		this.revstr5 = decoder.decodeOctetString();
		this.revstr6 = decoder.decodeOctetString();
		this.revstr7 = decoder.decodeOctetString();
		this.revstr8 = decoder.decodeOctetString();
		this.revstr9 = decoder.decodeOctetString();
		// Closes the sequence opened above, using the value beginSequence returned.
		decoder.endSequence(len0);
	}
	public void
	print(PrintStream out, int indentLevel) {
		int i;
		// Layout is this header line, then one line per field indented indentLevel + 2 spaces and
		// ending in a comma, except revstr9, which ends in a bare newline. A closing brace then
		// follows, indented indentLevel spaces. With indentLevel 0, field names start after 2
		// spaces and the brace sits in column 0.
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("id = ");
		// Integer fields are printed with BigInteger.toString, so a null field here throws
		// NullPointerException.
		out.print(id.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("createtime = ");
		out.print(createtime.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("from = ");
		out.print(from.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("fromnick = ");
		// Byte-array fields are rendered by ByteArrayFormatter rather than printed as raw bytes.
		out.print(ByteArrayFormatter.format(fromnick));
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("fromsex = ");
		out.print(fromsex.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("to = ");
		out.print(to.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("tonick = ");
		out.print(ByteArrayFormatter.format(tonick));
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("tosex = ");
		out.print(tosex.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("gift = ");
		// The nested gift gets indentLevel + 2, so its lines sit deeper than this field's name.
		// The comma that follows it is printed here by this method.
		gift.print(out, indentLevel + 2);
		out.println(',');
		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("giftnum = ");
		out.print(giftnum.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("giftdealstatus = ");
		out.print(giftdealstatus.toString());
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
		out.print("revint4 = ");
		out.print(revint4.toString());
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
		out.println(',');
		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(revstr4));
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revstr5 = ");
		out.print(ByteArrayFormatter.format(revstr5));
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revstr6 = ");
		out.print(ByteArrayFormatter.format(revstr6));
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revstr7 = ");
		out.print(ByteArrayFormatter.format(revstr7));
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revstr8 = ");
		out.print(ByteArrayFormatter.format(revstr8));
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("revstr9 = ");
		out.print(ByteArrayFormatter.format(revstr9));
		// The last field takes no comma, which closes the block cleanly.
		out.println();

		for (i = 0; i < indentLevel; ++i)
			out.print(' ');
		// No newline follows the brace, so an enclosing printer can append its own comma or line
		// end directly after it.
		out.print('}');
	}
	public void
	print(PrintStream out) {
		print(out, 0);
	}
	@Override
	public String
	toString() {
		// Renders through print into an in-memory buffer. Closing the PrintStream flushes it
		// before the bytes are turned into a String with the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
