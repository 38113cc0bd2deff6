/*
 * Describes one request to join a group and codes it as an ASN.1 SEQUENCE with a nested user
 * record. The request carries a time, a group id, the applying user, an introduction and a secret
 * byte field, plus spare integer and byte fields. encode and decode share one fixed field order,
 * which is the wire layout. The user record sits third, between groupid and introduce, and is
 * written and read by GoGirlUserInfo's own methods inside this sequence. print produces the
 * indented text form and toString captures it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

public class ApplyJoinGroupInfo
{
	public java.math.BigInteger createtime;
	public java.math.BigInteger groupid;
	/**
	 * Starts as an empty instance so decode can fill it in place through joinuser.decode; setting
	 * it to null would make encode, decode and print throw NullPointerException.
	 */
	public GoGirlUserInfo joinuser = new GoGirlUserInfo();
	public byte[] introduce;
	public byte[] secret;
	public java.math.BigInteger revint0;
	public java.math.BigInteger revint1;
	public java.math.BigInteger revint2;
	public java.math.BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	public ApplyJoinGroupInfo()
	{
	}

	/**
	 * Copy constructor: integers are shared because BigInteger is immutable, the user is rebuilt
	 * through GoGirlUserInfo's copy constructor, and each byte array is cloned into a fresh array.
	 * Every array field of that must be non-null.
	 */
	public ApplyJoinGroupInfo(ApplyJoinGroupInfo that)
	{
		this.createtime = that.createtime;
		this.groupid = that.groupid;
		this.joinuser = new GoGirlUserInfo(that.joinuser);
		this.introduce = new byte[that.introduce.length];
		System.arraycopy(that.introduce,0,this.introduce,0,that.introduce.length);
		this.secret = new byte[that.secret.length];
		System.arraycopy(that.secret,0,this.secret,0,that.secret.length);
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revint3 = that.revint3;
		this.revstr0 = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0,0,this.revstr0,0,that.revstr0.length);
		this.revstr1 = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1,0,this.revstr1,0,that.revstr1.length);
		this.revstr2 = new byte[that.revstr2.length];
		System.arraycopy(that.revstr2,0,this.revstr2,0,that.revstr2.length);
		this.revstr3 = new byte[that.revstr3.length];
		System.arraycopy(that.revstr3,0,this.revstr3,0,that.revstr3.length);
	}

	public void encode(AsnEncoder enc)
		throws AsnCodecException
	{
		int seqNdx = enc.beginSequence();

		enc.encodeInteger(createtime);
		enc.encodeInteger(groupid);
		// The nested user is written as its own element inside this sequence, at this exact
		// position, and decode reads it back at the same point.
		joinuser.encode(enc);
		enc.encodeOctetString(introduce);
		enc.encodeOctetString(secret);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeInteger(revint2);
		enc.encodeInteger(revint3);
		enc.encodeOctetString(revstr0);
		enc.encodeOctetString(revstr1);
		enc.encodeOctetString(revstr2);
		enc.encodeOctetString(revstr3);

		enc.endSequence(seqNdx);
	}

	public void decode(AsnDecoder dec)
		throws AsnCodecException
	{
		int seqNdx = dec.beginSequence();

		createtime = dec.decodeInteger();
		groupid = dec.decodeInteger();
		// Decodes into the existing joinuser object rather than replacing it, so any other
		// reference held to that object sees the new values.
		joinuser.decode(dec);
		introduce = dec.decodeOctetString();
		secret = dec.decodeOctetString();
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		revint3 = dec.decodeInteger();
		revstr0 = dec.decodeOctetString();
		revstr1 = dec.decodeOctetString();
		revstr2 = dec.decodeOctetString();
		revstr3 = dec.decodeOctetString();

		dec.endSequence(seqNdx);
	}

	public void print(java.io.PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("createtime = ");
		out.print(createtime.toString());
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("groupid = ");
		out.print(groupid.toString());
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("joinuser = ");
		// The nested user gets indent+2 as its indent, and the comma is printed right after
		// whatever it writes, on the same line.
		joinuser.print(out, indent+2);
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("introduce = ");
		out.print(com.asn.util.ByteArrayFormatter.format(introduce));
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("secret = ");
		out.print(com.asn.util.ByteArrayFormatter.format(secret));
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("revstr0 = ");
		out.print(com.asn.util.ByteArrayFormatter.format(revstr0));
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("revstr1 = ");
		out.print(com.asn.util.ByteArrayFormatter.format(revstr1));
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("revstr2 = ");
		out.print(com.asn.util.ByteArrayFormatter.format(revstr2));
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("revstr3 = ");
		out.print(com.asn.util.ByteArrayFormatter.format(revstr3));
		out.println();
		for (int i = 0; i < indent; ++i) { out.print(' '); }
		out.print('}');
	}

	public void print(java.io.PrintStream out)
	{
		print(out, 0);
	}

	/**
	 * Same in-memory rendering as print(out, 0), with the stream closed to flush it before
	 * conversion to a String.
	 */
	public String toString()
	{
		java.io.ByteArrayOutputStream bout = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(bout);
		print(ps);
		ps.close();
		return bout.toString();
	}

}
