/*
 * Moves seven integers as one ASN.1 SEQUENCE. encode writes uid, scoreinc, charminc, goldcoininc,
 * silvercoininc, wealthinc and act, and decode reads them back positionally in that order, so both
 * lists must stay in step. Compared with ReqUpdateGiftUserProperty, the only difference in the
 * field list is wealthinc, inserted before act. The copy constructor, print and toString cover the
 * same seven fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateGiftUserPropertyV2
{
	public ReqUpdateGiftUserPropertyV2()
	{
	}

	/**
	 * Shares each BigInteger with the source. Because BigInteger values are immutable, later
	 * reassignment on either instance does not affect the other.
	 */
	public ReqUpdateGiftUserPropertyV2( ReqUpdateGiftUserPropertyV2 that )
	{
		this.uid = that.uid;
		this.scoreinc = that.scoreinc;
		this.charminc = that.charminc;
		this.goldcoininc = that.goldcoininc;
		this.silvercoininc = that.silvercoininc;
		this.wealthinc = that.wealthinc;
		this.act = that.act;
	}

	public void encode( AsnEncoder asn ) throws AsnException
	{
		int sequenceStart = asn.beginSequence();

		asn.encodeInteger( this.uid );

		asn.encodeInteger( this.scoreinc );

		asn.encodeInteger( this.charminc );

		asn.encodeInteger( this.goldcoininc );

		asn.encodeInteger( this.silvercoininc );

		asn.encodeInteger( this.wealthinc );

		asn.encodeInteger( this.act );

		asn.endSequence( sequenceStart );
	}

	/**
	 * Decoding is positional: wealthinc is taken from the sixth integer and act from the seventh.
	 * Data written without wealthinc would therefore put its act value into wealthinc.
	 */
	public void decode( AsnDecoder asn ) throws AsnException
	{
		int wlength = asn.beginSequence();

		this.uid = asn.decodeInteger();

		this.scoreinc = asn.decodeInteger();

		this.charminc = asn.decodeInteger();

		this.goldcoininc = asn.decodeInteger();

		this.silvercoininc = asn.decodeInteger();

		this.wealthinc = asn.decodeInteger();

		this.act = asn.decodeInteger();

		asn.endSequence( wlength );
	}

	public void print( PrintStream s )
	{
		print( s, 0 );
	}

	/**
	 * Each of the seven fields must be non-null, since toString is called on every one. Only act
	 * lacks the trailing comma.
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
		s.print( "scoreinc = " );
		s.print( this.scoreinc.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "charminc = " );
		s.print( this.charminc.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "goldcoininc = " );
		s.print( this.goldcoininc.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "silvercoininc = " );
		s.print( this.silvercoininc.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "wealthinc = " );
		s.print( this.wealthinc.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "act = " );
		s.print( this.act.toString() );
		s.println();

		for ( int i = 0; i < level; i++ )
			s.print( ' ' );
		s.print( '}' );
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream s = new PrintStream( out );
		print( s );
		s.close();
		return out.toString();
	}

	public BigInteger uid;

	public BigInteger scoreinc;

	public BigInteger charminc;

	public BigInteger goldcoininc;

	public BigInteger silvercoininc;

	public BigInteger wealthinc;

	public BigInteger act;
};
