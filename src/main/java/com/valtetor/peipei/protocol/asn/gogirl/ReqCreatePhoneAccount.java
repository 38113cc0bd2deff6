/*
 * Carries a uid and the phoneno byte array, and encodes them as, or decodes them from, a two-field
 * ASN sequence in that order. print and toString produce a readable dump of both fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqCreatePhoneAccount {

	public BigInteger uid;

	public byte[] phoneno;

	public ReqCreatePhoneAccount() {
	}

	/**
	 * phoneno is copied into a new array, so the copy shares no bytes with the source. uid is
	 * shared because BigInteger is immutable. A null phoneno in the source throws
	 * NullPointerException.
	 */
	public ReqCreatePhoneAccount(final ReqCreatePhoneAccount that) {
		this.uid = that.uid;
		this.phoneno = new byte[that.phoneno.length];
		System.arraycopy(that.phoneno, 0, this.phoneno, 0, that.phoneno.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		final int position = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeOctetString(phoneno);
		encoder.endSequence(position);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		final int position = decoder.beginSequence();
		uid = decoder.decodeInteger();
		phoneno = decoder.decodeOctetString();
		decoder.endSequence(position);
	}

	public void print(PrintStream out, int level) {
		out.println("{ -- SEQUENCE --");
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("uid = ");
		
		out.print(uid.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("phoneno = ");
		
		{
			// phoneno is the last field, so its line ends with no comma and no indentation follows
			// it. The closing brace's indentation comes from the level loop below.
			out.print(ByteArrayFormatter.format(phoneno));
			out.println();
		}
		
		for (int i = 0; i < level; ++i) {
			out.print(' ');
		}
		
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final PrintStream out = new PrintStream(byteArrayOutputStream);
		print(out);
		out.close();
		return byteArrayOutputStream.toString();
	}

}
