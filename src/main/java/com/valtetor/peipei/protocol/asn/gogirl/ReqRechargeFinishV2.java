/*
 * Holds a nine-field record of integers and octet strings and maps it to and from one ASN.1
 * SEQUENCE, with an indented text dump. encode and decode walk the fields in the same fixed order,
 * from uid first to fromos last, and integers and octet strings are interleaved in that order, so
 * the decoder must meet each type exactly where encode put it. The copy constructor, print and
 * toString all need every field set: arrays are copied by their length, and integers are printed
 * through toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqRechargeFinishV2{
	
	public ReqRechargeFinishV2() {
		
	}
	
	/**
	 * BigInteger values cannot change, so sharing them with origin is enough; the two byte arrays
	 * are copied into new arrays so that edits to origin's bytes do not show here.
	 */
	public ReqRechargeFinishV2(ReqRechargeFinishV2 origin) {
		this.uid = origin.uid;
        this.rechargeno = new byte[origin.rechargeno.length];
        System.arraycopy(origin.rechargeno, 0, this.rechargeno, 0, origin.rechargeno.length);
        this.paytype = origin.paytype;
        this.payresult = origin.payresult;
        this.notifyrechargecny = origin.notifyrechargecny;
        this.notifyrechargegold = origin.notifyrechargegold;
        this.notifyrechargetime = new byte[origin.notifyrechargetime.length];
        System.arraycopy(origin.notifyrechargetime, 0, this.notifyrechargetime, 0, origin.notifyrechargetime.length);
        this.isanonymous = origin.isanonymous;
        this.fromos = origin.fromos;
	}


	/**
	 * Writes the fields in declaration order; a decoder that reads a different order or count
	 * would misread the rest of the sequence.
	 */
	public void encode(AsnEncoder asnencoder) throws AsnCodecException
	{
		int i = asnencoder.beginSequence();
		asnencoder.encodeInteger(uid);
		asnencoder.encodeOctetString(rechargeno);
		asnencoder.encodeInteger(paytype);
		asnencoder.encodeInteger(payresult);
		asnencoder.encodeInteger(notifyrechargecny);
		asnencoder.encodeInteger(notifyrechargegold);
		asnencoder.encodeOctetString(notifyrechargetime);
		asnencoder.encodeInteger(isanonymous);
		asnencoder.encodeInteger(fromos);
		asnencoder.endSequence(i);
	}

	/**
	 * Assigns each field as it is read, so an AsnCodecException partway through leaves the earlier
	 * fields replaced and the later ones as they were.
	 */
	public void decode(AsnDecoder asndecoder) throws AsnCodecException
	{
		int k = asndecoder.beginSequence();
		uid = asndecoder.decodeInteger();
		rechargeno = asndecoder.decodeOctetString();
		paytype = asndecoder.decodeInteger();
		payresult = asndecoder.decodeInteger();
		notifyrechargecny = asndecoder.decodeInteger();
		notifyrechargegold = asndecoder.decodeInteger();
		notifyrechargetime = asndecoder.decodeOctetString();
		isanonymous = asndecoder.decodeInteger();
		fromos = asndecoder.decodeInteger();
		asndecoder.endSequence(k);
	}

	/**
	 * Each of the nine fields gets its own line at i + 2 spaces ending with a comma, except
	 * fromos, which ends its line without one; a null BigInteger field throws NullPointerException
	 * at its toString call.
	 */
	public void print(PrintStream printstream, int i)
	{
		printstream.println("{ -- SEQUENCE --");
		for (int j = 0; j < i + 2; j++)
		{
			printstream.print(' ');
		}
		printstream.print("uid = ");
		printstream.print(uid.toString());
		printstream.println(',');
		for (int k = 0; k < i + 2; k++)
		{
			printstream.print(' ');
		}
		printstream.print("rechargeno = ");
		printstream.print(ByteArrayFormatter.format(rechargeno));
		printstream.println(',');
		for (int l = 0; l < i + 2; l++)
		{
			printstream.print(' ');
		}
		printstream.print("paytype = ");
		printstream.print(paytype.toString());
		printstream.println(',');
		for (int l = 0; l < i + 2; l++)
		{
			printstream.print(' ');
		}
		printstream.print("payresult = ");
		printstream.print(payresult.toString());
		printstream.println(',');
		for (int l = 0; l < i + 2; l++)
		{
			printstream.print(' ');
		}
		printstream.print("notifyrechargecny = ");
		printstream.print(notifyrechargecny.toString());
		printstream.println(',');
		for (int l = 0; l < i + 2; l++)
		{
			printstream.print(' ');
		}
		printstream.print("notifyrechargegold = ");
		printstream.print(notifyrechargegold.toString());
		printstream.println(',');
		for (int l = 0; l < i + 2; l++)
		{
			printstream.print(' ');
		}
		printstream.print("notifyrechargetime = ");
		printstream.print(ByteArrayFormatter.format(notifyrechargetime));
		printstream.println(',');
		for (int l = 0; l < i + 2; l++)
		{
			printstream.print(' ');
		}
		printstream.print("isanonymous = ");
		printstream.print(isanonymous.toString());
		printstream.println(',');
		for (int l = 0; l < i + 2; l++)
		{
			printstream.print(' ');
		}
		printstream.print("fromos = ");
		printstream.print(fromos.toString());
		printstream.println();
		for (int i1 = 0; i1 < i; i1++)
		{
			printstream.print(' ');
		}
		printstream.print('}');
	}

	public void print(PrintStream printstream)
	{
		print(printstream, 0);
	}

	@Override
	public String toString()
	{
		// Closing the PrintStream flushes it before the buffer is read; the bytes are turned into
		// text with the platform default charset.
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}

	public BigInteger uid;
	public byte[] rechargeno;
	public BigInteger paytype;
	public BigInteger payresult;
	public BigInteger notifyrechargecny;
	public BigInteger notifyrechargegold;
	public byte[] notifyrechargetime;
	public BigInteger isanonymous;
	public BigInteger fromos;
}
