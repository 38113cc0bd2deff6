/*
 * Combines a FollowShowInfo, a TopicInfo, six revint integers and four revstr byte strings into
 * one ASN.1 SEQUENCE. encode writes the nested structures first, then the integers, then the byte
 * strings. decode reads them back in that same order into the objects the constructor created.
 * print renders each field on its own indented line with the nested structures two spaces deeper,
 * and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RetFollowShowInfo {
	
	public FollowShowInfo followshowinfo;
	public TopicInfo topicinfo;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public BigInteger revint5;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;	

	/**
	 * Both nested objects must exist before decode, because decode calls decode on them instead of
	 * assigning new ones. The remaining fields stay null until set.
	 */
	public RetFollowShowInfo() {
		followshowinfo = new FollowShowInfo();
		topicinfo = new TopicInfo();
	}
	
	/**
	 * Integers are shared because BigInteger is immutable, and nested structures go through their
	 * own copy constructors. Each revstr is copied into a new array, so all four revstr arrays in
	 * val must be non-null.
	 */
	public RetFollowShowInfo(RetFollowShowInfo val) {
		followshowinfo = new FollowShowInfo(val.followshowinfo);
		topicinfo = new TopicInfo(val.topicinfo);
		revint0 = val.revint0;
		revint1 = val.revint1;
		revint2 = val.revint2;
		revint3 = val.revint3;
		revint4 = val.revint4;
		revint5 = val.revint5;
		revstr0 = new byte[val.revstr0.length];
		System.arraycopy(val.revstr0, 0, revstr0, 0, val.revstr0.length);
		revstr1 = new byte[val.revstr1.length];
		System.arraycopy(val.revstr1, 0, revstr1, 0, val.revstr1.length);
		revstr2 = new byte[val.revstr2.length];
		System.arraycopy(val.revstr2, 0, revstr2, 0, val.revstr2.length);
		revstr3 = new byte[val.revstr3.length];
		System.arraycopy(val.revstr3, 0, revstr3, 0, val.revstr3.length);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {

		int _$enclen = enc.beginSequence();
		
		// This order is the wire layout that decode mirrors. Inserting a field in one method and
		// not the other would make decode read values into the wrong fields.
		followshowinfo.encode(enc);
		
		topicinfo.encode(enc);
		
		enc.encodeInteger(revint0);
		
		enc.encodeInteger(revint1);
		
		enc.encodeInteger(revint2);
		
		enc.encodeInteger(revint3);
		
		enc.encodeInteger(revint4);
		
		enc.encodeInteger(revint5);
		
		enc.encodeOctetString(revstr0);
		
		enc.encodeOctetString(revstr1);
		
		enc.encodeOctetString(revstr2);
		
		enc.encodeOctetString(revstr3);
		
		enc.endSequence(_$enclen);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {

		int _$declen = dec.beginSequence();

		// revint0 is read only after both nested structures have been decoded, matching the order
		// in which encode writes them.
		followshowinfo.decode(dec);
		
		topicinfo.decode(dec);
		
		revint0 = dec.decodeInteger();
		
		revint1 = dec.decodeInteger();
		
		revint2 = dec.decodeInteger();
		
		revint3 = dec.decodeInteger();
		
		revint4 = dec.decodeInteger();
		
		revint5 = dec.decodeInteger();
		
		revstr0 = dec.decodeOctetString();
		
		revstr1 = dec.decodeOctetString();
		
		revstr2 = dec.decodeOctetString();
		
		revstr3 = dec.decodeOctetString();
		
		dec.endSequence(_$declen);

	}
	
	public void print(PrintStream out, int indent) {

		int i = 0;

		// At indent 2, field lines start at 4 spaces, nested values print with indent 4, and the
		// closing brace sits at 2 spaces with nothing after it.
		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("followshowinfo = ");
		followshowinfo.print(out, indent + 2);
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("topicinfo = ");
		topicinfo.print(out, indent + 2);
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
		out.print("revint5 = ");
		out.print(revint5.toString());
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
		// revstr3 is the last field, so it ends with a bare line break rather than a comma.
		out.println();

		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');

	}
	
	public void print(PrintStream out) {
		print(out, 0);
	}
	
	public String toString() {

		// Prints with indent 0 into an in-memory buffer. Closing the PrintStream flushes it before
		// the bytes become a string in the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);

		print(out);
		out.close();

		return baos.toString();

	}
	
}
