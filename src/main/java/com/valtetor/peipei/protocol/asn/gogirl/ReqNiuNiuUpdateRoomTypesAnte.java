/*
 * Carries a type and an ante as a two-integer ASN sequence, written and read in that order. print
 * shows them as an indented block and toString returns the same text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuUpdateRoomTypesAnte{

	public void encode( AsnEncoder aAsnEnc ) throws AsnCodecException
	{
		int len = aAsnEnc.beginSequence();
		aAsnEnc.encodeInteger( type );
		aAsnEnc.encodeInteger( ante );

		aAsnEnc.endSequence(len);
	}

	public void decode( AsnDecoder aAsnDec ) throws  AsnCodecException
	{
		int len = aAsnDec.beginSequence();
		type = aAsnDec.decodeInteger();
		ante = aAsnDec.decodeInteger();

		aAsnDec.endSequence(len);
	}

	public void print ( PrintStream p ) { print( p, 0 ); }
	/**
	 * At indent 4 the two field lines start with six spaces and the closing brace with four. type
	 * ends with a comma, and ante, as the last field, does not.
	 */
	public void print ( PrintStream p, int indent )
	{
		p.println( "{ -- SEQUENCE --" );

		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "type = " ); p.print( type.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "ante = " ); p.print( ante.toString() ); p.println();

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

	/**
	 * type and ante start null and must be assigned or decoded before encode or print.
	 */
	public ReqNiuNiuUpdateRoomTypesAnte()
	{
	}
	
	/**
	 * Copies both references. Because BigInteger is immutable, neither object can alter the
	 * other's values.
	 */
	public ReqNiuNiuUpdateRoomTypesAnte( ReqNiuNiuUpdateRoomTypesAnte value )
	{
		type = 		value.type;
		ante = 		value.ante;
	}

	//--    Attributes
	public BigInteger type;
	public BigInteger ante;

}
