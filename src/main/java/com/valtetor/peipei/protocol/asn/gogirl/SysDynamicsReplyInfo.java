/*
 * Holds one SysDynamicsReplyInfo record of six integers and three octet strings and maps it to and
 * from a single ASN.1 SEQUENCE with the asn codec. encode and decode handle the nine fields in one
 * fixed order. That order must stay the same in both methods for a round trip to work, since
 * decode reads the fields by position. The print methods and toString turn the record into
 * indented text with one field per line.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/************************************************************/
/* this class implements the following ASN.1 sequence		*/
/* SysDynamicsReplyInfo ::= SEQUENCE {
 *         topicuid  INTEGER,
 *         topicid  INTEGER,
 *         replynum INTEGER,
 *         revint0 INTEGER,
 *         revint1 INTEGER,
 *         revint2 INTEGER,
 *         revstr0 OCTET STRING,
 *         revstr1 OCTET STRING,
 *         revstr2 OCTET STRING
 * }																											*/
/************************************************************/
public class SysDynamicsReplyInfo{
	public BigInteger topicuid; //INTEGER
	public BigInteger topicid; //INTEGER
	public BigInteger replynum; //INTEGER
	public BigInteger revint0; //INTEGER
	public BigInteger revint1; //INTEGER
	public BigInteger revint2; //INTEGER
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;

	/**
	 * Leaves all nine fields null. Every one must be set before print or toString, which call
	 * methods on each field.
	 */
	public SysDynamicsReplyInfo() {
		super();
	}
	
	/**
	 * Integers are shared as immutable BigInteger values, while each byte array gets a fresh copy,
	 * so changing bytes in one object leaves the other untouched. All three of that's arrays must
	 * be non-null.
	 */
	public SysDynamicsReplyInfo(SysDynamicsReplyInfo that) {

		super();
		topicuid = that.topicuid;
		topicid = that.topicid;
		replynum = that.replynum;
		revint0 = that.revint0;
		revint1 = that.revint1;
		revint2 = that.revint2;
		revstr0  = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, revstr0, 0, that.revstr0.length);
		revstr1  = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0, revstr1, 0, that.revstr1.length);
		revstr2  = new byte[that.revstr2.length];
		System.arraycopy(that.revstr2, 0, revstr2, 0, that.revstr2.length);
	
	}
	public void encode(AsnEncoder coder) throws AsnCodecException{
		// The int returned by beginSequence is passed back to endSequence so the encoder can close
		// the SEQUENCE it opened. Every field is written between these two calls.
		int length = coder.beginSequence();
		coder.encodeInteger(topicuid);
		coder.encodeInteger(topicid);
		coder.encodeInteger(replynum);
		coder.encodeInteger(revint0);
		coder.encodeInteger(revint1);
		coder.encodeInteger(revint2);
		coder.encodeOctetString(revstr0);
		coder.encodeOctetString(revstr1);
		coder.encodeOctetString(revstr2);
		coder.endSequence(length);
	}
	public void decode(AsnDecoder coder) throws AsnCodecException{
		// Fields are read back in exactly the order encode writes them, and each one replaces
		// whatever the object held before. No nested list is involved, so nothing carries over
		// from an earlier decode.
		int length = coder.beginSequence();
		topicuid = coder.decodeInteger(); 
		topicid = coder.decodeInteger(); 
		replynum = coder.decodeInteger(); 
		revint0 = coder.decodeInteger(); 
		revint1 = coder.decodeInteger(); 
		revint2 = coder.decodeInteger(); 
		revstr0 = coder.decodeOctetString(); 
		revstr1 = coder.decodeOctetString(); 
		revstr2 = coder.decodeOctetString(); 
		coder.endSequence(length);
	}
	public void print(PrintStream ps, int indent){
		// Each field line is indented by indent+2 spaces and ends with a comma, except the last.
		// With indent 0 and topicuid 5, the output starts "{ -- SEQUENCE --", then "  topicuid =
		// 5,", and it closes with "}" at column 0.
		ps.println("{ -- SEQUENCE --");
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("topicuid = ");
		ps.print(topicuid.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("topicid = ");
		ps.print(topicid.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("replynum = ");
		ps.print(replynum.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("revint2 = ");
		ps.print(revint2.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("revstr0 = ");
		ps.print(ByteArrayFormatter.format(revstr0));
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("revstr1 = ");
		ps.print(ByteArrayFormatter.format(revstr1));
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("revstr2 = ");
		ps.print(ByteArrayFormatter.format(revstr2));
		// The last field gets a bare newline instead of a comma, so the closing brace starts its
		// own line.
		ps.println();
		for (int i=0; i<indent; i++)
			ps.print(' ');
		ps.print('}');
	}
	public void print(PrintStream ps)
	{
		print(ps, 0);
	}
	public String toString()
	{
		// Prints at indent 0 into an in-memory buffer. Closing the stream flushes it before the
		// bytes become a String in the platform default charset.
		ByteArrayOutputStream ba = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(ba);
		print(ps);
		ps.close();
		return ba.toString();
	}
}
