/*
 * Holds one receipt record of fifteen fields and converts it to and from an ASN.1 SEQUENCE through
 * the shared codec, with a readable text dump as well. encode and decode walk the fields in one
 * fixed order, and that order is the wire layout, so the two lists must stay in step: moving or
 * adding a field on one side only shifts every later field. Numbers travel as INTEGER through
 * BigInteger and byte fields as OCTET STRING. print writes the nested text form and toString
 * captures it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

public class AppleReceiptInfo
{
	public java.math.BigInteger id;
	public java.math.BigInteger foruid;
	public byte[] transactionid;
	public byte[] receipt;
	public java.math.BigInteger rechargecny;
	public java.math.BigInteger rechargegoldcoin;
	public java.math.BigInteger status;
	public java.math.BigInteger revint0;
	public java.math.BigInteger revint1;
	public java.math.BigInteger revint2;
	public java.math.BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	public AppleReceiptInfo()
	{
	}

	/**
	 * Copy constructor: BigInteger values are immutable, so sharing them is enough, while each
	 * byte array is cloned so later writes to one object's arrays don't reach the other. Every
	 * array field of that must be non-null, because reading .length on null throws
	 * NullPointerException.
	 */
	public AppleReceiptInfo(AppleReceiptInfo that)
	{
		this.id = that.id;
		this.foruid = that.foruid;
		this.transactionid = new byte[that.transactionid.length];
		System.arraycopy(that.transactionid,0,this.transactionid,0,that.transactionid.length);
		this.receipt = new byte[that.receipt.length];
		System.arraycopy(that.receipt,0,this.receipt,0,that.receipt.length);
		this.rechargecny = that.rechargecny;
		this.rechargegoldcoin = that.rechargegoldcoin;
		this.status = that.status;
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
		// The index from beginSequence is passed back to endSequence to close this same sequence,
		// and every field write must happen between the two calls.
		int seqNdx = enc.beginSequence();

		enc.encodeInteger(id);
		enc.encodeInteger(foruid);
		enc.encodeOctetString(transactionid);
		enc.encodeOctetString(receipt);
		enc.encodeInteger(rechargecny);
		enc.encodeInteger(rechargegoldcoin);
		enc.encodeInteger(status);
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

		// Reads fields in exactly the order encode writes them; reordering either side alone puts
		// decoded values into the wrong fields.
		id = dec.decodeInteger();
		foruid = dec.decodeInteger();
		transactionid = dec.decodeOctetString();
		receipt = dec.decodeOctetString();
		rechargecny = dec.decodeInteger();
		rechargegoldcoin = dec.decodeInteger();
		status = dec.decodeInteger();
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

	/**
	 * Prints one field per line at indent+2 spaces, each but the last followed by a comma. The
	 * opening line starts wherever the caller's cursor is, and the closing brace sits at indent
	 * with no newline, so an enclosing printer can append its own comma. For indent 0 the output
	 * is '{ -- SEQUENCE --', then lines like '  id = 5,', then '}'. Every BigInteger field must be
	 * set, as toString on null throws NullPointerException.
	 */
	public void print(java.io.PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("id = ");
		out.print(id.toString());
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("foruid = ");
		out.print(foruid.toString());
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("transactionid = ");
		out.print(com.asn.util.ByteArrayFormatter.format(transactionid));
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("receipt = ");
		out.print(com.asn.util.ByteArrayFormatter.format(receipt));
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("rechargecny = ");
		out.print(rechargecny.toString());
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("rechargegoldcoin = ");
		out.print(rechargegoldcoin.toString());
		out.println(',');
		for (int i = 0; i < indent+2; ++i) { out.print(' '); }
		out.print("status = ");
		out.print(status.toString());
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
	 * Renders print(out, 0) into memory; closing the PrintStream flushes it before the bytes
	 * become a String in the platform default charset.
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
