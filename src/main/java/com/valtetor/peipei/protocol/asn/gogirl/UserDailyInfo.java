/*
 * Carries uid, a nested UserRewardInfoList, revint0–revint4 and revstr0–revstr3 as an ASN
 * SEQUENCE. encode and decode walk the same eleven fields in the same order, with the nested list
 * handling its own SEQUENCE OF in second place. print emits an indented dump, and toString returns
 * that dump as a String. The field order in encode, decode and print must stay in step for encoded
 * data and dumps to line up.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class UserDailyInfo
{
	public java.math.BigInteger uid;
	public UserRewardInfoList rewardlist = new UserRewardInfoList();
	public java.math.BigInteger revint0;
	public java.math.BigInteger revint1;
	public java.math.BigInteger revint2;
	public java.math.BigInteger revint3;
	public java.math.BigInteger revint4;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	public UserDailyInfo()
	{
	}

	/**
	 * The five BigIntegers are shared, which is harmless because BigInteger is immutable.
	 * rewardlist is rebuilt through its copy constructor. The four byte arrays are duplicated, so
	 * later edits to obj's arrays do not show here. Each revstr array in obj must be non-null,
	 * since its length is read.
	 */
	public UserDailyInfo(UserDailyInfo obj)
	{
		this.uid = obj.uid;
		this.rewardlist = new UserRewardInfoList(obj.rewardlist);
		this.revint0 = obj.revint0;
		this.revint1 = obj.revint1;
		this.revint2 = obj.revint2;
		this.revint3 = obj.revint3;
		this.revint4 = obj.revint4;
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
		// lenPos must be passed back to endSequence after revstr3, so that the sequence closes
		// around every field written here.
		int lenPos = enc.beginSequence();
		enc.encodeInteger(uid);
		// Written second, so decode must read the list right after uid.
		rewardlist.encode(enc);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeInteger(revint2);
		enc.encodeInteger(revint3);
		enc.encodeInteger(revint4);
		enc.encodeOctetString(revstr0);
		enc.encodeOctetString(revstr1);
		enc.encodeOctetString(revstr2);
		enc.encodeOctetString(revstr3);
		enc.endSequence(lenPos);
	}

	public void decode(AsnDecoder dec)
		throws AsnCodecException
	{
		// len bounds this sequence and is handed to endSequence after the last field.
		int len = dec.beginSequence();
		uid = dec.decodeInteger();
		// The nested list consumes its whole SEQUENCE OF before revint0 is read.
		rewardlist.decode(dec);
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		revint3 = dec.decodeInteger();
		revint4 = dec.decodeInteger();
		revstr0 = dec.decodeOctetString();
		revstr1 = dec.decodeOctetString();
		revstr2 = dec.decodeOctetString();
		revstr3 = dec.decodeOctetString();
		dec.endSequence(len);
	}

	public void print(java.io.PrintStream out, int lev)
	{
		// At lev 0, each field line starts with two spaces and the closing "}" starts at column 0
		// with no newline after it. Every field but revstr3 is followed by a comma. Null
		// BigIntegers fail on toString.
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
		out.print("rewardlist = ");
		// The list prints with lev+2 as its own base level, so its layout nests under this field's
		// name.
		rewardlist.print(out, lev + 2);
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
		out.print("revint4 = ");
		out.print(revint4.toString());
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
		// Last field: plain newline, no comma.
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
		// Level-0 dump written to a byte buffer. Closing the stream flushes it, and the bytes are
		// decoded with the platform default charset.
		java.io.ByteArrayOutputStream st = new java.io.ByteArrayOutputStream();
		java.io.PrintStream out = new java.io.PrintStream(st);
		print(out);
		out.close();
		return (st.toString());
	}
}
