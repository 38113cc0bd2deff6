/*
 * Models one ASN SEQUENCE made of two integers, a nested BidInfoList, six spare integers and six
 * spare octet strings, and converts it to and from an ASN stream or indented text. encode, decode
 * and print all walk the fields in the same order, and the nested list is processed in place
 * between the leading integers and the spare fields by its own methods. The copy constructor gives
 * the new object its own list and byte arrays, sharing only the immutable BigInteger values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class BidHistory {
	public BigInteger curid;
	public BigInteger position;

	/**
	 * Starts non-null so decode can call bidinfolist.decode directly on a freshly built object.
	 */
	public BidInfoList bidinfolist = new BidInfoList();
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
	public byte[] revstr5;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public BigInteger revint5;
	public BidHistory() {
	}

	/**
	 * BigInteger fields are shared, which is harmless because BigInteger is immutable, while each
	 * revstr array gets a fresh copy so later byte changes on either object stay separate. Every
	 * revstr in that must be non-null, since reading the length of a null array throws
	 * NullPointerException.
	 */
	public BidHistory(BidHistory that) {
		this.curid = that.curid;
		this.position = that.position;

		// The list is rebuilt through BidInfoList's copy constructor instead of sharing
		// that.bidinfolist itself.
		this.bidinfolist = new BidInfoList(that.bidinfolist);

		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revint3 = that.revint3;
		this.revint4 = that.revint4;
		this.revint5 = that.revint5;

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
	}

	/**
	 * Writes curid, position, the bid list, revint0 to revint5, then revstr0 to revstr5; decode
	 * reads back in exactly this order, so changing one side without the other misreads every
	 * later field.
	 */
	public void encode(AsnEncoder encoder) throws AsnException {
		int seqlenpos = encoder.beginSequence();
		encoder.encodeInteger(curid);
		encoder.encodeInteger(position);

		bidinfolist.encode(encoder);

		encoder.encodeInteger(revint0);
		encoder.encodeInteger(revint1);
		encoder.encodeInteger(revint2);
		encoder.encodeInteger(revint3);
		encoder.encodeInteger(revint4);
		encoder.encodeInteger(revint5);

		encoder.encodeOctetString(revstr0);
		encoder.encodeOctetString(revstr1);
		encoder.encodeOctetString(revstr2);
		encoder.encodeOctetString(revstr3);
		encoder.encodeOctetString(revstr4);
		encoder.encodeOctetString(revstr5);

		encoder.endSequence(seqlenpos);
	}

	/**
	 * Fills this object in place, overwriting each scalar and array field; the existing
	 * bidinfolist object is kept and decoded into, so what it holds afterwards depends on
	 * BidInfoList.decode.
	 */
	public void decode(AsnDecoder decoder) throws AsnException {
		int seqlenpos = decoder.beginSequence();
		curid = decoder.decodeInteger();
		position = decoder.decodeInteger();
		
		bidinfolist.decode(decoder);
		
		revint0 = decoder.decodeInteger();
		revint1 = decoder.decodeInteger();
		revint2 = decoder.decodeInteger();
		revint3 = decoder.decodeInteger();
		revint4 = decoder.decodeInteger();
		revint5 = decoder.decodeInteger();
		revstr0 = decoder.decodeOctetString();
		revstr1 = decoder.decodeOctetString();
		revstr2 = decoder.decodeOctetString();
		revstr3 = decoder.decodeOctetString();
		revstr4 = decoder.decodeOctetString();
		revstr5 = decoder.decodeOctetString();

		decoder.endSequence(seqlenpos);
	}

	/**
	 * Prints one 'name = value' line per field, each indented by indent + 2 spaces and ended with
	 * a comma except the last; integers go through toString, so every integer field must be set,
	 * as it is after decode. The nested list begins on its name's line and gets indent + 2 for its
	 * own layout.
	 */
	public void print(PrintStream ps, int indent) {

		int i;
		ps.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("curid = ");
		ps.print(curid.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("position = ");
		ps.print(position.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("bidinfolist = ");
		bidinfolist.print(ps, indent + 2);
		ps.println(',');
		
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint2 = ");
		ps.print(revint2.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint3 = ");
		ps.print(revint3.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint4 = ");
		ps.print(revint4.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint5 = ");
		ps.print(revint5.toString());
		ps.println(',');
		
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr0 = ");
		ps.print(ByteArrayFormatter.format(revstr0));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr1 = ");
		ps.print(ByteArrayFormatter.format(revstr1));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr2 = ");
		ps.print(ByteArrayFormatter.format(revstr2));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr3 = ");
		ps.print(ByteArrayFormatter.format(revstr3));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr4 = ");
		ps.print(ByteArrayFormatter.format(revstr4));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr5 = ");
		ps.print(ByteArrayFormatter.format(revstr5));
		// The last field gets a plain newline so the closing brace sits alone at the outer indent
		// with nothing after it; any following comma or newline is left to the caller.
		ps.println();
		
		
		for (i = 0; i < indent; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		// Renders the indent-0 text into memory; closing the PrintStream flushes it before the
		// bytes become a String in the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
