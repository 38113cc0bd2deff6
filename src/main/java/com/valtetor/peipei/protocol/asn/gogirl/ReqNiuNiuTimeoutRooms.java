/*
 * Defines a fieldless request. encode produces an empty ASN sequence and decode consumes one
 * without reading any values. print writes just the sequence header and a closing brace, which
 * toString returns as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqNiuNiuTimeoutRooms{

	public void encode( AsnEncoder aAsnEnc ) throws AsnCodecException
	{
		int len = aAsnEnc.beginSequence();

		aAsnEnc.endSequence(len);
	}

	public void decode( AsnDecoder aAsnDec ) throws  AsnCodecException
	{
		int len = aAsnDec.beginSequence();

		aAsnDec.endSequence(len);
	}

	public void print ( PrintStream p ) { print( p, 0 ); }
	/**
	 * The output is only the header line, then indent spaces and "}", with no trailing newline.
	 */
	public void print ( PrintStream p, int indent )
	{
		p.println( "{ -- SEQUENCE --" );

		for( int i = 0; i < indent; ++i )
			p.print(' ');
		p.print('}');

	}

	public String toString()
	{
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream p = new PrintStream( bo );
		print( p );
		p.close();
		return bo.toString();
	}

	public ReqNiuNiuTimeoutRooms()
	{
	}
	
	/**
	 * The type has no state, so the copy constructor has nothing to copy.
	 */
	public ReqNiuNiuTimeoutRooms( ReqNiuNiuTimeoutRooms value )
	{
	}

}
