/*
 * Carries one gift as an ASN.1 SEQUENCE of an id, three octet strings for name, unit and picture,
 * and three integers for silver, gold and attribute, and converts it through AsnEncoder and
 * AsnDecoder. encode and decode use the same field order, which fixes the wire layout. print and
 * toString render the fields as indented text in that order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbShowGift {

	public BigInteger giftId;			// 礼物ID
	public byte[]   giftName;			// 礼物名称
	public byte[]   giftUnit;			// 礼物数量单位
	public byte[]   giftPic;			// 礼物图片
	public BigInteger giftSilver;		// 银币数量
	public BigInteger giftGold;			// 金币数量
	public BigInteger giftAttribute;	// 属性

	
	/**
	 * Leaves every field null, so decode or direct assignment must fill them before print is used,
	 * since print calls toString on the integers.
	 */
	public IlvbShowGift() {
	}

	/**
	 * The integers share references, as BigInteger is immutable. The three byte arrays are copied
	 * into fresh arrays, so each must be non-null in the source.
	 */
	public IlvbShowGift(IlvbShowGift that) {
		giftId = that.giftId;
		giftName = new byte[that.giftName.length];
		System.arraycopy(that.giftName, 0, giftName, 0, that.giftName.length);
		giftUnit = new byte[that.giftUnit.length];
		System.arraycopy(that.giftUnit, 0, giftUnit, 0, that.giftUnit.length);
		giftPic = new byte[that.giftPic.length];
		System.arraycopy(that.giftPic, 0, giftPic, 0, that.giftPic.length);
		giftSilver = that.giftSilver;
		giftGold = that.giftGold;
		giftAttribute = that.giftAttribute;
	}

	// primitive: SEQUENCE
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		// The order here must match decode: id, the three strings, then silver, gold and
		// attribute. Swapping two of the integers would still decode without error, but into the
		// wrong fields.
		int mark = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(giftId);
		asnEncoder.encodeOctetString(giftName);
		asnEncoder.encodeOctetString(giftUnit);
		asnEncoder.encodeOctetString(giftPic);
		asnEncoder.encodeInteger(giftSilver);
		asnEncoder.encodeInteger(giftGold);
		asnEncoder.encodeInteger(giftAttribute);
		asnEncoder.endSequence(mark);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int mark = asnDecoder.beginSequence();
		giftId = asnDecoder.decodeInteger();
		giftName = asnDecoder.decodeOctetString();
		giftUnit = asnDecoder.decodeOctetString();
		giftPic = asnDecoder.decodeOctetString();
		giftSilver = asnDecoder.decodeInteger();
		giftGold = asnDecoder.decodeInteger();
		giftAttribute = asnDecoder.decodeInteger();
		asnDecoder.endSequence(mark);
	}

	/**
	 * Fields go at indent + 2 with commas between them, and the closing brace sits at indent with
	 * no newline after it, so an enclosing list printer decides what follows.
	 */
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("giftId = ");
		out.print(giftId.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("giftName = ");
		out.print(ByteArrayFormatter.format(giftName));
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("giftUnit = ");
		out.print(ByteArrayFormatter.format(giftUnit));
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("giftPic = ");
		out.print(ByteArrayFormatter.format(giftPic));
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("giftSilver = ");
		out.print(giftSilver.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("giftGold = ");
		out.print(giftGold.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("giftAttribute = ");
		out.print(giftAttribute.toString());
		out.println();
		for (int i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * Builds the text at indent 0 in memory. Closing the stream flushes it before the bytes are
	 * converted with the default charset.
	 */
	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

}
