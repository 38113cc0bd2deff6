/*
 * Bundles a FollowInfo, a GoGirlUserInfo, the counters charmnum and loyalty, five revint integers
 * and six revstr byte strings into one ASN.1 SEQUENCE. encode writes the two nested structures
 * first, then the integers, then the byte strings. decode reads them back in that exact order into
 * the same objects. print and toString produce an indented dump in which nested values get an
 * indent two larger.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RetFollowInfo {

	public FollowInfo followinfo;
	public GoGirlUserInfo followuserinfo;
	public BigInteger charmnum;
	public BigInteger loyalty;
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
	public byte[] revstr5;

	/**
	 * Only the two nested objects are created here. The integer and byte fields stay null until
	 * decode or the caller sets them, yet encode, print and the copy constructor all read them.
	 */
	public RetFollowInfo() {
		followinfo = new FollowInfo();
		followuserinfo = new GoGirlUserInfo();
	}
	
	/**
	 * Nested objects are copied through their own copy constructors, and the integers are shared
	 * as immutable BigIntegers. Each revstr array is copied into a new array of equal length, so
	 * every revstr in val must be non-null.
	 */
	public RetFollowInfo(RetFollowInfo val) {
		followinfo = new FollowInfo(val.followinfo);
		followuserinfo = new GoGirlUserInfo(val.followuserinfo);
		charmnum = val.charmnum;
		loyalty = val.loyalty;
		revint0 = val.revint0;
		revint1 = val.revint1;
		revint2 = val.revint2;
		revint3 = val.revint3;
		revint4 = val.revint4;
		revstr0 = new byte[val.revstr0.length];
		System.arraycopy(val.revstr0, 0, revstr0, 0, val.revstr0.length);
		revstr1 = new byte[val.revstr1.length];
		System.arraycopy(val.revstr1, 0, revstr1, 0, val.revstr1.length);
		revstr2 = new byte[val.revstr2.length];
		System.arraycopy(val.revstr2, 0, revstr2, 0, val.revstr2.length);
		revstr3 = new byte[val.revstr3.length];
		System.arraycopy(val.revstr3, 0, revstr3, 0, val.revstr3.length);
		revstr4 = new byte[val.revstr4.length];
		System.arraycopy(val.revstr4, 0, revstr4, 0, val.revstr4.length);
		revstr5 = new byte[val.revstr5.length];
		System.arraycopy(val.revstr5, 0, revstr5, 0, val.revstr5.length);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {

		// The int from beginSequence identifies the open sequence and goes back to endSequence
		// once the last field is written.
		int _$enclen = enc.beginSequence();
		
		// This field order is the wire layout, and decode consumes the same fields in the same
		// order. Adding or moving a field therefore means changing both methods together, or
		// decode reads values into the wrong fields.
		followinfo.encode(enc);
		
		followuserinfo.encode(enc);
		
		enc.encodeInteger(charmnum);
		
		enc.encodeInteger(loyalty);
		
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
		
		enc.encodeOctetString(revstr5);
		
		enc.endSequence(_$enclen);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {

		int _$declen = dec.beginSequence();

		// followinfo and followuserinfo decode into the instances the constructor created, so they
		// must not be null when decode runs.
		followinfo.decode(dec);
		
		followuserinfo.decode(dec);
		
		charmnum = dec.decodeInteger();
		
		loyalty = dec.decodeInteger();
		
		revint0 = dec.decodeInteger();
		
		revint1 = dec.decodeInteger();
		
		revint2 = dec.decodeInteger();
		
		revint3 = dec.decodeInteger();
		
		revint4 = dec.decodeInteger();
		
		// The byte strings are replaced by the arrays the decoder returns, not copied into the
		// existing ones.
		revstr0 = dec.decodeOctetString();
		
		revstr1 = dec.decodeOctetString();
		
		revstr2 = dec.decodeOctetString();
		
		revstr3 = dec.decodeOctetString();
		
		revstr4 = dec.decodeOctetString();
		
		revstr5 = dec.decodeOctetString();
		
		dec.endSequence(_$declen);

	}
	
	public void print(PrintStream out, int indent) {

		int i = 0;

		// Each field line starts with indent + 2 spaces, and nested structures are printed with
		// indent + 2 as well. Every field line except the last ends with a comma, and the closing
		// brace is left without a newline.
		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("followinfo = ");
		// The comma that follows is printed right after whatever the nested print leaves on its
		// last line.
		followinfo.print(out, indent + 2);
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("followuserinfo = ");
		followuserinfo.print(out, indent + 2);
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("charmnum = ");
		out.print(charmnum.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("loyalty = ");
		out.print(loyalty.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint4 = ");
		out.print(revint4.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(revstr2));
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(revstr3));
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(revstr4));
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revstr5 = ");
		out.print(ByteArrayFormatter.format(revstr5));
		// revstr5 is the last field, so it gets a bare line break instead of a comma before the
		// closing brace.
		out.println();

		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');

	}
	
	public void print(PrintStream out) {
		print(out, 0);
	}
	
	public String toString() {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);

		print(out);
		out.close();

		return baos.toString();

	}
	
}
