/*
 * Pairs a current id and a nested list of broadcast entries with four integer and four
 * octet-string slots, and converts the whole to and from one ASN sequence. The nested list is
 * written and read by its own encode and decode in second position, inside this sequence. encode,
 * decode and print therefore share one field order. The list object is created in the constructor
 * and reused: decode fills it rather than replacing it. print nests the list's text at a deeper
 * indent, and toString captures the printed form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGBroadcast {

	/**
	 * Starts with an empty list so decode has an object to fill. The other fields stay null until
	 * they are set or decoded.
	 */
	public GGBroadcast() {
		broadcastlist	=	new com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfoList();
	}
	
	/**
	 * Copies another message. BigInteger references are shared because the values are immutable,
	 * the list is rebuilt through its own copy constructor, and each byte array is duplicated. All
	 * four arrays in the source must be non-null, since their lengths are read.
	 */
	public GGBroadcast(GGBroadcast that) {
		this.curid	=	that.curid;
		this.broadcastlist	=	new com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfoList(that.broadcastlist);
		this.revint0	=	that.revint0;
		this.revint1	=	that.revint1;
		this.revint2	=	that.revint2;
		this.revint3	=	that.revint3;
		this.revstr0	=	new byte[that.revstr0.length];
		java.lang.System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		this.revstr1	=	new byte[that.revstr1.length];
		java.lang.System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
		this.revstr2	=	new byte[that.revstr2.length];
		java.lang.System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
		this.revstr3	=	new byte[that.revstr3.length];
		java.lang.System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int i_encode	=	asnencoder.beginSequence();
		
{
	asnencoder.encodeInteger(curid);
}
		
{
	// The list writes its own nested sequence here, between curid and revint0, rather than
	// spreading its entries among these fields.
	broadcastlist.encode(asnencoder);
}
		
{
	asnencoder.encodeInteger(revint0);
}
		
{
	asnencoder.encodeInteger(revint1);
}
		
{
	asnencoder.encodeInteger(revint2);
}
		
{
	asnencoder.encodeInteger(revint3);
}
		
{
	asnencoder.encodeOctetString(revstr0);
}
		
{
	asnencoder.encodeOctetString(revstr1);
}
		
{
	asnencoder.encodeOctetString(revstr2);
}
		
{
	asnencoder.encodeOctetString(revstr3);
}
		
		asnencoder.endSequence(i_encode);
	}
	
	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int i_decode	=	asndecoder.beginSequence();
		
{
	curid = asndecoder.decodeInteger();
}
		
{
	// Decodes into the list object that already exists, so decoding twice into the same message
	// adds the second set of entries after the first.
	broadcastlist.decode(asndecoder);
}
		
{
	revint0 = asndecoder.decodeInteger();
}
		
{
	revint1 = asndecoder.decodeInteger();
}
		
{
	revint2 = asndecoder.decodeInteger();
}
		
{
	revint3 = asndecoder.decodeInteger();
}
		
{
	revstr0 = asndecoder.decodeOctetString();
}
		
{
	revstr1 = asndecoder.decodeOctetString();
}
		
{
	revstr2 = asndecoder.decodeOctetString();
}
		
{
	revstr3 = asndecoder.decodeOctetString();
}
		
		asndecoder.endSequence(i_decode);
	}
	
	/**
	 * Same layout as the other records: one field per line at i_print + 2 spaces, each followed by
	 * a comma except the last, with the closing brace back at i_print.
	 */
	public void print(PrintStream printstream, int i_print) {
		printstream.println("{ -- SEQUENCE --");

		for (int i = 0; i < i_print + 2; i++)
			printstream.print(' ');

		printstream.print("curid = ");

{
	printstream.print(curid.toString());
}

		printstream.println(',');
		
		for (int j = 0; j < i_print + 2; j++)
			printstream.print(' ');

		printstream.print("broadcastlist = ");

{
	// The list is handed i_print + 2 as its base indent, so its text nests under this field's
	// label instead of starting at column zero.
	broadcastlist.print(printstream, i_print + 2);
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

		printstream.print("revint2 = ");

{
	printstream.print(revint2.toString());
}

		printstream.println(',');
		
		for (int j1 = 0; j1 < i_print + 2; j1++)
			printstream.print(' ');

		printstream.print("revint3 = ");

{
	printstream.print(revint3.toString());
}

		printstream.println(',');
		
		for (int k1 = 0; k1 < i_print + 2; k1++)
			printstream.print(' ');

		printstream.print("revstr0 = ");

{
	printstream.print(ByteArrayFormatter.format(revstr0));
}

		printstream.println(',');
		
		for (int l1 = 0; l1 < i_print + 2; l1++)
			printstream.print(' ');

		printstream.print("revstr1 = ");

{
	printstream.print(ByteArrayFormatter.format(revstr1));
}

		printstream.println(',');
		
		for (int i2 = 0; i2 < i_print + 2; i2++)
			printstream.print(' ');

		printstream.print("revstr2 = ");

{
	printstream.print(ByteArrayFormatter.format(revstr2));
}

		printstream.println(',');
		
		for (int j2 = 0; j2 < i_print + 2; j2++)
			printstream.print(' ');

		printstream.print("revstr3 = ");

{
	printstream.print(ByteArrayFormatter.format(revstr3));
}

		// revstr3 is last, so its line ends without a comma.
		printstream.println();
		
		for (int k2 = 0; k2 < i_print; k2++)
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

	public BigInteger curid;
	public com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfoList broadcastlist;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	
}
