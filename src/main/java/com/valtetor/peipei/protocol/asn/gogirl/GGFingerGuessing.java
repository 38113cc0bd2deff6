/*
 * Stores one record made of two leading integers, a nested list, and ten further integer and
 * byte-string fields. It encodes and decodes that record as an ASN.1 SEQUENCE with AsnEncoder and
 * AsnDecoder, and prints it as indented text. The encode and decode methods visit the fields in
 * the same fixed sequence, and the nested list encodes or decodes itself at the third position.
 * Both methods must be edited together. toString reuses print with an in-memory stream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGFingerGuessing {
	//数据
	public BigInteger group;
	public BigInteger curid;
	/**
	 * Built up front so that decode, which fills the list in place, always has an object to write
	 * into unless a caller replaces it.
	 */
	public FingerGuessingInfoList fingerguessinglist = new FingerGuessingInfoList();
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
	public GGFingerGuessing(){}
	/**
	 * The BigInteger fields are copied by reference, and BigInteger cannot be mutated. The five
	 * byte arrays are cloned into new arrays of equal length, so the copy owns its bytes. Each
	 * byte array in rhs must already be set: a null one makes the length read throw
	 * NullPointerException. That includes a freshly default-constructed source.
	 */
	public GGFingerGuessing(final GGFingerGuessing rhs){
		group = rhs.group;
		curid = rhs.curid;
		// The nested list is duplicated through its copy constructor instead of being shared.
		fingerguessinglist = new FingerGuessingInfoList(rhs.fingerguessinglist);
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
		// beginSequence returns a value that endSequence consumes to close the sequence opened
		// here. The fields between them form the wire layout that decode expects, field for field.
		int size = encoder.beginSequence();
		encoder.encodeInteger(group);
		encoder.encodeInteger(curid);
		// The list writes its own encoding into this encoder, nested inside this sequence after
		// curid and before revint0.
		fingerguessinglist.encode(encoder);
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
		// Closes the sequence with the value from beginSequence. Leaving this out or passing
		// another value would not match the opening call.
		encoder.endSequence(size);
	}
	
	//解码
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// Mirrors encode: any field added, removed or moved there must change here in the same
		// place.
		int size = decoder.beginSequence();
		group = decoder.decodeInteger();
		curid = decoder.decodeInteger();
		// Fills the list object already held in fingerguessinglist. No new list is created, so a
		// caller holding the old reference sees the decoded contents.
		fingerguessinglist.decode(decoder);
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
		// Lays out one field per line at tabs+2 spaces, each ending in a comma except the final
		// one. The closing brace goes at tabs spaces with no newline after it. For tabs 4, field
		// lines start at column 6 and the brace at column 4. A null BigInteger field throws
		// NullPointerException where toString is called.
		int i;
		out.println("{ -- SEQUENCE --");
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("group = ");
		out.print(group.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("curid = ");
		out.print(curid.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("fingerguessinglist = ");
		// The list prints with its base indent raised to tabs+2, and this method then adds the
		// comma after the list's output.
		fingerguessinglist.print(out, tabs+2);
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
		// revstr4 is the last field, so its line has no comma.
		out.println();
		for (i=0; i<tabs; ++i) out.print(' ');
		out.print('}');
	}
	
	/**
	 * Prints with no base indent.
	 */
	public void print(final PrintStream out) {
		print(out,0);
	}
	
	@Override
	public String toString() {
		// Captures print's output in a byte buffer instead of a real stream.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(out);
		print(pout);
		// Closing flushes the PrintStream so every byte is in the buffer before toString converts
		// it with the platform default charset.
		pout.close();
		return out.toString();
	}
}
