/*
 * Holds one configuration entry, an item and a value kept as raw bytes, plus two integer and two
 * octet-string slots. It converts that entry to and from an ASN sequence through the shared codec.
 * encode and decode use the same fixed order, starting with the two byte fields, and print writes
 * each field on its own indented line. print calls toString on the integer fields, so they must be
 * set first.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGConfInfo {

	public GGConfInfo() {
	}
	
	/**
	 * Copies another entry. Each of the four byte arrays is duplicated, so the copies share no
	 * array storage, and the immutable BigInteger values are shared by reference. All four source
	 * arrays must be non-null.
	 */
	public GGConfInfo(GGConfInfo that) {
		this.confitem	=	new byte[that.confitem.length];
		java.lang.System.arraycopy(that.confitem, 0, this.confitem, 0, that.confitem.length);
		this.confvalue	=	new byte[that.confvalue.length];
		java.lang.System.arraycopy(that.confvalue, 0, this.confvalue, 0, that.confvalue.length);
		this.revint0	=	that.revint0;
		this.revint1	=	that.revint1;
		this.revstr0	=	new byte[that.revstr0.length];
		java.lang.System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		this.revstr1	=	new byte[that.revstr1.length];
		java.lang.System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
	}

	/**
	 * Order on the wire: confitem, confvalue, revint0, revint1, revstr0, revstr1. decode must read
	 * them in the same order.
	 */
	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int i_encode	=	asnencoder.beginSequence();
		
{
	asnencoder.encodeOctetString(confitem);
}
		
{
	asnencoder.encodeOctetString(confvalue);
}
		
{
	asnencoder.encodeInteger(revint0);
}
		
{
	asnencoder.encodeInteger(revint1);
}
		
{
	asnencoder.encodeOctetString(revstr0);
}
		
{
	asnencoder.encodeOctetString(revstr1);
}
		
		asnencoder.endSequence(i_encode);
	}
	
	/**
	 * Replaces each field with the value read at the matching position. The handle from
	 * beginSequence closes the sequence after revstr1.
	 */
	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int i_decode	=	asndecoder.beginSequence();
		
{
	confitem = asndecoder.decodeOctetString();
}
		
{
	confvalue = asndecoder.decodeOctetString();
}
		
{
	revint0 = asndecoder.decodeInteger();
}
		
{
	revint1 = asndecoder.decodeInteger();
}
		
{
	revstr0 = asndecoder.decodeOctetString();
}
		
{
	revstr1 = asndecoder.decodeOctetString();
}
		
		asndecoder.endSequence(i_decode);
	}
	
	/**
	 * With i_print 0 the output starts with the header line, followed by two spaces, "confitem =
	 * ", the formatted bytes and a comma. Each later field follows the same pattern, the last line
	 * has no comma, and a bare brace ends the text without a newline.
	 */
	public void print(PrintStream printstream, int i_print) {
		printstream.println("{ -- SEQUENCE --");

		for (int i = 0; i < i_print + 2; i++)
			printstream.print(' ');

		printstream.print("confitem = ");

{
	// ByteArrayFormatter renders the array's contents, which an array's own toString would not
	// show.
	printstream.print(ByteArrayFormatter.format(confitem));
}

		printstream.println(',');
		
		for (int j = 0; j < i_print + 2; j++)
			printstream.print(' ');

		printstream.print("confvalue = ");

{
	printstream.print(ByteArrayFormatter.format(confvalue));
}

		printstream.println(',');
		
		for (int k = 0; k < i_print + 2; k++)
			printstream.print(' ');

		printstream.print("revint0 = ");

{
	printstream.print(revint0.toString());
}

		printstream.println(',');
		
		for (int l = 0; l < i_print + 2; l++)
			printstream.print(' ');

		printstream.print("revint1 = ");

{
	printstream.print(revint1.toString());
}

		printstream.println(',');
		
		for (int i1 = 0; i1 < i_print + 2; i1++)
			printstream.print(' ');

		printstream.print("revstr0 = ");

{
	printstream.print(ByteArrayFormatter.format(revstr0));
}

		printstream.println(',');
		
		for (int j1 = 0; j1 < i_print + 2; j1++)
			printstream.print(' ');

		printstream.print("revstr1 = ");

{
	printstream.print(ByteArrayFormatter.format(revstr1));
}

		// revstr1 is the last field, so its line ends without a comma.
		printstream.println();
		
		for (int k1 = 0; k1 < i_print; k1++)
			printstream.print(' ');

		printstream.print('}');
	}
	
	public void print(PrintStream printstream) {
		print(printstream, 0);
	}

	/**
	 * Captures print output in memory. Closing the stream flushes it before the bytes become text
	 * in the platform default charset.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream bytearrayoutputstream	=	new ByteArrayOutputStream();
		PrintStream	printstream	=	new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		String	s	=	bytearrayoutputstream.toString();
		return	s;
	}

	public byte[] confitem;
	public byte[] confvalue;
	public BigInteger revint0;
	public BigInteger revint1;
	public byte[] revstr0;
	public byte[] revstr1;
	
}
