/*
 * Carries curid, uid, a nested RedPacketInfoList, revint0–revint4 and revstr0–revstr4, and
 * converts them to and from an ASN SEQUENCE. Unlike the other records here, curid comes before
 * uid. encode and decode must keep that order and the rest of the thirteen-field layout identical.
 * print writes an indented dump, passing a deeper level to the nested list, and toString captures
 * the dump as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class UserDeliveryRedPacket
{
	public java.math.BigInteger curid;
	public java.math.BigInteger uid;
	public RedPacketInfoList redpacketlist = new RedPacketInfoList();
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

	public UserDeliveryRedPacket()
	{
	}

	/**
	 * curid, uid and the revint fields share references with obj, which cannot change since
	 * BigInteger is immutable. redpacketlist is built by its own copy constructor. All five byte
	 * arrays are copied into fresh arrays, so obj.revstr0 through revstr4 must be non-null or
	 * .length throws NullPointerException.
	 */
	public UserDeliveryRedPacket(UserDeliveryRedPacket obj)
	{
		this.curid = obj.curid;
		this.uid = obj.uid;
		this.redpacketlist = new RedPacketInfoList(obj.redpacketlist);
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
		this.revstr4 = new byte[obj.revstr4.length];
		System.arraycopy(obj.revstr4, 0, this.revstr4, 0, obj.revstr4.length);
	}

	public void encode(AsnEncoder enc)
		throws AsnCodecException
	{
		// The position from beginSequence is handed to endSequence after revstr4, closing the
		// sequence around all thirteen fields.
		int lenPos = enc.beginSequence();
		// curid is written before uid; decode reads them in that same order, so swapping one side
		// alone would exchange the two values.
		enc.encodeInteger(curid);
		enc.encodeInteger(uid);
		// The nested list's SEQUENCE OF sits third, between uid and revint0.
		redpacketlist.encode(enc);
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
		enc.endSequence(lenPos);
	}

	public void decode(AsnDecoder dec)
		throws AsnCodecException
	{
		// Reads the fields in the exact order encode writes them. The value from beginSequence
		// bounds the sequence and is checked by endSequence once revstr4 has been read.
		int len = dec.beginSequence();
		curid = dec.decodeInteger();
		uid = dec.decodeInteger();
		// The nested list must consume its whole SEQUENCE OF before revint0 is read.
		redpacketlist.decode(dec);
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
		dec.endSequence(len);
	}

	public void print(java.io.PrintStream out, int lev)
	{
		// Fields are printed in encode order, each on its own line at lev+2 spaces with a trailing
		// comma, except revstr4. For lev 2, field lines start at four spaces and the closing brace
		// at two, with no newline after it, so a parent can append ",". Calling toString on a null
		// BigInteger throws NullPointerException.
		out.println("{ -- SEQUENCE --");
		int i = 0;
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
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("redpacketlist = ");
		// The nested list gets lev+2, the same indent at which its field name was printed.
		redpacketlist.print(out, lev + 2);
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
		out.println(',');
		i = 0;
		while (i < lev + 2)
		{
			out.print(' ');
			i += 1;
		}
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(revstr4));
		// revstr4 is the final field, so the line ends with no comma.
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
		// Builds the level-0 dump in memory. close flushes the PrintStream into the buffer before
		// the bytes become a String in the platform default charset.
		java.io.ByteArrayOutputStream st = new java.io.ByteArrayOutputStream();
		java.io.PrintStream out = new java.io.PrintStream(st);
		print(out);
		out.close();
		return (st.toString());
	}
}
