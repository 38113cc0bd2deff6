/*
 * Defines a request that carries no fields. encode writes an empty ASN sequence and decode expects
 * one, reading nothing between its start and end. print emits only the header and closing brace,
 * and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqNiuNiuTimeoutGames{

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
	 * With no fields, the output is the header line followed by indent spaces and "}".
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

	public ReqNiuNiuTimeoutGames()
	{
	}
	
	/**
	 * There is nothing to copy, since the type holds no state.
	 */
	public ReqNiuNiuTimeoutGames( ReqNiuNiuTimeoutGames value )
	{
	}

}
