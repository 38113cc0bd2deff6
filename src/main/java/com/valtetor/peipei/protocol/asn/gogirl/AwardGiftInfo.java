/*
 * Holds one record of 23 public fields, 11 integers kept as BigInteger and 12 byte arrays, and
 * moves it to and from an ASN sequence through AsnEncoder and AsnDecoder. encode writes the fields
 * inside one sequence in declaration order, and decode reads them back in that same order, so
 * together the two methods fix the record's wire layout and must change in step. print renders an
 * indented text dump, and toString captures that dump as a String. AwardGiftInfoList reuses these
 * codec and print calls for each record in a list.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class AwardGiftInfo{

/**
 * Declaration order here matches the order encode writes and decode reads. A field added or moved
 * must take the same position in both methods, or values land in the wrong fields when read back.
 */
public java.math.BigInteger	id;
public byte[]	name;
public java.math.BigInteger	pricesilver;
public java.math.BigInteger	pricegold;
public java.math.BigInteger	loyaltyeffect;
public java.math.BigInteger	scoreeffect;
public java.math.BigInteger	charmeffect;
public byte[]	pickey;
public java.math.BigInteger	revint0;
public java.math.BigInteger	revint1;
public java.math.BigInteger	revint2;
public java.math.BigInteger	revint3;
public java.math.BigInteger	revint4;
public byte[]	revstr0;
public byte[]	revstr1;
public byte[]	revstr2;
public byte[]	revstr3;
public byte[]	revstr4;
public byte[]	revstr5;
public byte[]	revstr6;
public byte[]	revstr7;
public byte[]	revstr8;
public byte[]	revstr9;

	/**
	 * Leaves every field null. print calls toString on each integer field, so the fields must be
	 * set first, for instance by decode.
	 */
	public AwardGiftInfo(){
	}
	
	/**
	 * Each byte array is copied into a fresh array of the same length, so later edits to one
	 * object's bytes do not reach the other. BigInteger values are immutable and are shared. Every
	 * array field of that must be non-null, since reading length on a null array throws
	 * NullPointerException.
	 */
	public AwardGiftInfo(AwardGiftInfo that){
			this.id = that.id;
			this.name = new byte[that.name.length];
			System.arraycopy(that.name, 0, this.name, 0, that.name.length);
			this.pricesilver = that.pricesilver;
			this.pricegold = that.pricegold;
			this.loyaltyeffect = that.loyaltyeffect;
			this.scoreeffect = that.scoreeffect;
			this.charmeffect = that.charmeffect;
			this.pickey = new byte[that.pickey.length];
			System.arraycopy(that.pickey, 0, this.pickey, 0, that.pickey.length);
			this.revint0 = that.revint0;
			this.revint1 = that.revint1;
			this.revint2 = that.revint2;
			this.revint3 = that.revint3;
			this.revint4 = that.revint4;
			this.revstr0 = new byte[that.revstr0.length];
			System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
			this.revstr1 = new byte[that.revstr1.length];
			System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
			this.revstr2 = new byte[that.revstr2.length];
			System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
			this.revstr3 = new byte[that.revstr3.length];
			System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
			this.revstr4 = new byte[that.revstr4.length];
			System.arraycopy(that.revstr4, 0, this.revstr4, 0, that.revstr4.length);
			this.revstr5 = new byte[that.revstr5.length];
			System.arraycopy(that.revstr5, 0, this.revstr5, 0, that.revstr5.length);
			this.revstr6 = new byte[that.revstr6.length];
			System.arraycopy(that.revstr6, 0, this.revstr6, 0, that.revstr6.length);
			this.revstr7 = new byte[that.revstr7.length];
			System.arraycopy(that.revstr7, 0, this.revstr7, 0, that.revstr7.length);
			this.revstr8 = new byte[that.revstr8.length];
			System.arraycopy(that.revstr8, 0, this.revstr8, 0, that.revstr8.length);
			this.revstr9 = new byte[that.revstr9.length];
			System.arraycopy(that.revstr9, 0, this.revstr9, 0, that.revstr9.length);
	}
	
	/**
	 * The 23 fields go between beginSequence and endSequence in declaration order. Only position
	 * identifies a field, so swapping two integer lines here would swap those two values as decode
	 * reads them back.
	 */
	public void encode(AsnEncoder asnEncoder)throws AsnCodecException{
		// pos marks where this sequence opened and is handed to endSequence to close it.
		int pos = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(this.id);
		asnEncoder.encodeOctetString(this.name);
		asnEncoder.encodeInteger(this.pricesilver);
		asnEncoder.encodeInteger(this.pricegold);
		asnEncoder.encodeInteger(this.loyaltyeffect);
		asnEncoder.encodeInteger(this.scoreeffect);
		asnEncoder.encodeInteger(this.charmeffect);
		asnEncoder.encodeOctetString(this.pickey);
		asnEncoder.encodeInteger(this.revint0);
		asnEncoder.encodeInteger(this.revint1);
		asnEncoder.encodeInteger(this.revint2);
		asnEncoder.encodeInteger(this.revint3);
		asnEncoder.encodeInteger(this.revint4);
		asnEncoder.encodeOctetString(this.revstr0);
		asnEncoder.encodeOctetString(this.revstr1);
		asnEncoder.encodeOctetString(this.revstr2);
		asnEncoder.encodeOctetString(this.revstr3);
		asnEncoder.encodeOctetString(this.revstr4);
		asnEncoder.encodeOctetString(this.revstr5);
		asnEncoder.encodeOctetString(this.revstr6);
		asnEncoder.encodeOctetString(this.revstr7);
		asnEncoder.encodeOctetString(this.revstr8);
		asnEncoder.encodeOctetString(this.revstr9);
		asnEncoder.endSequence(pos);
	}
	
	public void decode(AsnDecoder asnDecoder)throws AsnCodecException{
		// Reads the fields in exactly the order encode writes them. The value endSequence returns
		// is not used here, unlike in AwardGiftInfoList.decode.
		int pos = asnDecoder.beginSequence();
		this.id = asnDecoder.decodeInteger();
		this.name = asnDecoder.decodeOctetString();
		this.pricesilver = asnDecoder.decodeInteger();
		this.pricegold = asnDecoder.decodeInteger();
		this.loyaltyeffect = asnDecoder.decodeInteger();
		this.scoreeffect = asnDecoder.decodeInteger();
		this.charmeffect = asnDecoder.decodeInteger();
		this.pickey = asnDecoder.decodeOctetString();
		this.revint0 = asnDecoder.decodeInteger();
		this.revint1 = asnDecoder.decodeInteger();
		this.revint2 = asnDecoder.decodeInteger();
		this.revint3 = asnDecoder.decodeInteger();
		this.revint4 = asnDecoder.decodeInteger();
		this.revstr0 = asnDecoder.decodeOctetString();
		this.revstr1 = asnDecoder.decodeOctetString();
		this.revstr2 = asnDecoder.decodeOctetString();
		this.revstr3 = asnDecoder.decodeOctetString();
		this.revstr4 = asnDecoder.decodeOctetString();
		this.revstr5 = asnDecoder.decodeOctetString();
		this.revstr6 = asnDecoder.decodeOctetString();
		this.revstr7 = asnDecoder.decodeOctetString();
		this.revstr8 = asnDecoder.decodeOctetString();
		this.revstr9 = asnDecoder.decodeOctetString();
		asnDecoder.endSequence(pos);
	}
	
	/**
	 * The opening brace is printed without leading spaces, because a caller such as
	 * AwardGiftInfoList.print has already placed it. Fields go at indent + 2 spaces, and the
	 * closing brace goes at indent spaces with no trailing newline. With indent 2, fields start
	 * after 4 spaces and the brace after 2.
	 */
	public void print(PrintStream out,int indent){
		out.println("{ -- SEQUENCE --");
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("id = ");
		// BigInteger fields print in decimal through toString, and an unset one throws
		// NullPointerException. Byte arrays are passed to ByteArrayFormatter instead.
		out.print(this.id.toString());
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("name = ");
		out.print(ByteArrayFormatter.format(this.name));
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("pricesilver = ");
		out.print(this.pricesilver.toString());
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("pricegold = ");
		out.print(this.pricegold.toString());
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("loyaltyeffect = ");
		out.print(this.loyaltyeffect.toString());
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("scoreeffect = ");
		out.print(this.scoreeffect.toString());
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("charmeffect = ");
		out.print(this.charmeffect.toString());
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("pickey = ");
		out.print(ByteArrayFormatter.format(this.pickey));
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revint0 = ");
		out.print(this.revint0.toString());
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revint1 = ");
		out.print(this.revint1.toString());
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revint2 = ");
		out.print(this.revint2.toString());
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revint3 = ");
		out.print(this.revint3.toString());
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revint4 = ");
		out.print(this.revint4.toString());
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(this.revstr0));
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(this.revstr1));
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(this.revstr2));
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(this.revstr3));
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(this.revstr4));
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revstr5 = ");
		out.print(ByteArrayFormatter.format(this.revstr5));
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revstr6 = ");
		out.print(ByteArrayFormatter.format(this.revstr6));
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revstr7 = ");
		out.print(ByteArrayFormatter.format(this.revstr7));
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revstr8 = ");
		out.print(ByteArrayFormatter.format(this.revstr8));
		out.println(',');
		for(int i = 0; i < indent + 2; i++) out.print(' ');
		out.print("revstr9 = ");
		out.print(ByteArrayFormatter.format(this.revstr9));
		// revstr9 is the last field, so its line ends without a comma before the closing brace.
		out.println();
		for(int i = 0; i < indent; i++) out.print(' ');
		out.print('}');
	}
	
	/**
	 * Uses indent 0, so fields start after 2 spaces and the closing brace sits at column 0.
	 */
	public void print(PrintStream out){
		print(out, 0);
	}
	
	/**
	 * print's output is rendered into memory. Closing the PrintStream flushes it before the bytes
	 * are read, and bytes.toString decodes them with the platform default charset.
	 */
	public String toString(){
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bytes);
		print(out);
		out.close();
		return bytes.toString();
	}
}
