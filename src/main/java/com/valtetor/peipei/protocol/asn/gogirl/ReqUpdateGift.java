/*
 * Wraps a single GoGirlGiftInfoCfg in an outer ASN.1 SEQUENCE, so the encoded form is that
 * object's own encoding nested inside one more sequence. decode reads it back into the instance
 * already held in updategiftinfo.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqUpdateGift
{
	public ReqUpdateGift()
	{
	}

	public ReqUpdateGift( ReqUpdateGift that )
	{
		// Passes the source's nested object to the GoGirlGiftInfoCfg copy constructor instead of
		// sharing the reference.
		this.updategiftinfo = new GoGirlGiftInfoCfg( that.updategiftinfo );
	}

	public void encode( AsnEncoder asn ) throws AsnException
	{
		int sequenceStart = asn.beginSequence();

		this.updategiftinfo.encode( asn );

		asn.endSequence( sequenceStart );
	}

	public void decode( AsnDecoder asn ) throws AsnException
	{
		int wlength = asn.beginSequence();

		this.updategiftinfo.decode( asn );

		asn.endSequence( wlength );
	}

	public void print( PrintStream s )
	{
		print( s, 0 );
	}

	public void print( PrintStream s, int level )
	{
		s.println( "{ -- SEQUENCE --" );

		for ( int i = 0; i < level + 2; i++ )
			s.print( ' ' );
		s.print( "updategiftinfo = " );
		// The nested object is printed at level + 2 so that its closing brace lines up with the
		// field name's indent.
		this.updategiftinfo.print( s, level + 2 );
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

	public GoGirlGiftInfoCfg updategiftinfo = new GoGirlGiftInfoCfg();
};
