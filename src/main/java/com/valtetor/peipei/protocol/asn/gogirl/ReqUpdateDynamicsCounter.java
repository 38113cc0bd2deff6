/*
 * Carries eight integer fields of one request as an ASN.1 SEQUENCE. encode writes them in
 * declaration order and decode reads them back in that same order. The copy constructor duplicates
 * a built or decoded instance. Field order in encode and decode must stay identical: decoding is
 * positional, so swapping two lines would assign values to the wrong fields without any error.
 * print renders the fields as an indented text block, and toString captures that block as a
 * string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateDynamicsCounter
{
	public ReqUpdateDynamicsCounter()
	{
	}

	/**
	 * Copies references only. BigInteger is immutable, so sharing a value between the two
	 * instances cannot let one change the other.
	 */
	public ReqUpdateDynamicsCounter( ReqUpdateDynamicsCounter that )
	{
		this.topicuid = that.topicuid;
		this.topicid = that.topicid;
		this.appreciateinc = that.appreciateinc;
		this.replyinc = that.replyinc;
		this.systemdynamicsinc = that.systemdynamicsinc;
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
	}

	public void encode( AsnEncoder asn ) throws AsnException
	{
		// The value beginSequence returns is passed unchanged to endSequence below, which pairs
		// the two calls around the eight integers.
		int sequenceStart = asn.beginSequence();

		asn.encodeInteger( this.topicuid );

		asn.encodeInteger( this.topicid );

		asn.encodeInteger( this.appreciateinc );

		asn.encodeInteger( this.replyinc );

		asn.encodeInteger( this.systemdynamicsinc );

		asn.encodeInteger( this.revint0 );

		asn.encodeInteger( this.revint1 );

		asn.encodeInteger( this.revint2 );

		asn.endSequence( sequenceStart );
	}

	public void decode( AsnDecoder asn ) throws AsnException
	{
		int wlength = asn.beginSequence();

		this.topicuid = asn.decodeInteger();

		this.topicid = asn.decodeInteger();

		this.appreciateinc = asn.decodeInteger();

		this.replyinc = asn.decodeInteger();

		this.systemdynamicsinc = asn.decodeInteger();

		this.revint0 = asn.decodeInteger();

		this.revint1 = asn.decodeInteger();

		this.revint2 = asn.decodeInteger();

		asn.endSequence( wlength );
	}

	public void print( PrintStream s )
	{
		print( s, 0 );
	}

	/**
	 * level is the indent of the closing brace, and fields go two spaces deeper. At level 0 the
	 * output starts with '{ -- SEQUENCE --', continues with lines like '  topicuid = 7,' (no comma
	 * after revint2), and ends with '}' and no newline. Every field must be non-null or this
	 * throws NullPointerException. That is the state after the no-argument constructor until
	 * decode or assignment fills the fields.
	 */
	public void print( PrintStream s, int level )
	{
		s.println( "{ -- SEQUENCE --" );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "topicuid = " );
		s.print( this.topicuid.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "topicid = " );
		s.print( this.topicid.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "appreciateinc = " );
		s.print( this.appreciateinc.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "replyinc = " );
		s.print( this.replyinc.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "systemdynamicsinc = " );
		s.print( this.systemdynamicsinc.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "revint0 = " );
		s.print( this.revint0.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "revint1 = " );
		s.print( this.revint1.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "revint2 = " );
		s.print( this.revint2.toString() );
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

	public BigInteger topicuid;

	public BigInteger topicid;

	public BigInteger appreciateinc;

	public BigInteger replyinc;

	public BigInteger systemdynamicsinc;

	public BigInteger revint0;

	public BigInteger revint1;

	public BigInteger revint2;
};
