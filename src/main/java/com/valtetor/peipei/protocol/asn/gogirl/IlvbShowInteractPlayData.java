/*
 * Carries one interaction entry as an ASN.1 SEQUENCE that alternates integer and octet-string
 * fields: id and image, a value as integer and string, and an attribute as integer and string.
 * encode and decode walk those six fields in the same order, which fixes the wire layout. print
 * and toString show them as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbShowInteractPlayData {

	public BigInteger id;			// 互动编号
	public byte[]   image;       	// 互动图片
	public BigInteger valueInt;		// 参数int
	public byte[]   valueStr;		// 参数str
	public BigInteger attrInt;		// 属性uint
	public byte[]   attrStr;		// 属性str
	
	/**
	 * Leaves every field null, and print dereferences the three integers, so they must be set
	 * first.
	 */
	public IlvbShowInteractPlayData() {
	}

	/**
	 * The integers share references because BigInteger is immutable. image, valueStr and attrStr
	 * are each copied and must be non-null in the source.
	 */
	public IlvbShowInteractPlayData(IlvbShowInteractPlayData that) {
		id = that.id;
		image = new byte[that.image.length];
		System.arraycopy(that.image, 0, image, 0, that.image.length);
		valueInt = that.valueInt;
		valueStr = new byte[that.valueStr.length];
		System.arraycopy(that.valueStr, 0, valueStr, 0, that.valueStr.length);
		attrInt = that.attrInt;
		attrStr = new byte[that.attrStr.length];
		System.arraycopy(that.attrStr, 0, attrStr, 0, that.attrStr.length);
	}

	// primitive: SEQUENCE
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		// Integer and octet string alternate here, so moving one field changes which decoder call
		// meets which encoded element. decode must list the fields in this same order.
		int mark = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(id);
		asnEncoder.encodeOctetString(image);
		asnEncoder.encodeInteger(valueInt);
		asnEncoder.encodeOctetString(valueStr);
		asnEncoder.encodeInteger(attrInt);
		asnEncoder.encodeOctetString(attrStr);
		asnEncoder.endSequence(mark);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int mark = asnDecoder.beginSequence();
		id = asnDecoder.decodeInteger();
		image = asnDecoder.decodeOctetString();
		valueInt = asnDecoder.decodeInteger();
		valueStr = asnDecoder.decodeOctetString();
		attrInt = asnDecoder.decodeInteger();
		attrStr = asnDecoder.decodeOctetString();
		asnDecoder.endSequence(mark);
	}

	/**
	 * Fields go one per line at indent + 2 with commas between them. The brace closes at indent,
	 * and the line is left open for the caller.
	 */
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("id = ");
		out.print(id.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("image = ");
		out.print(ByteArrayFormatter.format(image));
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("valueInt = ");
		out.print(valueInt.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("valueStr = ");
		out.print(ByteArrayFormatter.format(valueStr));
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("attrInt = ");
		out.print(attrInt.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("attrStr = ");
		out.print(ByteArrayFormatter.format(attrStr));
		out.println();
		for (int i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

}
