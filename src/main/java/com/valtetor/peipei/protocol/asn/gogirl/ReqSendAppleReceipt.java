/*
 * Sends a user id with an opaque receipt byte array as one ASN sequence. encode writes the INTEGER
 * and then the OCTET STRING, and decode must read them back in that order. The receipt bytes are
 * never interpreted here; they are copied, encoded, decoded and printed as they are.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSendAppleReceipt {

	public BigInteger uid;
	public byte[] receipt;

	public ReqSendAppleReceipt() {
	}

	public ReqSendAppleReceipt( ReqSendAppleReceipt that ) {
		uid = that.uid;
		// Copies the receipt into a new array so that the new request owns its own bytes; the
		// source's receipt must not be null.
		receipt = new byte[that.receipt.length];
		System.arraycopy(that.receipt,0,receipt,0,that.receipt.length);
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int mark = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeOctetString(receipt);
		enc.endSequence(mark);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int mark = dec.beginSequence();
		uid = dec.decodeInteger();
		receipt = dec.decodeOctetString();
		dec.endSequence(mark);
	}

	public void print( PrintStream out, int indent ) {
		out.println("{ -- SEQUENCE --");
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("receipt = ");
		out.print(ByteArrayFormatter.format(receipt));
		out.println();
		for ( int i=0; i<indent; i++ ) out.print(' ');
		out.print('}');
	}

	public void print( PrintStream out ) {
		print(out, 0);
	}

	/**
	 * The print output goes into an in-memory buffer. Closing the stream flushes it before the
	 * bytes are turned into a String using the platform default charset.
	 */
	public String toString() {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream str = new PrintStream(out);
		print(str);
		str.close();
		return out.toString();
	}

}
