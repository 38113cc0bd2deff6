/*
 * Carries a request of five values (uid, roomid, gameid, a nested players list and lefttime) as
 * one ASN sequence. encode and decode walk the fields in the same fixed order, so the two must
 * change together or a peer reads values into the wrong fields. The nested list takes part in
 * encoding, decoding and printing through its own methods, and toString captures print's text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuStartGame{

	/**
	 * Opens a sequence and writes the three integers, then the nested list inside the same
	 * sequence, then lefttime. It closes with the value beginSequence returned.
	 */
	public void encode( AsnEncoder aAsnEnc ) throws AsnCodecException
	{
		int len = aAsnEnc.beginSequence();
		aAsnEnc.encodeInteger( uid );
		aAsnEnc.encodeInteger( roomid );
		aAsnEnc.encodeInteger( gameid );
		players.encode( aAsnEnc );
		aAsnEnc.encodeInteger( lefttime );

		aAsnEnc.endSequence(len);
	}

	/**
	 * Reads the fields in the order encode wrote them. players is filled in place, so it relies on
	 * the list a constructor created.
	 */
	public void decode( AsnDecoder aAsnDec ) throws  AsnCodecException
	{
		int len = aAsnDec.beginSequence();
		uid = aAsnDec.decodeInteger();
		roomid = aAsnDec.decodeInteger();
		gameid = aAsnDec.decodeInteger();
		players.decode( aAsnDec );
		lefttime = aAsnDec.decodeInteger();

		aAsnDec.endSequence(len);
	}

	public void print ( PrintStream p ) { print( p, 0 ); }
	/**
	 * Field lines sit two spaces deeper than indent and end in a comma except the last. The
	 * closing brace is indented by indent alone with no newline after it, so a parent can follow
	 * it with its own comma. Every BigInteger field must be non-null here or its toString throws
	 * NullPointerException.
	 */
	public void print ( PrintStream p, int indent )
	{
		p.println( "{ -- SEQUENCE --" );

		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "uid = " ); p.print( uid.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "roomid = " ); p.print( roomid.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "gameid = " ); p.print( gameid.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "players = " ); players.print( p , indent + 2 ) ; p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "lefttime = " ); p.print( lefttime.toString() ); p.println();

		for( int i = 0; i < indent; ++i )
			p.print(' ');
		p.print('}');

	}

	/**
	 * Renders print's output into an in-memory buffer and converts it with the platform default
	 * charset. Closing the PrintStream flushes it before the bytes are read.
	 */
	public String toString()
	{
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream p = new PrintStream( bo );
		print( p );
		p.close();
		return bo.toString();
	}

	public ReqNiuNiuStartGame()
	{
		players = new NiuNiuUserAndSeatList();
	}
	
	/**
	 * Integer references are shared, which is enough for immutable BigInteger. players is rebuilt
	 * through the list's copy constructor rather than sharing the source's object.
	 */
	public ReqNiuNiuStartGame( ReqNiuNiuStartGame value )
	{
		uid = 		value.uid;
		roomid = 		value.roomid;
		gameid = 		value.gameid;
		players = 		new NiuNiuUserAndSeatList( value.players );
	    lefttime =		value.lefttime;
	}

	//--    Attributes
	public BigInteger uid;
	public BigInteger roomid;
	public BigInteger gameid;
	public NiuNiuUserAndSeatList players;
	public BigInteger lefttime;

}
