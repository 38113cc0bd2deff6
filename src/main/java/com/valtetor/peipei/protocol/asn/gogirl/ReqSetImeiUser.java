/*
 * Carries usertype, imei, uid and phoneos and moves them through AsnEncoder and AsnDecoder as one
 * sequence in that order. encode writes the four fields between beginSequence and endSequence, and
 * decode reads them back by position. The two methods must therefore list the fields in the same
 * order, or values would land in the wrong fields. print and toString render the same four fields
 * as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetImeiUser {

	public BigInteger usertype;
	public byte[] imei;
	public BigInteger uid;
	/**
	 * phone os type
	 */
	public BigInteger phoneos;

	public ReqSetImeiUser() {
	}

	/**
	 * imei is copied into a fresh array, so changing the copy's bytes does not change the bytes in
	 * value. The BigInteger fields are shared, and since BigInteger is immutable the two objects
	 * still cannot change each other's numbers. A null imei in value throws NullPointerException
	 * when its length is read.
	 */
	public ReqSetImeiUser(ReqSetImeiUser value) {
		usertype = value.usertype;
		imei = new byte[value.imei.length];
		System.arraycopy(value.imei, 0, imei, 0, value.imei.length);
		uid = value.uid;
		phoneos = value.phoneos;
	}

	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		// pos is handed back to endSequence to close this sequence.
		int pos = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(usertype);
		asnEncoder.encodeOctetString(imei);
		asnEncoder.encodeInteger(uid);
		asnEncoder.encodeInteger(phoneos);
		asnEncoder.endSequence(pos);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int pos = asnDecoder.beginSequence();
		usertype = asnDecoder.decodeInteger();
		// imei is the one octet string among three integers, so it must stay second in both encode
		// and decode.
		imei = asnDecoder.decodeOctetString();
		uid = asnDecoder.decodeInteger();
		phoneos = asnDecoder.decodeInteger();
		asnDecoder.endSequence(pos);
	}

	public void print(PrintStream stream, int indentLevel) {
		stream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("usertype = ");
		stream.print(usertype.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("imei = ");
		stream.print(ByteArrayFormatter.format(imei));
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("uid = ");
		stream.print(uid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("phoneos = ");
		stream.print(phoneos.toString());
		stream.println();
		for (int i = 0; i < indentLevel; i++)
			stream.print(' ');
		stream.print('}');
	}

	public void print(PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream stream = new PrintStream(out);
		print(stream);
		stream.close();
		return out.toString();
	}

}
