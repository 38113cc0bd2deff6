/*
 * Holds four integers of one request and moves them through an ASN.1 SEQUENCE. encode and decode
 * both walk uid, cny, rechargetime and goldcoin in that fixed order, so the two methods must be
 * changed together. The copy constructor, print and toString follow the same field list.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateFirstRechargeInfo
{
	public ReqUpdateFirstRechargeInfo()
	{
	}

	public ReqUpdateFirstRechargeInfo( ReqUpdateFirstRechargeInfo that )
	{
		this.uid = that.uid;
		this.cny = that.cny;
		this.rechargetime = that.rechargetime;
		this.goldcoin = that.goldcoin;
	}

	public void encode( AsnEncoder asn ) throws AsnException
	{
		int sequenceStart = asn.beginSequence();

		asn.encodeInteger( this.uid );

		asn.encodeInteger( this.cny );

		asn.encodeInteger( this.rechargetime );

		asn.encodeInteger( this.goldcoin );

		asn.endSequence( sequenceStart );
	}

	public void decode( AsnDecoder asn ) throws AsnException
	{
		int wlength = asn.beginSequence();

		this.uid = asn.decodeInteger();

		this.cny = asn.decodeInteger();

		this.rechargetime = asn.decodeInteger();

		this.goldcoin = asn.decodeInteger();

		asn.endSequence( wlength );
	}

	public void print( PrintStream s )
	{
		print( s, 0 );
	}

	/**
	 * Prints each field on its own line indented level + 2 spaces, with a comma after every field
	 * except goldcoin. The closing brace follows, indented level spaces, with no trailing newline.
	 * Fields left null by the no-argument constructor make this throw NullPointerException.
	 */
	public void print( PrintStream s, int level )
	{
		s.println( "{ -- SEQUENCE --" );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "uid = " );
		s.print( this.uid.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "cny = " );
		s.print( this.cny.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "rechargetime = " );
		s.print( this.rechargetime.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "goldcoin = " );
		s.print( this.goldcoin.toString() );
		s.println();

		for ( int i = 0; i < level; i++ )
			s.print( ' ' );
		s.print( '}' );
	}

	@Override
	public String toString()
	{
		// The stream is closed before reading so buffered output is flushed. The bytes are turned
		// back into text with the platform default charset.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream s = new PrintStream( out );
		print( s );
		s.close();
		return out.toString();
	}

	public BigInteger uid;

	public BigInteger cny;

	public BigInteger rechargetime;

	public BigInteger goldcoin;
};
