/*
 * Pairs a uid integer with an imei byte string in one ASN.1 SEQUENCE; encode and decode keep the
 * same field order, and print and toString format both fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class ReqUnbanDevice {

	public BigInteger uid;

	public byte[] imei;

	public ReqUnbanDevice() {
	}

	/**
	 * imei is cloned into its own array so the copy shares no bytes with source; source.imei must
	 * be non-null because its length is read.
	 */
	public ReqUnbanDevice(ReqUnbanDevice source) {
		uid = source.uid;
		{
			imei = new byte[source.imei.length];
			System.arraycopy(source.imei, 0, imei, 0, source.imei.length);
		}
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeOctetString(imei);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		uid = decoder.decodeInteger();
		imei = decoder.decodeOctetString();
		decoder.endSequence(mark);
	}

	public void print(java.io.PrintStream printStream, int level) {
		printStream.println("{ -- SEQUENCE --");
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("uid = ");
			printStream.print(uid.toString());
			printStream.println(',');
		}
		{
			for (int i = 0; i < (level + 2); ++i)
				printStream.print(' ');
			printStream.print("imei = ");
			// ByteArrayFormatter turns the raw bytes into text for display; as the last field,
			// this line ends without a comma.
			printStream.print(ByteArrayFormatter
					.format(imei));
			printStream.println();
		}
		{
			for (int i = 0; i < level; ++i)
				printStream.print(' ');
		}
		printStream.print('}');
	}

	public void print(java.io.PrintStream printStream) {
		print(printStream, 0);
	}

	public String toString() {
		java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
		java.io.PrintStream printStream = new java.io.PrintStream(buf);
		print(printStream);

		// Closing the PrintStream flushes its buffered text into buf before buf is turned into a
		// String.
		printStream.close();

		return buf.toString();
	}
}
