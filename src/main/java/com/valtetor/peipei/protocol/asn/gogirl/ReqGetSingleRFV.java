/*
 * Wraps one integer, id, in an ASN.1 SEQUENCE. encode and decode bracket it with the sequence
 * begin and end calls, and print and toString show it as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ReqGetSingleRFV ::= SEQUENCE {
 *     id INTEGER
 * }
 **/
public class ReqGetSingleRFV {

	public ReqGetSingleRFV(){}

	public ReqGetSingleRFV(ReqGetSingleRFV other){
		this.id = other.id;
	}

	public BigInteger id;
	

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int rewind = encoder.beginSequence();
		
		encoder.encodeInteger(id);
		
		encoder.endSequence(rewind);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int last = decoder.beginSequence();

		id = decoder.decodeInteger();
		
		decoder.endSequence(last);
	}

	/**
	 * id must be non-null. With tabs 4 and id 12 the lines are the header, "      id = 12" with
	 * six spaces, and "    }" with no newline after it.
	 */
	public void print(PrintStream p, int tabs) {
		int i;
		p.println("{ -- SEQUENCE --");
		for(i = 0; i < tabs+2; i++)p.print(' ');
		p.print("id = ");
		
		p.print(id.toString());
		
		p.println();
		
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
