/*
 * Wraps a single room identifier in an ASN sequence for encoding, decoding and printing. encode
 * and decode each open a sequence, handle roomid and close it with the value beginSequence
 * returned, and toString renders the print output as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuStartGameInternal{

	public void encode( AsnEncoder aAsnEnc ) throws AsnCodecException
	{
		int len = aAsnEnc.beginSequence();
		aAsnEnc.encodeInteger( roomid );

		aAsnEnc.endSequence(len);
	}

	public void decode( AsnDecoder aAsnDec ) throws  AsnCodecException
	{
		int len = aAsnDec.beginSequence();
		roomid = aAsnDec.decodeInteger();

		aAsnDec.endSequence(len);
	}

	public void print ( PrintStream p ) { print( p, 0 ); }
	/**
	 * With indent 0 the output is the header line, then two spaces, "roomid = " and the value,
	 * then "}" with no trailing newline. roomid must be set first or its toString throws.
	 */
	public void print ( PrintStream p, int indent )
	{
		p.println( "{ -- SEQUENCE --" );

		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "roomid = " ); p.print( roomid.toString() ); p.println();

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
	 * Leaves roomid null, so call decode or assign it before encode or print.
	 */
	public ReqNiuNiuStartGameInternal()
	{
	}
	
	public ReqNiuNiuStartGameInternal( ReqNiuNiuStartGameInternal value )
	{
		roomid = 		value.roomid;
	}

	//--    Attributes
	public BigInteger roomid;

}
