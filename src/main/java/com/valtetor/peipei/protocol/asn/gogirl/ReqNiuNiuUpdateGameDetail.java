/*
 * Holds a game's detail snapshot (identifiers, a status, three status time values, a nested
 * players list and a type) and serializes it as one ASN sequence. Eight integers and the list are
 * written in a fixed order, with players between statusLeftTime and type, and decode reads them
 * back in exactly that order. Any reordering in one method must be mirrored in the other. print
 * lays the fields out as an indented tree and toString captures it as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuUpdateGameDetail{

	/**
	 * The position of players.encode inside the run of integers matters. The list's encoding sits
	 * between the seventh and eighth integers, and a reader expecting another layout would misread
	 * type.
	 */
	public void encode( AsnEncoder aAsnEnc ) throws AsnCodecException
	{
		int len = aAsnEnc.beginSequence();
		aAsnEnc.encodeInteger( gameid );
		aAsnEnc.encodeInteger( status );
		aAsnEnc.encodeInteger( banker );
		aAsnEnc.encodeInteger( endtime );
		aAsnEnc.encodeInteger( statusStartTime );
		aAsnEnc.encodeInteger( statusEndTime );
		aAsnEnc.encodeInteger( statusLeftTime );
		players.encode( aAsnEnc );
		aAsnEnc.encodeInteger( type );

		aAsnEnc.endSequence(len);
	}

	/**
	 * players is decoded into the list the constructor created, while each integer field is
	 * reassigned with a freshly decoded value.
	 */
	public void decode( AsnDecoder aAsnDec ) throws  AsnCodecException
	{
		int len = aAsnDec.beginSequence();
		gameid = aAsnDec.decodeInteger();
		status = aAsnDec.decodeInteger();
		banker = aAsnDec.decodeInteger();
		endtime = aAsnDec.decodeInteger();
		statusStartTime = aAsnDec.decodeInteger();
		statusEndTime = aAsnDec.decodeInteger();
		statusLeftTime = aAsnDec.decodeInteger();
		players.decode( aAsnDec );
		type = aAsnDec.decodeInteger();

		aAsnDec.endSequence(len);
	}

	public void print ( PrintStream p ) { print( p, 0 ); }
	/**
	 * Each field goes on its own line at indent + 2 spaces. The nested players list is printed at
	 * indent + 2 so its closing brace lines up with the field names, and this method then adds the
	 * comma after it. All eight integer fields must be non-null.
	 */
	public void print ( PrintStream p, int indent )
	{
		p.println( "{ -- SEQUENCE --" );

		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "gameid = " ); p.print( gameid.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "status = " ); p.print( status.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "banker = " ); p.print( banker.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "endtime = " ); p.print( endtime.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "statusStartTime = " ); p.print( statusStartTime.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "statusEndTime = " ); p.print( statusEndTime.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "statusLeftTime = " ); p.print( statusLeftTime.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "players = " ); players.print( p , indent + 2 ) ; p.println(',');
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
	 * Only players is allocated, and the eight BigInteger fields start null.
	 */
	public ReqNiuNiuUpdateGameDetail()
	{
		players = new NiuNiuUserAndSeatList();
	}
	
	/**
	 * Copies each integer reference, which is enough since BigInteger values never change. It
	 * builds a separate players list from the source's through the list's copy constructor.
	 */
	public ReqNiuNiuUpdateGameDetail( ReqNiuNiuUpdateGameDetail value )
	{
		gameid = 		value.gameid;
		status = 		value.status;
		banker = 		value.banker;
		endtime = 		value.endtime;
		statusStartTime = 		value.statusStartTime;
		statusEndTime = 		value.statusEndTime;
		statusLeftTime = 		value.statusLeftTime;
		players = 		new NiuNiuUserAndSeatList( value.players );
		type = 		value.type;
	}

	//--    Attributes
	public BigInteger gameid;
	public BigInteger status;
	public BigInteger banker;
	public BigInteger endtime;
	public BigInteger statusStartTime;
	public BigInteger statusEndTime;
	public BigInteger statusLeftTime;
	public NiuNiuUserAndSeatList players;
	public BigInteger type;

}
