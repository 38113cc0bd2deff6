/*
 * Carries one image entry as an ASN.1 SEQUENCE of an integer id, octet strings for name and
 * picture, and an integer attribute. It is converted through AsnEncoder and AsnDecoder in a fixed
 * field order that encode and decode share. print and toString render the same fields as indented
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbShowImage {

	public BigInteger imageId;   	// 个性秀ID
	public byte[]   imageName; 		// 个性秀名称
	public byte[]   imagePic;   	// 个性秀图片
	public BigInteger imageAttribute;	// 属性


	
	/**
	 * Leaves all four fields null until decode or direct assignment fills them, and print needs
	 * both integers set.
	 */
	public IlvbShowImage() {
	}

	/**
	 * The integers share references, BigInteger being immutable. The name and picture bytes are
	 * copied, so both must be non-null in the source.
	 */
	public IlvbShowImage(IlvbShowImage that) {
		imageId = that.imageId;
		imageName = new byte[that.imageName.length];
		System.arraycopy(that.imageName, 0, imageName, 0, that.imageName.length);
		imagePic = new byte[that.imagePic.length];
		System.arraycopy(that.imagePic, 0, imagePic, 0, that.imagePic.length);
		imageAttribute = that.imageAttribute;
	}

	// primitive: SEQUENCE
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		// The field order here is the wire layout and must stay in step with decode.
		int mark = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(imageId);
		asnEncoder.encodeOctetString(imageName);
		asnEncoder.encodeOctetString(imagePic);
		asnEncoder.encodeInteger(imageAttribute);
		asnEncoder.endSequence(mark);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int mark = asnDecoder.beginSequence();
		imageId = asnDecoder.decodeInteger();
		imageName = asnDecoder.decodeOctetString();
		imagePic = asnDecoder.decodeOctetString();
		imageAttribute = asnDecoder.decodeInteger();
		asnDecoder.endSequence(mark);
	}

	/**
	 * With indent 2, as a list passes in at its own indent 0, the field lines start four spaces in
	 * and the closing brace two.
	 */
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("imageId = ");
		out.print(imageId.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("imageName = ");
		out.print(ByteArrayFormatter.format(imageName));
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("imagePic = ");
		out.print(ByteArrayFormatter.format(imagePic));
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("imageAttribute = ");
		out.print(imageAttribute.toString());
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
