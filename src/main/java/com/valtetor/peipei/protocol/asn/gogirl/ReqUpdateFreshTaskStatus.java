/*
 * Serializes one request of four integers, uid, taskid, act and statustype, as an ASN.1 SEQUENCE,
 * and decodes it back by reading the same four in the same order. The copy constructor shares the
 * immutable BigInteger values. print and toString give an indented text dump of the fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateFreshTaskStatus
{
	public ReqUpdateFreshTaskStatus()
	{
	}

	public ReqUpdateFreshTaskStatus( ReqUpdateFreshTaskStatus that )
	{
		this.uid = that.uid;
		this.taskid = that.taskid;
		this.act = that.act;
		this.statustype = that.statustype;
	}

	public void encode( AsnEncoder asn ) throws AsnException
	{
		int sequenceStart = asn.beginSequence();

		asn.encodeInteger( this.uid );

		asn.encodeInteger( this.taskid );

		asn.encodeInteger( this.act );

		asn.encodeInteger( this.statustype );

		asn.endSequence( sequenceStart );
	}

	/**
	 * Fields are overwritten as they are read. If decodeInteger throws partway through, the
	 * earlier fields already hold new values and the later ones keep their old ones.
	 */
	public void decode( AsnDecoder asn ) throws AsnException
	{
		int wlength = asn.beginSequence();

		this.uid = asn.decodeInteger();

		this.taskid = asn.decodeInteger();

		this.act = asn.decodeInteger();

		this.statustype = asn.decodeInteger();

		asn.endSequence( wlength );
	}

	public void print( PrintStream s )
	{
		print( s, 0 );
	}

	/**
	 * All four fields must be non-null. statustype is printed last and is the only one without a
	 * trailing comma.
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
		s.print( "taskid = " );
		s.print( this.taskid.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "act = " );
		s.print( this.act.toString() );
		s.println( ',' );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "statustype = " );
		s.print( this.statustype.toString() );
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

	public BigInteger taskid;

	public BigInteger act;

	public BigInteger statustype;
};
