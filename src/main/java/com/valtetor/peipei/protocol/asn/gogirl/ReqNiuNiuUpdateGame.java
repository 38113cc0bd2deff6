/*
 * Pairs a game identifier with a nested NiuNiuGameInfo and moves both through one ASN sequence.
 * encode writes gameid and then lets the nested object encode itself inside the same sequence, and
 * decode reads them back in that order. That order is part of the wire format. print and toString
 * give a readable view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuUpdateGame{

	public void encode( AsnEncoder aAsnEnc ) throws AsnCodecException
	{
		int len = aAsnEnc.beginSequence();
		aAsnEnc.encodeInteger( gameid );
		game.encode( aAsnEnc );

		aAsnEnc.endSequence(len);
	}

	/**
	 * Fills the existing game object in place, so decode depends on the constructor having created
	 * it.
	 */
	public void decode( AsnDecoder aAsnDec ) throws  AsnCodecException
	{
		int len = aAsnDec.beginSequence();
		gameid = aAsnDec.decodeInteger();
		game.decode( aAsnDec );

		aAsnDec.endSequence(len);
	}

	public void print ( PrintStream p ) { print( p, 0 ); }
	public void print ( PrintStream p, int indent )
	{
		p.println( "{ -- SEQUENCE --" );

		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "gameid = " ); p.print( gameid.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "game = " ); game.print( p , indent + 2 ) ; p.println();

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
	 * Creates the nested game so encode, decode and print can call into it. gameid stays null
	 * until set.
	 */
	public ReqNiuNiuUpdateGame()
	{
		game = new NiuNiuGameInfo();
	}
	
	/**
	 * gameid is shared, which is enough for immutable BigInteger. game is rebuilt through
	 * NiuNiuGameInfo's copy constructor rather than sharing the source's object.
	 */
	public ReqNiuNiuUpdateGame( ReqNiuNiuUpdateGame value )
	{
		gameid = 		value.gameid;
		game = 		new NiuNiuGameInfo( value.game );
	}

	//--    Attributes
	public BigInteger gameid;
	public NiuNiuGameInfo game;

}
