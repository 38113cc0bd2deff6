/*
 * Holds a coin type integer and a TransactionInfoList and converts them to and from an ASN.1
 * SEQUENCE. It uses AsnEncoder and AsnDecoder, and writes and reads the fields in the same order,
 * cointype then translist. print renders an indented text form, and toString captures that form as
 * a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUserPropertyTransaction {
	
	public BigInteger cointype;
	public TransactionInfoList translist;
	
	/**
	 * translist is created here because decode fills it in place rather than assigning a new list,
	 * so decoding into a freshly built object needs it non-null.
	 */
	public ReqUserPropertyTransaction() {
		translist = new TransactionInfoList();
	}
	
	public ReqUserPropertyTransaction(ReqUserPropertyTransaction val) {
		cointype = val.cointype;
		translist = new TransactionInfoList(val.translist);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {

		// The int from beginSequence is handed back to endSequence to close this same sequence.
		// decode must read the fields in exactly this order for a round trip to work.
		int _$enclen = enc.beginSequence();
		
		enc.encodeInteger(cointype);
		
		translist.encode(enc);
		
		enc.endSequence(_$enclen);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {

		int _$declen = dec.beginSequence();

		cointype = dec.decodeInteger();
		
		translist.decode(dec);
		
		dec.endSequence(_$declen);

	}
	
	public void print(PrintStream out, int indent) {

		int i = 0;

		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("cointype = ");
		// cointype must be set before printing, since toString is called on it directly.
		out.print(cointype.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("translist = ");
		translist.print(out, indent + 2);
		out.println();

		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');

	}
	
	public void print(PrintStream out) {
		print(out, 0);
	}
	
	public String toString() {

		// Collects the indent-0 print output in memory. Closing the PrintStream flushes it before
		// the buffer is turned into a string with the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);

		print(out);
		out.close();

		return baos.toString();

	}
	
}
