/*
 * Carries uid, groupid and three byte arrays, name, badgepic and notice, as an ASN.1 SEQUENCE of
 * two integers followed by three octet strings. encode and decode walk the fields in that order.
 * The copy constructor makes independent copies of the arrays. print shows the arrays through
 * ByteArrayFormatter rather than as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateGroupInfo
{
	public ReqUpdateGroupInfo()
	{
	}

	public ReqUpdateGroupInfo( ReqUpdateGroupInfo that )
	{
		this.uid = that.uid;
		this.groupid = that.groupid;
		// Each array is duplicated with System.arraycopy, so changes to one instance's bytes do
		// not appear in the other. A null array in the source throws NullPointerException when its
		// length is read.
		this.name = new byte[ that.name.length ];
		System.arraycopy( that.name, 0, this.name, 0, that.name.length );
		this.badgepic = new byte[ that.badgepic.length ];
		System.arraycopy( that.badgepic, 0, this.badgepic, 0, that.badgepic.length );
		this.notice = new byte[ that.notice.length ];
		System.arraycopy( that.notice, 0, this.notice, 0, that.notice.length );
	}

	public void encode( AsnEncoder asn ) throws AsnException
	{
		int sequenceStart = asn.beginSequence();

		asn.encodeInteger( this.uid );

		asn.encodeInteger( this.groupid );

		// The byte arrays are written as raw octets; no text encoding is applied here.
		asn.encodeOctetString( this.name );

		asn.encodeOctetString( this.badgepic );

		asn.encodeOctetString( this.notice );

		asn.endSequence( sequenceStart );
	}

	public void decode( AsnDecoder asn ) throws AsnException
	{
		int wlength = asn.beginSequence();

		this.uid = asn.decodeInteger();

		this.groupid = asn.decodeInteger();

		// Each array is replaced by the one decodeOctetString returns rather than filled in place.
		this.name = asn.decodeOctetString();

		this.badgepic = asn.decodeOctetString();

		this.notice = asn.decodeOctetString();

		asn.endSequence( wlength );
	}

	public void print( PrintStream s )
	{
		print( s, 0 );
	}

	/**
	 * Integers print in decimal through BigInteger.toString, and arrays through
	 * ByteArrayFormatter.format. notice is the last line and gets no comma.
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
		s.print( "groupid = " );
		s.print( this.groupid.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "name = " );
		s.print( ByteArrayFormatter.format( this.name ) );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "badgepic = " );
		s.print( ByteArrayFormatter.format( this.badgepic ) );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "notice = " );
		s.print( ByteArrayFormatter.format( this.notice ) );
		s.println();

		for ( int i = 0; i < level; i++ )
			s.print( ' ' );
		s.print( '}' );
	}

	@Override
	public String toString()
	{
		// Closing the PrintStream flushes it before the buffer is converted to a string with the
		// default charset.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream s = new PrintStream( out );
		print( s );
		s.close();
		return out.toString();
	}

	public BigInteger uid;

	public BigInteger groupid;

	public byte[] name;

	public byte[] badgepic;

	public byte[] notice;
};
