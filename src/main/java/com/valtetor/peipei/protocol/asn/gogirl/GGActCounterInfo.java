/*
 * Holds one record of four integers, a byte field and ten more integer and octet-string slots, and
 * converts it to and from an ASN sequence through the shared codec. encode and decode walk the
 * fields in one fixed order, so changing either one without the other shifts every later value
 * into the wrong field. print renders the record as an indented text block, and toString captures
 * that text. Both need every integer field set, because print calls toString on each one.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGActCounterInfo {

	public GGActCounterInfo() {
	}
	
	/**
	 * Copies another record. BigInteger values are immutable, so their references are shared. Each
	 * byte array is duplicated, so later writes to one record's arrays do not show in the other.
	 * Every array in the source must be non-null, since its length is read.
	 */
	public GGActCounterInfo(GGActCounterInfo that) {
		this.actid	=	that.actid;
		this.createtime	=	that.createtime;
		this.num	=	that.num;
		this.span	=	that.span;
		this.actinfo	=	new byte[that.actinfo.length];
		java.lang.System.arraycopy(that.actinfo, 0, this.actinfo, 0, that.actinfo.length);
		this.revint0	=	that.revint0;
		this.revint1	=	that.revint1;
		this.revint2	=	that.revint2;
		this.revint3	=	that.revint3;
		this.revint4	=	that.revint4;
		this.revstr0	=	new byte[that.revstr0.length];
		java.lang.System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		this.revstr1	=	new byte[that.revstr1.length];
		java.lang.System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
		this.revstr2	=	new byte[that.revstr2.length];
		java.lang.System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
		this.revstr3	=	new byte[that.revstr3.length];
		java.lang.System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
		this.revstr4	=	new byte[that.revstr4.length];
		java.lang.System.arraycopy(that.revstr4, 0, this.revstr4, 0, that.revstr4.length);
	}

	/**
	 * Writes one sequence in declaration order: actid, createtime, num and span, then actinfo,
	 * then revint0 to revint4, then revstr0 to revstr4. The handle returned by beginSequence is
	 * handed back to endSequence to close this record's sequence.
	 */
	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int i_encode	=	asnencoder.beginSequence();
		
{
	asnencoder.encodeInteger(actid);
}
		
{
	asnencoder.encodeInteger(createtime);
}
		
{
	asnencoder.encodeInteger(num);
}
		
{
	asnencoder.encodeInteger(span);
}
		
{
	asnencoder.encodeOctetString(actinfo);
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
	asnencoder.encodeInteger(revint4);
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
		
{
	asnencoder.encodeOctetString(revstr4);
}
		
		asnencoder.endSequence(i_encode);
	}
	
	/**
	 * Reads the fields back in exactly the order encode writes them, replacing each field with a
	 * newly decoded value. The handle from beginSequence closes the sequence once the last octet
	 * string has been read.
	 */
	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int i_decode	=	asndecoder.beginSequence();
		
{
	actid = asndecoder.decodeInteger();
}
		
{
	createtime = asndecoder.decodeInteger();
}
		
{
	num = asndecoder.decodeInteger();
}
		
{
	span = asndecoder.decodeInteger();
}
		
