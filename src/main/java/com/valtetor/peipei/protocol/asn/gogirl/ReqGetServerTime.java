/*
 * Models an ASN.1 SEQUENCE with no fields: encode and decode only open and close the sequence, and
 * print shows an empty brace pair.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * ReqGetServerTime ::= SEQUENCE {
 * }
 **/
public class ReqGetServerTime {

	public ReqGetServerTime(){}

	/**
	 * There is nothing to copy, as the type has no fields.
	 */
	public ReqGetServerTime(ReqGetServerTime other){
	}

	

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int rewind = encoder.beginSequence();
		
		encoder.endSequence(rewind);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		
		decoder.endSequence(last);
	}

	/**
	 * With no fields, only the header line and the closing brace are written, and the brace is
	 * indented by tabs spaces.
	 */
	public void print(PrintStream p, int tabs) {
		int i;
		p.println("{ -- SEQUENCE --");
		for(i = 0; i < tabs; i++)p.print(' ');
		p.print('}');
	}

	public void print(PrintStream p) {
		print(p, 0);
	}

	public String toString() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(bs);
		print(p);
		p.close();
		return bs.toString();
	}
}
