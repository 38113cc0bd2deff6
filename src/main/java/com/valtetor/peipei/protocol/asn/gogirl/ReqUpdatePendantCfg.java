/*
 * Encodes one integer, num, followed by two byte arrays, infocfg1 and infocfg2, as an ASN.1
 * SEQUENCE, and decode reads them back in the same order. The copy constructor clones both arrays
 * so the copy does not share storage with its source. print and toString give an indented dump,
 * with the arrays rendered by ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdatePendantCfg
{
	public ReqUpdatePendantCfg()
	{
	}

	public ReqUpdatePendantCfg( ReqUpdatePendantCfg that )
	{
		// num is shared because BigInteger is immutable. Both arrays must be non-null in the
		// source, or reading their length throws NullPointerException.
		this.num = that.num;
		this.infocfg1 = new byte[ that.infocfg1.length ];
		System.arraycopy( that.infocfg1, 0, this.infocfg1, 0, that.infocfg1.length );
		this.infocfg2 = new byte[ that.infocfg2.length ];
		System.arraycopy( that.infocfg2, 0, this.infocfg2, 0, that.infocfg2.length );
	}

	public void encode( AsnEncoder asn ) throws AsnException
	{
		int sequenceStart = asn.beginSequence();

		asn.encodeInteger( this.num );

		asn.encodeOctetString( this.infocfg1 );

		asn.encodeOctetString( this.infocfg2 );

		asn.endSequence( sequenceStart );
	}

	public void decode( AsnDecoder asn ) throws AsnException
	{
		int wlength = asn.beginSequence();

		this.num = asn.decodeInteger();

		this.infocfg1 = asn.decodeOctetString();

		this.infocfg2 = asn.decodeOctetString();

		asn.endSequence( wlength );
	}

	public void print( PrintStream s )
	{
		print( s, 0 );
	}

	/**
	 * At level 0 the output is three field lines indented two spaces between '{ -- SEQUENCE --'
	 * and '}'. Only num and infocfg1 are followed by a comma.
	 */
	public void print( PrintStream s, int level )
	{
		s.println( "{ -- SEQUENCE --" );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "num = " );
		s.print( this.num.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "infocfg1 = " );
		s.print( ByteArrayFormatter.format( this.infocfg1 ) );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "infocfg2 = " );
		s.print( ByteArrayFormatter.format( this.infocfg2 ) );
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

	public BigInteger num;

	public byte[] infocfg1;

	public byte[] infocfg2;
};
