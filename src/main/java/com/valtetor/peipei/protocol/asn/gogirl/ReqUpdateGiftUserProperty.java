/*
 * Encodes and decodes one request of six integers, uid, scoreinc, charminc, goldcoininc,
 * silvercoininc and act, as an ASN.1 SEQUENCE in declaration order. decode must read in the order
 * encode writes. Adding or moving a field therefore means editing both methods, the copy
 * constructor and print together. print and toString produce an indented text form and require
 * every field to be set first.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateGiftUserProperty
{
	public ReqUpdateGiftUserProperty()
	{
	}

	/**
	 * A reference copy is enough here because each field is an immutable BigInteger.
	 */
	public ReqUpdateGiftUserProperty( ReqUpdateGiftUserProperty that )
	{
		this.uid = that.uid;
		this.scoreinc = that.scoreinc;
		this.charminc = that.charminc;
		this.goldcoininc = that.goldcoininc;
		this.silvercoininc = that.silvercoininc;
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

		asn.encodeInteger( this.act );

		asn.endSequence( sequenceStart );
	}

	public void decode( AsnDecoder asn ) throws AsnException
	{
		// wlength comes from beginSequence and is passed back to endSequence unchanged after the
		// six integers are read.
		int wlength = asn.beginSequence();

		this.uid = asn.decodeInteger();

		this.scoreinc = asn.decodeInteger();

		this.charminc = asn.decodeInteger();

		this.goldcoininc = asn.decodeInteger();

		this.silvercoininc = asn.decodeInteger();

		this.act = asn.decodeInteger();

		asn.endSequence( wlength );
	}

	public void print( PrintStream s )
	{
		print( s, 0 );
	}

	/**
	 * With level 4, field lines get six spaces and the closing brace four, matching how an
	 * enclosing structure nests this one. act is the only field printed without a trailing comma.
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

	public BigInteger act;
};
