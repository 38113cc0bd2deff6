/*
 * Sends two integers, id then type, as one ASN sequence. decode must read them in the same order
 * encode writes them. print and toString render the pair as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuUpdateGameList{

	public void encode( AsnEncoder aAsnEnc ) throws AsnCodecException
	{
		int len = aAsnEnc.beginSequence();
		aAsnEnc.encodeInteger( id );
		aAsnEnc.encodeInteger( type );

		aAsnEnc.endSequence(len);
	}

	public void decode( AsnDecoder aAsnDec ) throws  AsnCodecException
	{
		int len = aAsnDec.beginSequence();
		id = aAsnDec.decodeInteger();
		type = aAsnDec.decodeInteger();

		aAsnDec.endSequence(len);
	}

	public void print ( PrintStream p ) { print( p, 0 ); }
	/**
	 * For indent 0 with id 5 and type 2, the output is the header, then "  id = 5,", then "  type
	 * = 2", then "}" without a trailing newline.
	 */
	public void print ( PrintStream p, int indent )
	{
		p.println( "{ -- SEQUENCE --" );

		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "id = " ); p.print( id.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "type = " ); p.print( type.toString() ); p.println();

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
	 * Both fields start null, so set or decode them before encode or print.
	 */
	public ReqNiuNiuUpdateGameList()
	{
	}
	
	/**
	 * Sharing the two BigInteger references is enough because BigInteger is immutable.
	 */
	public ReqNiuNiuUpdateGameList( ReqNiuNiuUpdateGameList value )
	{
		id = 		value.id;
		type = 		value.type;
	}

	//--    Attributes
	public BigInteger id;
	public BigInteger type;

}
