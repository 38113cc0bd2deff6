/*
 * Describes a room's state (room and game identifiers, a status with three status time values, a
 * nested seat list, a type and an ante) and carries it as one ASN sequence. encode writes six
 * integers, then the seat list, then two more integers. decode reads the same sequence back field
 * by field, so changing the order in one requires the same change in the other. print gives an
 * indented dump and toString turns it into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuUpdateRoom{

	/**
	 * The nested seat list encodes itself inside this sequence, after statusLeftTime and before
	 * type, so its contents fall within the outer sequence's bounds.
	 */
	public void encode( AsnEncoder aAsnEnc ) throws AsnCodecException
	{
		int len = aAsnEnc.beginSequence();
		aAsnEnc.encodeInteger( roomid );
		aAsnEnc.encodeInteger( gameid );
		aAsnEnc.encodeInteger( status );
		aAsnEnc.encodeInteger( statusStartTime );
		aAsnEnc.encodeInteger( statusEndTime );
		aAsnEnc.encodeInteger( statusLeftTime );
		seat.encode( aAsnEnc );
		aAsnEnc.encodeInteger( type );
		aAsnEnc.encodeInteger( ante );

		aAsnEnc.endSequence(len);
	}

	/**
	 * seat is filled in place using the list the constructor created, while the integers are
	 * reassigned with the decoded values. The read order mirrors encode exactly.
	 */
	public void decode( AsnDecoder aAsnDec ) throws  AsnCodecException
	{
		int len = aAsnDec.beginSequence();
		roomid = aAsnDec.decodeInteger();
		gameid = aAsnDec.decodeInteger();
		status = aAsnDec.decodeInteger();
		statusStartTime = aAsnDec.decodeInteger();
		statusEndTime = aAsnDec.decodeInteger();
		statusLeftTime = aAsnDec.decodeInteger();
		seat.decode( aAsnDec );
		type = aAsnDec.decodeInteger();
		ante = aAsnDec.decodeInteger();

		aAsnDec.endSequence(len);
	}

	public void print ( PrintStream p ) { print( p, 0 ); }
	/**
	 * Prints fields in the order they are encoded. The seat list is printed at indent + 2 and
	 * followed by a comma written here, and only ante, the last field, ends without one. Every
	 * integer field must be non-null or its toString throws NullPointerException.
	 */
	public void print ( PrintStream p, int indent )
	{
		p.println( "{ -- SEQUENCE --" );

		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "roomid = " ); p.print( roomid.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "gameid = " ); p.print( gameid.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "status = " ); p.print( status.toString() ); p.println(',');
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
		p.print( "seat = " ); seat.print( p , indent + 2 ) ; p.println(',');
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
	 * Allocates only seat, which encode, decode and print call into directly. The eight integer
	 * fields remain null.
	 */
	public ReqNiuNiuUpdateRoom()
	{
		seat = new NiuNiuUserAndSeatList();
	}
	
	/**
	 * The integers are shared references, which is fine for immutable BigInteger. seat is rebuilt
	 * with the list's copy constructor.
	 */
	public ReqNiuNiuUpdateRoom( ReqNiuNiuUpdateRoom value )
	{
		roomid = 		value.roomid;
		gameid = 		value.gameid;
		status = 		value.status;
		statusStartTime = 		value.statusStartTime;
		statusEndTime = 		value.statusEndTime;
		statusLeftTime = 		value.statusLeftTime;
		seat = 		new NiuNiuUserAndSeatList( value.seat );
		type = 		value.type;
		ante = 		value.ante;
	}

	//--    Attributes
	public BigInteger roomid;
	public BigInteger gameid;
	public BigInteger status;
	public BigInteger statusStartTime;
	public BigInteger statusEndTime;
	public BigInteger statusLeftTime;
	public NiuNiuUserAndSeatList seat;
	public BigInteger type;
	public BigInteger ante;

}
