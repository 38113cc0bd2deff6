/*
 * Carries one twenty-field record and converts it to and from an ASN sequence in which nothing
 * names the fields, so encode and decode must list them in the same order. Integers are held as
 * BigInteger and byte strings as raw arrays. print writes each field on its own indented line,
 * formatting the arrays with ByteArrayFormatter, and toString returns that text. The copy
 * constructor reads every array's length and print calls toString on every integer, so all fields
 * must be set, by decode or by hand, before either is used.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class BroadcastSeriesShowGiftInfo
{
	/**
	 * Every field is public and stays null until assigned; the order of declaration here is the
	 * order used by encode, decode and print.
	 */
	public java.math.BigInteger createtime;
	public java.math.BigInteger fromuid;
	public byte[] fromnick;
	public java.math.BigInteger touid;
	public byte[] tonick;
	public java.math.BigInteger series;
	public java.math.BigInteger giftid;
	public byte[] giftpickey;
	public byte[] giftname;
	public java.math.BigInteger giftnum;
	public java.math.BigInteger revint0;
	public java.math.BigInteger revint1;
	public java.math.BigInteger revint2;
	public java.math.BigInteger revint3;
	public java.math.BigInteger revint4;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;


	public BroadcastSeriesShowGiftInfo() {
		super();
	}

	/**
	 * Gives the copy its own array for each byte field, so writing into one record's bytes does
	 * not touch the other's; BigInteger values cannot change, so sharing those references does not
	 * link the records. Each array in p must be non-null, since its length is read first.
	 */
	public BroadcastSeriesShowGiftInfo(BroadcastSeriesShowGiftInfo p) {
		this.createtime = p.createtime;
		this.fromuid = p.fromuid;
		this.fromnick = new byte[p.fromnick.length];
		System.arraycopy(p.fromnick, 0, this.fromnick, 0, p.fromnick.length);
		this.touid = p.touid;
		this.tonick = new byte[p.tonick.length];
		System.arraycopy(p.tonick, 0, this.tonick, 0, p.tonick.length);
		this.series = p.series;
		this.giftid = p.giftid;
		this.giftpickey = new byte[p.giftpickey.length];
		System.arraycopy(p.giftpickey, 0, this.giftpickey, 0, p.giftpickey.length);
		this.giftname = new byte[p.giftname.length];
		System.arraycopy(p.giftname, 0, this.giftname, 0, p.giftname.length);
		this.giftnum = p.giftnum;
		this.revint0 = p.revint0;
		this.revint1 = p.revint1;
		this.revint2 = p.revint2;
		this.revint3 = p.revint3;
		this.revint4 = p.revint4;
		this.revstr0 = new byte[p.revstr0.length];
		System.arraycopy(p.revstr0, 0, this.revstr0, 0, p.revstr0.length);
		this.revstr1 = new byte[p.revstr1.length];
		System.arraycopy(p.revstr1, 0, this.revstr1, 0, p.revstr1.length);
		this.revstr2 = new byte[p.revstr2.length];
		System.arraycopy(p.revstr2, 0, this.revstr2, 0, p.revstr2.length);
		this.revstr3 = new byte[p.revstr3.length];
		System.arraycopy(p.revstr3, 0, this.revstr3, 0, p.revstr3.length);
		this.revstr4 = new byte[p.revstr4.length];
		System.arraycopy(p.revstr4, 0, this.revstr4, 0, p.revstr4.length);
	}

	/**
	 * The int returned by beginSequence is kept and passed to endSequence after the last field,
	 * closing the same sequence. Fields are written by position only: swapping two lines here
	 * without the same swap in decode would make decode assign each value to the wrong field, or
	 * ask for an integer where an octet string was written.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException
	{
		int pos = enc.beginSequence();
		enc.encodeInteger(createtime);
		enc.encodeInteger(fromuid);
		enc.encodeOctetString(fromnick);
		enc.encodeInteger(touid);
		enc.encodeOctetString(tonick);
		enc.encodeInteger(series);
		enc.encodeInteger(giftid);
		enc.encodeOctetString(giftpickey);
		enc.encodeOctetString(giftname);
		enc.encodeInteger(giftnum);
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

	/**
	 * Replaces every field with a freshly decoded value, reading in exactly the order encode
	 * writes, and closes with the position that beginSequence returned.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException
	{
		int end = dec.beginSequence();
		createtime = dec.decodeInteger();
		fromuid = dec.decodeInteger();
		fromnick = dec.decodeOctetString();
		touid = dec.decodeInteger();
		tonick = dec.decodeOctetString();
		series = dec.decodeInteger();
		giftid = dec.decodeInteger();
		giftpickey = dec.decodeOctetString();
		giftname = dec.decodeOctetString();
		giftnum = dec.decodeInteger();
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
		dec.endSequence(end);
	}

	/**
	 * level is the column of the enclosing brace: fields go at level + 2 spaces and the closing
	 * brace at level. At level 0 the output starts "{ -- SEQUENCE --", then lines such as "
	 * createtime = 5," and ends with "}" at column 0. The opening line gets no indent here,
	 * because it is printed wherever the cursor already stands.
	 */
	public void print(PrintStream out, int level)
	{
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("createtime = ");
		out.print(createtime.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("fromuid = ");
		out.print(fromuid.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("fromnick = ");
		out.print(ByteArrayFormatter.format(fromnick));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("touid = ");
		out.print(touid.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("tonick = ");
		out.print(ByteArrayFormatter.format(tonick));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("series = ");
		out.print(series.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("giftid = ");
		out.print(giftid.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("giftpickey = ");
		out.print(ByteArrayFormatter.format(giftpickey));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("giftname = ");
		out.print(ByteArrayFormatter.format(giftname));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("giftnum = ");
		out.print(giftnum.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revint4 = ");
		out.print(revint4.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(revstr2));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(revstr3));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(revstr4));
		// The last field ends with a bare newline instead of a comma, so the separators come out
		// right before the closing brace.
		out.println();
		for (i = 0; i < level; i++)
			out.print(' ');
		out.print('}');
	}
	
	public void print(PrintStream out){
		print(out, 0);
	}

	/**
	 * Buffers the print output in memory; closing the PrintStream flushes it before the bytes
	 * become a String in the platform default charset.
	 */
	public String toString()
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}
}
