/*
 * Extends the two-field receipt request with a third field, isanonymous, appended after the
 * receipt. Fields are written and read as uid, receipt, isanonymous, so any change to the order in
 * encode must be mirrored in decode. print and toString follow the same indented-text pattern as
 * the other requests.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSendAppleReceiptV2 {

	public BigInteger uid;
	public byte[] receipt;
	/**
	 * Carried as a BigInteger like the ids rather than as a boolean, and nothing in this class
	 * limits its value.
	 */
	public BigInteger isanonymous;

	public ReqSendAppleReceiptV2() {
	}

	/**
	 * Only receipt is copied element by element. The two BigInteger fields share their references,
	 * which is enough because BigInteger values cannot change.
	 */
	public ReqSendAppleReceiptV2( ReqSendAppleReceiptV2 that ) {
		uid = that.uid;
		receipt = new byte[that.receipt.length];
		System.arraycopy(that.receipt,0,receipt,0,that.receipt.length);
		isanonymous = that.isanonymous;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int mark = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeOctetString(receipt);
		enc.encodeInteger(isanonymous);
		enc.endSequence(mark);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int mark = dec.beginSequence();
		uid = dec.decodeInteger();
		receipt = dec.decodeOctetString();
		isanonymous = dec.decodeInteger();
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
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("isanonymous = ");
		out.print(isanonymous.toString());
		out.println();
		for ( int i=0; i<indent; i++ ) out.print(' ');
		out.print('}');
	}

	public void print( PrintStream out ) {
		print(out, 0);
	}

	public String toString() {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream str = new PrintStream(out);
		print(str);
		str.close();
		return out.toString();
	}

}
