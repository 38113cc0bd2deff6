/*
 * Holds one gift record of BigInteger and byte-array fields and carries it through an ASN.1
 * SEQUENCE. encode writes every field between beginSequence and endSequence, and decode reads them
 * back in the same order. print and toString render the record as indented text.
 * GoGirlGiftInfoList calls encode, decode and print(out, level) on each element of its SEQUENCE
 * OF.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GoGirlGiftInfo
{
	/**
	 * None of the public fields has a default. All must be assigned before print, which throws
	 * NullPointerException on a null BigInteger.
	 */
	public BigInteger giftpos;
	public BigInteger giftid;
	public byte name[];
	public byte pickey[];
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public byte revstr0[];
	public byte revstr1[];
	public byte revstr2[];
	public byte revstr3[];
	public byte revstr4[];

	public GoGirlGiftInfo() {
		super();
	}

	/**
	 * BigInteger is immutable, so sharing those references keeps the copy independent. Each byte
	 * array gets a fresh copy, so later changes to value's arrays don't reach this object. A null
	 * array in value throws NullPointerException when its length is read.
	 */
	public GoGirlGiftInfo(GoGirlGiftInfo value) {
		giftpos = value.giftpos;
		giftid = value.giftid;
		name=new byte[value.name.length];
		System.arraycopy(value.name,0,name,0,value.name.length);
		pickey=new byte[value.pickey.length];
		System.arraycopy(value.pickey,0,pickey,0,value.pickey.length);
		revint0 = value.revint0;
		revint1 = value.revint1;
		revint2 = value.revint2;
		revint3 = value.revint3;
		revint4 = value.revint4;
		revstr0=new byte[value.revstr0.length];
		System.arraycopy(value.revstr0,0,revstr0,0,value.revstr0.length);
		revstr1=new byte[value.revstr1.length];
		System.arraycopy(value.revstr1,0,revstr1,0,value.revstr1.length);
		revstr2=new byte[value.revstr2.length];
		System.arraycopy(value.revstr2,0,revstr2,0,value.revstr2.length);
		revstr3=new byte[value.revstr3.length];
		System.arraycopy(value.revstr3,0,revstr3,0,value.revstr3.length);
		revstr4=new byte[value.revstr4.length];
		System.arraycopy(value.revstr4,0,revstr4,0,value.revstr4.length);
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int pos;

		// This field order is the wire order. decode reads the same fields in the same sequence,
		// so a field added, removed or moved here must change there too.
		pos=enc.beginSequence();
		enc.encodeInteger(giftpos);
		enc.encodeInteger(giftid);
		enc.encodeOctetString(name);
		enc.encodeOctetString(pickey);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeInteger(revint2);
		enc.encodeInteger(revint3);
		enc.encodeInteger(revint4);
		enc.encodeOctetString(revstr0);
		enc.encodeOctetString(revstr1);
		enc.encodeOctetString(revstr2);
		enc.encodeOctetString(revstr3);
		enc.encodeOctetString(revstr4);
		enc.endSequence(pos);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int pos;

		// Fields are assigned one by one as they decode. If a decode call throws, the fields
		// before it already hold new values and the later ones keep their old ones.
		pos=dec.beginSequence();
		giftpos = dec.decodeInteger();
		giftid = dec.decodeInteger();
		name = dec.decodeOctetString();
		pickey = dec.decodeOctetString();
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		revint3 = dec.decodeInteger();
		revint4 = dec.decodeInteger();
		revstr0 = dec.decodeOctetString();
		revstr1 = dec.decodeOctetString();
		revstr2 = dec.decodeOctetString();
		revstr3 = dec.decodeOctetString();
		revstr4 = dec.decodeOctetString();
		dec.endSequence(pos);
	};

	public void print(PrintStream out, int level) {
		int i;

		// The opening line starts wherever the caller left the cursor, so the caller supplies its
		// indent. Each field then goes on its own line, indented by level + 2 spaces.
		out.println("{ -- SEQUENCE --");
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("giftpos = ");
		out.print(giftpos.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("giftid = ");
		out.print(giftid.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("name = ");
		out.print(ByteArrayFormatter.format(name));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("pickey = ");
		out.print(ByteArrayFormatter.format(pickey));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("revint4 = ");
		out.print(revint4.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(revstr2));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(revstr3));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(revstr4));
		// The last field ends with a bare newline instead of a comma. The closing brace is
		// indented by level and gets no newline, so an enclosing list can put its comma right
		// after it. At level 0 the output runs "{ -- SEQUENCE --", "  giftpos = ...,", …, "
		// revstr4 = ...", "}".
		out.println();
		for (i=0; i < level; i++) out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out,0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream ba;
		PrintStream ps;

		// Runs print at level 0 into an in-memory buffer. Closing ps flushes it, and the bytes
		// become a String in the platform default charset.
		ba=new ByteArrayOutputStream();
		ps=new PrintStream(ba);
		print(ps);
		ps.close();
		return ba.toString();
	}
}
