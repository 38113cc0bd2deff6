/*
 * Holds one record of plain integer fields, a nested list and ten more integer and byte-string
 * fields, and converts it to and from an ASN.1 SEQUENCE through AsnEncoder and AsnDecoder. encode
 * and decode walk the fields in one fixed order, with the nested list handling its own encoding at
 * the third position, so the two methods must change together. print renders the same fields as
 * indented text, and toString captures that text in memory. Every field is public, so callers set
 * values before encode and read them after decode.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGDareInfo{
	//数据
	public BigInteger place;
	public BigInteger curid;
	/**
	 * Created with the object because decode fills this existing list in place instead of
	 * assigning a new one.
	 */
	public DareInfoList darelist = new DareInfoList();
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
	
	//初始化
	public GGDareInfo(){}
	/**
	 * BigInteger values are shared, which is enough because BigInteger is immutable. Each byte
	 * array gets a fresh copy, so later edits to one object's arrays do not show up in the other.
	 * Every byte array field of rhs must be non-null, or reading its length throws
	 * NullPointerException. An instance made with the no-argument constructor does not meet this
	 * until all five arrays are set.
	 */
	public GGDareInfo(final GGDareInfo rhs) {
		place = rhs.place;
		curid = rhs.curid;
		// The list goes through its own copy constructor instead of being shared by reference.
		darelist = new DareInfoList(rhs.darelist);
		revint0 = rhs.revint0;
		revint1 = rhs.revint1;
		revint2 = rhs.revint2;
		revint3 = rhs.revint3;
		revint4 = rhs.revint4;
		revstr0 = new byte[rhs.revstr0.length];
		System.arraycopy(rhs.revstr0, 0, revstr0, 0, rhs.revstr0.length);
		revstr1 = new byte[rhs.revstr1.length];
		System.arraycopy(rhs.revstr1, 0, revstr1, 0, rhs.revstr1.length);
		revstr2 = new byte[rhs.revstr2.length];
		System.arraycopy(rhs.revstr2, 0, revstr2, 0, rhs.revstr2.length);
		revstr3 = new byte[rhs.revstr3.length];
		System.arraycopy(rhs.revstr3, 0, revstr3, 0, rhs.revstr3.length);
		revstr4 = new byte[rhs.revstr4.length];
		System.arraycopy(rhs.revstr4, 0, revstr4, 0, rhs.revstr4.length);
	}
	
	//编码
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The value from beginSequence is handed back to endSequence to close this same sequence.
		// Every field in between must be written in exactly the order decode reads it.
		int size = encoder.beginSequence();
		encoder.encodeInteger(place);
		encoder.encodeInteger(curid);
		// The list writes into the same encoder, so its encoding sits inside this sequence between
		// curid and revint0.
		darelist.encode(encoder);
		encoder.encodeInteger(revint0);
		encoder.encodeInteger(revint1);
		encoder.encodeInteger(revint2);
		encoder.encodeInteger(revint3);
		encoder.encodeInteger(revint4);
		encoder.encodeOctetString(revstr0);
		encoder.encodeOctetString(revstr1);
		encoder.encodeOctetString(revstr2);
		encoder.encodeOctetString(revstr3);
		encoder.encodeOctetString(revstr4);
		encoder.endSequence(size);
	}
	
	//解码
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// Reads in the same order encode writes. Reordering one side without the other would put
		// values into the wrong fields or make decoding fail.
		int size = decoder.beginSequence();
		place = decoder.decodeInteger();
		curid = decoder.decodeInteger();
		// Decodes into the list object already held in darelist and does not create a new one.
		darelist.decode(decoder);
		revint0 = decoder.decodeInteger();
		revint1 = decoder.decodeInteger();
		revint2 = decoder.decodeInteger();
		revint3 = decoder.decodeInteger();
		revint4 = decoder.decodeInteger();
		revstr0 = decoder.decodeOctetString();
		revstr1 = decoder.decodeOctetString();
		revstr2 = decoder.decodeOctetString();
		revstr3 = decoder.decodeOctetString();
		revstr4 = decoder.decodeOctetString();
		decoder.endSequence(size);
	}
	
	//打印
	public void print(final PrintStream out, int tabs) {
		// Writes one field per line, each indented tabs+2 spaces and ended by a comma except the
		// last. The closing brace is indented tabs spaces and gets no newline, so the caller
		// chooses what follows. With tabs 0, field lines start at column 2 and the brace sits at
		// column 0. A null BigInteger field throws NullPointerException at its toString call.
		int i;
		out.println("{ -- SEQUENCE --");
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("place = ");
		out.print(place.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("curid = ");
		out.print(curid.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("darelist = ");
		// The list is given tabs+2 as its base indent, and the comma is appended here after its
		// output returns.
		darelist.print(out, tabs+2);
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revint4 = ");
		out.print(revint4.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(revstr2));
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(revstr3));
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(revstr4));
		// The last field closes its line with no trailing comma.
		out.println();
		for (i=0; i<tabs; ++i) out.print(' ');
		out.print('}');
	}
	
	public void print(final PrintStream out) {
		print(out,0);
	}
	
	@Override
	public String toString() {
		// print writes into an in-memory buffer. Closing the PrintStream flushes it before the
		// bytes become a String in the platform default charset.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(out);
		print(pout);
		pout.close();
		return out.toString();
	}
}
