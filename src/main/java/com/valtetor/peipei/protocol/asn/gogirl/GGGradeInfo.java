/*
 * Holds one flat record of twenty-six fields and converts it to and from an ASN.1 SEQUENCE through
 * AsnEncoder and AsnDecoder. The record has paired minimum and maximum integers, two byte-string
 * fields, two more integers, ten spare-numbered integers and five spare-numbered byte strings.
 * encode and decode visit these fields in one fixed order, and that order is the wire layout, so
 * both methods must always change together. print writes the same fields as indented text, and
 * toString collects that text in memory. All fields are public, are null after the no-argument
 * constructor, and must be filled in before encode, print or the copy constructor use them.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGGradeInfo {
	//数据
	public BigInteger id;
	/**
	 * Each of the three min and max pairs is two independent integers. No code here checks that a
	 * minimum is at most its maximum.
	 */
	public BigInteger minconsumesilvercoin;
	public BigInteger maxconusmesilvercoin;
	public BigInteger minconsumegoldcoin;
	public BigInteger maxconsumegoldcoin;
	public BigInteger mincharm;
	public BigInteger maxcharm;
	/**
	 * title and pickey are raw byte strings: they are encoded as octet strings and printed through
	 * ByteArrayFormatter, never turned into Java Strings.
	 */
	public byte[] title;
	public byte[] pickey;
	public BigInteger groupmembernum;
	public BigInteger colorfulbroadcastnum;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public BigInteger revint5;
	public BigInteger revint6;
	public BigInteger revint7;
	public BigInteger revint8;
	public BigInteger revint9;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;

	//初始化
	public GGGradeInfo(){}
	/**
	 * Copies rhs field by field. All fifteen BigInteger fields are shared by reference, which
	 * suffices because BigInteger is immutable. All seven byte arrays get new arrays of the same
	 * length filled by System.arraycopy, so the two objects never share byte storage. Every byte
	 * array field of rhs must be non-null, or the length read throws NullPointerException. A
	 * source made with the no-argument constructor fails unless all seven arrays were set.
	 */
	public GGGradeInfo(final GGGradeInfo rhs){
		id = rhs.id;
		minconsumesilvercoin = rhs.minconsumesilvercoin;
		maxconusmesilvercoin = rhs.maxconusmesilvercoin;
		minconsumegoldcoin = rhs.minconsumegoldcoin;
		maxconsumegoldcoin = rhs.maxconsumegoldcoin;
		mincharm = rhs.mincharm;
		maxcharm = rhs.maxcharm;
		// title and pickey are copied like the spare-numbered strings, into new arrays, so editing
		// the copy's bytes leaves rhs unchanged.
		title = new byte[rhs.title.length];
		System.arraycopy(rhs.title, 0, title, 0, rhs.title.length);
		pickey = new byte[rhs.pickey.length];
		System.arraycopy(rhs.pickey, 0, pickey, 0, rhs.pickey.length);
		groupmembernum = rhs.groupmembernum;
		colorfulbroadcastnum = rhs.colorfulbroadcastnum;
		revint0 = rhs.revint0;
		revint1 = rhs.revint1;
		revint2 = rhs.revint2;
		revint3 = rhs.revint3;
		revint4 = rhs.revint4;
		revint5 = rhs.revint5;
		revint6 = rhs.revint6;
		revint7 = rhs.revint7;
		revint8 = rhs.revint8;
		revint9 = rhs.revint9;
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
		// beginSequence opens the sequence and returns a value that endSequence takes back at the
		// end. The twenty-six writes between them fix the field order decode reads, so inserting
		// or moving one field here needs the same edit in decode.
		int size = encoder.beginSequence();
		encoder.encodeInteger(id);
		encoder.encodeInteger(minconsumesilvercoin);
		encoder.encodeInteger(maxconusmesilvercoin);
		encoder.encodeInteger(minconsumegoldcoin);
		encoder.encodeInteger(maxconsumegoldcoin);
		encoder.encodeInteger(mincharm);
		encoder.encodeInteger(maxcharm);
		// The two octet strings sit in the middle of the layout, between maxcharm and
		// groupmembernum, and not with the spare-numbered strings at the end. Decode must read
		// them at this same point.
		encoder.encodeOctetString(title);
		encoder.encodeOctetString(pickey);
		encoder.encodeInteger(groupmembernum);
		encoder.encodeInteger(colorfulbroadcastnum);
		encoder.encodeInteger(revint0);
		encoder.encodeInteger(revint1);
		encoder.encodeInteger(revint2);
		encoder.encodeInteger(revint3);
		encoder.encodeInteger(revint4);
		encoder.encodeInteger(revint5);
		encoder.encodeInteger(revint6);
		encoder.encodeInteger(revint7);
		encoder.encodeInteger(revint8);
		encoder.encodeInteger(revint9);
		encoder.encodeOctetString(revstr0);
		encoder.encodeOctetString(revstr1);
		encoder.encodeOctetString(revstr2);
		encoder.encodeOctetString(revstr3);
		encoder.encodeOctetString(revstr4);
		// Closes the sequence using the value beginSequence returned.
		encoder.endSequence(size);
	}

	//解码
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// Reads each field in exactly the order encode writes it: seven integers, two octet
		// strings, twelve integers, then five octet strings. A mismatch makes values land in the
		// wrong fields or makes the decoder fail on an unexpected element.
		int size = decoder.beginSequence();
		id = decoder.decodeInteger();
		minconsumesilvercoin = decoder.decodeInteger();
		maxconusmesilvercoin = decoder.decodeInteger();
		minconsumegoldcoin = decoder.decodeInteger();
		maxconsumegoldcoin = decoder.decodeInteger();
		mincharm = decoder.decodeInteger();
		maxcharm = decoder.decodeInteger();
		title = decoder.decodeOctetString();
		pickey = decoder.decodeOctetString();
		groupmembernum = decoder.decodeInteger();
		colorfulbroadcastnum = decoder.decodeInteger();
		revint0 = decoder.decodeInteger();
		revint1 = decoder.decodeInteger();
		revint2 = decoder.decodeInteger();
		revint3 = decoder.decodeInteger();
		revint4 = decoder.decodeInteger();
		revint5 = decoder.decodeInteger();
		revint6 = decoder.decodeInteger();
		revint7 = decoder.decodeInteger();
		revint8 = decoder.decodeInteger();
		revint9 = decoder.decodeInteger();
		revstr0 = decoder.decodeOctetString();
		revstr1 = decoder.decodeOctetString();
		revstr2 = decoder.decodeOctetString();
		revstr3 = decoder.decodeOctetString();
		revstr4 = decoder.decodeOctetString();
		// Passes back the value from beginSequence so the decoder can finish this sequence.
		decoder.endSequence(size);
	}

	//打印
	public void print(final PrintStream out, int tabs){
		// Prints one field per line at tabs+2 spaces, each with a trailing comma except revstr4.
		// The closing brace goes at tabs spaces and no newline follows it, so an enclosing printer
		// can add its own comma. With tabs 2, field lines start at column 4 and the brace at
		// column 2.
		int i;
		out.println("{ -- SEQUENCE --");
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("id = ");
		// Every BigInteger is printed through toString, so any null integer field throws
		// NullPointerException here or at a later field.
		out.print(id.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("minconsumesilvercoin = ");
		out.print(minconsumesilvercoin.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("maxconusmesilvercoin = ");
		out.print(maxconusmesilvercoin.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("minconsumegoldcoin = ");
		out.print(minconsumegoldcoin.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("maxconsumegoldcoin = ");
		out.print(maxconsumegoldcoin.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("mincharm = ");
		out.print(mincharm.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("maxcharm = ");
		out.print(maxcharm.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("title = ");
		// Byte strings go through ByteArrayFormatter instead of being printed as text.
		out.print(ByteArrayFormatter.format(title));
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("pickey = ");
		out.print(ByteArrayFormatter.format(pickey));
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("groupmembernum = ");
		out.print(groupmembernum.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("colorfulbroadcastnum = ");
		out.print(colorfulbroadcastnum.toString());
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
		out.print("revint5 = ");
		out.print(revint5.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revint6 = ");
		out.print(revint6.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revint7 = ");
		out.print(revint7.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revint8 = ");
		out.print(revint8.toString());
		out.println(',');
		for (i=0; i<tabs+2; ++i) out.print(' ');
		out.print("revint9 = ");
		out.print(revint9.toString());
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
		// Last field: the line ends with no comma, matching the sequence-style layout.
		out.println();
		for (i=0; i<tabs; ++i) out.print(' ');
		out.print('}');
	}

	/**
	 * Prints at the outermost level, with fields at two spaces and the brace at column 0.
	 */
	public void print(final PrintStream out) {
		print(out,0);
	}

	@Override
	public String toString(){
		// Sends print's output to an in-memory buffer so the text can be returned as a value.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(out);
		print(pout);
		// Closing flushes the PrintStream into the buffer before toString decodes the bytes with
		// the platform default charset.
		pout.close();
		return out.toString();
	}
}
