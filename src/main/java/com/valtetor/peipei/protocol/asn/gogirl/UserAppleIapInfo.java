/*
 * Carries uid, curid, a nested AppleReceiptInfoList, revint0–revint3 and revstr0–revstr3, and
 * converts them to and from an ASN SEQUENCE. encode writes the fields in one fixed order and
 * decode reads them back in exactly that order, so a change to one method must be mirrored in the
 * other. print writes an indented dump and hands the nested list to its own print one level
 * deeper. toString captures that dump as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class UserAppleIapInfo
{
	public java.math.BigInteger uid;
	public java.math.BigInteger curid;
	public AppleReceiptInfoList applereceiptlist = new AppleReceiptInfoList();
	public java.math.BigInteger revint0;
	public java.math.BigInteger revint1;
	public java.math.BigInteger revint2;
	public java.math.BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	public UserAppleIapInfo()
	{
	}

	/**
	 * BigInteger is immutable, so sharing the source's references is enough. The nested list goes
	 * through its own copy constructor, and each byte array is copied into a new array. Reading
	 * .length means obj.revstr0 through revstr3 must all be non-null, or a NullPointerException is
	 * thrown.
	 */
	public UserAppleIapInfo(UserAppleIapInfo obj)
	{
		this.uid = (java.math.BigInteger)obj.uid;
		this.curid = (java.math.BigInteger)obj.curid;
		this.applereceiptlist = new AppleReceiptInfoList(obj.applereceiptlist);
		this.revint0 = (java.math.BigInteger)obj.revint0;
		this.revint1 = (java.math.BigInteger)obj.revint1;
		this.revint2 = (java.math.BigInteger)obj.revint2;
		this.revint3 = (java.math.BigInteger)obj.revint3;
		this.revstr0 = new byte[obj.revstr0.length];
		System.arraycopy(obj.revstr0, 0, this.revstr0, 0, obj.revstr0.length);
		this.revstr1 = new byte[obj.revstr1.length];
		System.arraycopy(obj.revstr1, 0, this.revstr1, 0, obj.revstr1.length);
		this.revstr2 = new byte[obj.revstr2.length];
		System.arraycopy(obj.revstr2, 0, this.revstr2, 0, obj.revstr2.length);
		this.revstr3 = new byte[obj.revstr3.length];
		System.arraycopy(obj.revstr3, 0, this.revstr3, 0, obj.revstr3.length);
	}

	public void encode(AsnEncoder enc)
		throws AsnCodecException
	{
		// The value from beginSequence is kept and passed to endSequence after the last field, so
		// the SEQUENCE encloses all eleven fields.
		int lenPos = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeInteger(curid);
		// The nested list writes its own SEQUENCE OF inside this one, between curid and revint0.
		applereceiptlist.encode(enc);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeInteger(revint2);
		enc.encodeInteger(revint3);
		enc.encodeOctetString(revstr0);
		enc.encodeOctetString(revstr1);
		enc.encodeOctetString(revstr2);
		enc.encodeOctetString(revstr3);
		enc.endSequence(lenPos);
	}

	public void decode(AsnDecoder dec)
		throws AsnCodecException
	{
		// Reading in any other order than encode's would put values into the wrong fields.
		int len = dec.beginSequence();
		uid = dec.decodeInteger();
		curid = dec.decodeInteger();
		applereceiptlist.decode(dec);
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		revint3 = dec.decodeInteger();
		revstr0 = dec.decodeOctetString();
		revstr1 = dec.decodeOctetString();
		revstr2 = dec.decodeOctetString();
		revstr3 = dec.decodeOctetString();
		dec.endSequence(len);
	}

	/**
	 * Each field goes on its own line indented lev+2 spaces and ends with a comma, except the
	 * last. The closing brace is indented lev spaces with no newline, so an enclosing print can
	 * put "," right after it. toString is called on every BigInteger, so a null one throws
	 * NullPointerException.
	 */
	public void print(java.io.PrintStream out, int lev)
	{
		out.println("{ -- SEQUENCE --");
		int i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("curid = ");
		out.print(curid.toString());
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("applereceiptlist = ");
		// lev+2 is the base indent handed to the nested list, the same indent this field's name
		// was printed at.
		applereceiptlist.print(out, lev + 2);
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(revstr2));
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(revstr3));
		// revstr3 is the last field, so its line ends without a comma.
		out.println();
		i = 0;
		while (i < lev)
		{
			out.print(' ');
			i += 1;
		}
		out.print('}');
	}

	public void print(java.io.PrintStream out)
	{
		print(out, 0);
	}

	public String toString()
	{
		// Prints at level 0 into an in-memory buffer. close flushes the PrintStream before the
		// bytes are turned into a String with the platform default charset.
		java.io.ByteArrayOutputStream st = new java.io.ByteArrayOutputStream();
		java.io.PrintStream out = new java.io.PrintStream(st);
		print(out);
		out.close();
		return (st.toString());
	}
}
