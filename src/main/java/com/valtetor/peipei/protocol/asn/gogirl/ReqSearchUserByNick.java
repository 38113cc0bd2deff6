/*
 * Pairs the caller's uid with a raw byte search term in one ASN sequence, encoded as an INTEGER
 * followed by an OCTET STRING and decoded in the same order. print shows the bytes through
 * ByteArrayFormatter, and toString collects the print output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSearchUserByNick {

	public BigInteger selfuid;
	public byte[] searchword;

	public ReqSearchUserByNick() {
	}

	public ReqSearchUserByNick( ReqSearchUserByNick that ) {
		selfuid = that.selfuid;
		// Allocates a new array and copies every byte, so later edits to either object's array do
		// not reach the other. A null source array throws NullPointerException here.
		searchword = new byte[that.searchword.length];
		System.arraycopy(that.searchword,0,searchword,0,that.searchword.length);
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int mark = enc.beginSequence();
		enc.encodeInteger(selfuid);
		enc.encodeOctetString(searchword);
		enc.endSequence(mark);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int mark = dec.beginSequence();
		selfuid = dec.decodeInteger();
		searchword = dec.decodeOctetString();
		dec.endSequence(mark);
	}

	/**
	 * With indent 0, the output is the header line, then the selfuid and searchword lines indented
	 * by two spaces, then a closing brace at column zero.
	 */
	public void print( PrintStream out, int indent ) {
		out.println("{ -- SEQUENCE --");
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("selfuid = ");
		out.print(selfuid.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("searchword = ");
		out.print(ByteArrayFormatter.format(searchword));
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