{
	actinfo = asndecoder.decodeOctetString();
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
	revint4 = asndecoder.decodeInteger();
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
		
{
	revstr4 = asndecoder.decodeOctetString();
}
		
		asndecoder.endSequence(i_decode);
	}
	
	/**
	 * Each field goes on its own line, indented by i_print + 2 spaces and ended with a comma,
	 * except the last, whose line ends without one. The closing brace is indented by i_print and
	 * has no newline after it, so the caller decides what follows. For i_print 0 the output is the
	 * header line, then lines such as two spaces, "actid = 7" and a comma, and finally a bare
	 * brace at column zero.
	 */
	public void print(PrintStream printstream, int i_print) {
		printstream.println("{ -- SEQUENCE --");

		for (int i = 0; i < i_print + 2; i++)
			printstream.print(' ');

		printstream.print("actid = ");

{
	printstream.print(actid.toString());
}

		printstream.println(',');
		
		for (int j = 0; j < i_print + 2; j++)
			printstream.print(' ');

		printstream.print("createtime = ");

{
	printstream.print(createtime.toString());
}

		printstream.println(',');
		
		for (int k = 0; k < i_print + 2; k++)
			printstream.print(' ');

		printstream.print("num = ");

{
	printstream.print(num.toString());
}

		printstream.println(',');
		
		for (int l = 0; l < i_print + 2; l++)
			printstream.print(' ');

		printstream.print("span = ");

{
	printstream.print(span.toString());
}

		printstream.println(',');
		
		for (int i1 = 0; i1 < i_print + 2; i1++)
			printstream.print(' ');

		printstream.print("actinfo = ");

{
	// Byte fields go through ByteArrayFormatter, because an array's own toString shows only its
	// type and identity hash, not its contents.
	printstream.print(ByteArrayFormatter.format(actinfo));
}

		printstream.println(',');
		
		for (int j1 = 0; j1 < i_print + 2; j1++)
			printstream.print(' ');

		printstream.print("revint0 = ");

{
	printstream.print(revint0.toString());
}

		printstream.println(',');
		
		for (int k1 = 0; k1 < i_print + 2; k1++)
			printstream.print(' ');

		printstream.print("revint1 = ");

{
	printstream.print(revint1.toString());
}

		printstream.println(',');
		
		for (int l1 = 0; l1 < i_print + 2; l1++)
			printstream.print(' ');

		printstream.print("revint2 = ");

{
	printstream.print(revint2.toString());
}

		printstream.println(',');
		
		for (int i2 = 0; i2 < i_print + 2; i2++)
			printstream.print(' ');

		printstream.print("revint3 = ");

{
	printstream.print(revint3.toString());
}

		printstream.println(',');
		
		for (int j2 = 0; j2 < i_print + 2; j2++)
			printstream.print(' ');

		printstream.print("revint4 = ");

{
	printstream.print(revint4.toString());
}

		printstream.println(',');
		
		for (int k2 = 0; k2 < i_print + 2; k2++)
			printstream.print(' ');

		printstream.print("revstr0 = ");

{
	printstream.print(ByteArrayFormatter.format(revstr0));
}

		printstream.println(',');
		
		for (int l2 = 0; l2 < i_print + 2; l2++)
			printstream.print(' ');

		printstream.print("revstr1 = ");

{
	printstream.print(ByteArrayFormatter.format(revstr1));
}

		printstream.println(',');
		
		for (int i3 = 0; i3 < i_print + 2; i3++)
			printstream.print(' ');

		printstream.print("revstr2 = ");

{
	printstream.print(ByteArrayFormatter.format(revstr2));
}

		printstream.println(',');
		
		for (int j3 = 0; j3 < i_print + 2; j3++)
			printstream.print(' ');

		printstream.print("revstr3 = ");

{
	printstream.print(ByteArrayFormatter.format(revstr3));
}

		printstream.println(',');
		
		for (int k3 = 0; k3 < i_print + 2; k3++)
			printstream.print(' ');

		printstream.print("revstr4 = ");

{
	printstream.print(ByteArrayFormatter.format(revstr4));
}

		// The last field ends its line with no comma, so the closing brace starts a fresh line.
		printstream.println();
		
		for (int l3 = 0; l3 < i_print; l3++)
			printstream.print(' ');

		printstream.print('}');
	}
	
	/**
	 * Top-level form: the header and closing brace sit at column zero and the fields sit two
	 * spaces in.
	 */
	public void print(PrintStream printstream) {
		print(printstream, 0);
	}

	/**
	 * Captures print output in memory. Closing the stream flushes it before the bytes are turned
	 * into text with the platform default charset.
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

	/**
	 * Integer fields are BigInteger, so decoded values of any size fit without overflow.
	 */
	public BigInteger actid;
	public BigInteger createtime;
	public BigInteger num;
	public BigInteger span;
	public byte[] actinfo;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
	
}
