/*
 * Reports a user's placement (user, room and game identifiers, a seat value and a breakpoints
 * value) as a flat sequence of five ASN integers. encode and decode handle the fields in the same
 * order, uid first and breakpoints last, and a change to one must be matched in the other. Here
 * seat is a plain integer rather than a nested list. print and toString render the values as
 * indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuUpdateUserInfo{

	/**
	 * All five values are plain integers, so the sequence holds no nested structures.
	 */
	public void encode( AsnEncoder aAsnEnc ) throws AsnCodecException
	{
		int len = aAsnEnc.beginSequence();
		aAsnEnc.encodeInteger( uid );
		aAsnEnc.encodeInteger( roomid );
		aAsnEnc.encodeInteger( gameid );
		aAsnEnc.encodeInteger( seat );
		aAsnEnc.encodeInteger( breakpoints );

		aAsnEnc.endSequence(len);
	}

	public void decode( AsnDecoder aAsnDec ) throws  AsnCodecException
	{
		int len = aAsnDec.beginSequence();
		uid = aAsnDec.decodeInteger();
		roomid = aAsnDec.decodeInteger();
		gameid = aAsnDec.decodeInteger();
		seat = aAsnDec.decodeInteger();
		breakpoints = aAsnDec.decodeInteger();

		aAsnDec.endSequence(len);
	}

	public void print ( PrintStream p ) { print( p, 0 ); }
	/**
	 * Each field line is indented by indent + 2 and ends with a comma, except breakpoints. The
	 * closing brace gets indent spaces and no newline.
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
		p.print( "seat = " ); p.print( seat.toString() ); p.println(',');
		for( int i = 0; i < indent + 2; ++i )
			p.print(' ');
		p.print( "breakpoints = " ); p.print( breakpoints.toString() ); p.println();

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
	 * All five fields start null and must be set or decoded before encode or print.
	 */
	public ReqNiuNiuUpdateUserInfo()
	{
	}
	
	/**
	 * Shares each BigInteger reference, which is enough because BigInteger cannot be modified.
	 */
	public ReqNiuNiuUpdateUserInfo( ReqNiuNiuUpdateUserInfo value )
	{
		uid = 		value.uid;
		roomid = 		value.roomid;
		gameid = 		value.gameid;
		seat = 		value.seat;
		breakpoints = 		value.breakpoints;
	}

	//--    Attributes
	public BigInteger uid;
	public BigInteger roomid;
	public BigInteger gameid;
	public BigInteger seat;
	public BigInteger breakpoints;

}
