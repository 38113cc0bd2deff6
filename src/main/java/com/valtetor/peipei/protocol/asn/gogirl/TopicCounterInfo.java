/*
 * Holds a nineteen-field record and converts it to and from an ASN.1 SEQUENCE through the codec.
 * The fields are thirteen integers, topicuid through topicstatusbit and then revint0 to revint4,
 * followed by six octet strings revstr0 to revstr5. encode and decode walk the fields in one fixed
 * order, which is the wire layout. print renders that same order as indented text, and toString
 * captures it. There are no nested lists; every value is a direct field.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class TopicCounterInfo {
	
	public BigInteger topicuid;
	public BigInteger topicid;
	public BigInteger catchnum;
	public BigInteger favnum;
	public BigInteger commentnum;
	public BigInteger replynum;
	public BigInteger appreciatenum;
	public BigInteger topicstatusbit;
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
	 * Leaves every field null. The fields must be set, by hand or by decode, before print, which
	 * calls toString on each BigInteger, or before use as a copy source, which reads each array's
	 * length.
	 */
	public TopicCounterInfo() {}
	
	/**
	 * The immutable BigIntegers are shared, and each of the six byte arrays is copied into a fresh
	 * array of equal length. Every revstr field of init must be non-null.
	 */
	public TopicCounterInfo(TopicCounterInfo init) {
		topicuid = init.topicuid;
		topicid = init.topicid;
		catchnum = init.catchnum;
		favnum = init.favnum;
		commentnum = init.commentnum;
		replynum = init.replynum;
		appreciatenum = init.appreciatenum;
		topicstatusbit = init.topicstatusbit;
		revint0 = init.revint0;
		revint1 = init.revint1;
		revint2 = init.revint2;
		revint3 = init.revint3;
		revint4 = init.revint4;
		revstr0 = new byte[init.revstr0.length];
		System.arraycopy(init.revstr0, 0, revstr0, 0, init.revstr0.length);
		revstr1 = new byte[init.revstr1.length];
		System.arraycopy(init.revstr1, 0, revstr1, 0, init.revstr1.length);
		revstr2 = new byte[init.revstr2.length];
		System.arraycopy(init.revstr2, 0, revstr2, 0, init.revstr2.length);
		revstr3 = new byte[init.revstr3.length];
		System.arraycopy(init.revstr3, 0, revstr3, 0, init.revstr3.length);
		revstr4 = new byte[init.revstr4.length];
		System.arraycopy(init.revstr4, 0, revstr4, 0, init.revstr4.length);
		revstr5 = new byte[init.revstr5.length];
		System.arraycopy(init.revstr5, 0, revstr5, 0, init.revstr5.length);
	}
	
	/**
	 * beginSequence returns a value that must come back to endSequence, bracketing the nineteen
	 * fields in this exact order. Adding a field means adding it at the same position in decode.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int len = encoder.beginSequence();
		encoder.encodeInteger(topicuid);
		encoder.encodeInteger(topicid);
		encoder.encodeInteger(catchnum);
		encoder.encodeInteger(favnum);
		encoder.encodeInteger(commentnum);
		encoder.encodeInteger(replynum);
		encoder.encodeInteger(appreciatenum);
		encoder.encodeInteger(topicstatusbit);
		encoder.encodeInteger(revint0);
		encoder.encodeInteger(revint1);
		encoder.encodeInteger(revint2);
		encoder.encodeInteger(revint3);
		encoder.encodeInteger(revint4);
		encoder.encodeOctetString(revstr0);
		encoder.encodeOctetString(revstr1);
		encoder.encodeOctetString(revstr2);
		encoder.encodeOctetString(revstr3);
		encoder.encodeOctetString(revstr4);
		encoder.encodeOctetString(revstr5);
		encoder.endSequence(len);
	}
	
	/**
	 * Every field is overwritten in the order encode wrote it, so a reused object keeps nothing
	 * from earlier data. One field read out of place shifts all later ones, for example an octet
	 * string read where an integer is expected.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int len = decoder.beginSequence();
		topicuid = decoder.decodeInteger();
		topicid = decoder.decodeInteger();
		catchnum = decoder.decodeInteger();
		favnum = decoder.decodeInteger();
		commentnum = decoder.decodeInteger();
		replynum = decoder.decodeInteger();
		appreciatenum = decoder.decodeInteger();
		topicstatusbit = decoder.decodeInteger();
		revint0 = decoder.decodeInteger();
		revint1 = decoder.decodeInteger();
		revint2 = decoder.decodeInteger();
		revint3 = decoder.decodeInteger();
		revint4 = decoder.decodeInteger();
		revstr0 = decoder.decodeOctetString();
		revstr1 = decoder.decodeOctetString();
		revstr2 = decoder.decodeOctetString();
		revstr3 = decoder.decodeOctetString();
		revstr4 = decoder.decodeOctetString();
		revstr5 = decoder.decodeOctetString();
		decoder.endSequence(len);
	}
	
	/**
	 * For indentLevel 0, each of the nineteen lines starts at column 2, and the brace lands at
	 * column 0. A caller nesting this record passes its own indent, and the opening line prints
	 * unindented at the current cursor.
	 */
	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("topicuid = ");
		out.print(topicuid.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("topicid = ");
		out.print(topicid.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("catchnum = ");
		out.print(catchnum.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("favnum = ");
		out.print(favnum.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("commentnum = ");
		out.print(commentnum.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("replynum = ");
		out.print(replynum.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("appreciatenum = ");
		out.print(appreciatenum.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("topicstatusbit = ");
		out.print(topicstatusbit.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revint3 = ");
		out.print(revint3.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revint4 = ");
		out.print(revint4.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(revstr0));
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(revstr1));
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(revstr2));
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(revstr3));
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(revstr4));
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("revstr5 = ");
		out.print(ByteArrayFormatter.format(revstr5));
		// The last field ends with a plain newline instead of ',', so the block has no trailing
		// comma.
		out.println();
		for (i = 0; i < indentLevel; i++) {
			out.print(' ');
		}
		out.print('}');
	}
	
	public void print(PrintStream out) {
		print(out, 0);
	}
	
	/**
	 * Prints at level 0 into a byte buffer, then closes the stream to flush it before returning
	 * the text in the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
	
}
