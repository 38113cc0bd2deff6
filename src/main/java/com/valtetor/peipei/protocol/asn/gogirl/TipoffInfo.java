/*
 * Holds a record of seventeen public fields and converts it to and from an ASN.1 SEQUENCE through
 * the codec's encoder and decoder. A TipoffReasonList is nested as the second element. encode and
 * decode walk the fields in one fixed order: id, reasons, six tipoff integers, revint1 to revint5,
 * then revstr0 to revstr3. That order is the wire layout, so any change must be made in both
 * methods alike. print renders the same order as indented text, and toString captures that text as
 * a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class TipoffInfo {

	public BigInteger id;
	/**
	 * Starts as an empty list, so a freshly built object encodes an empty SEQUENCE OF here. decode
	 * appends to this list rather than replacing it, so decoding into a reused object keeps any
	 * reasons it already held.
	 */
	public TipoffReasonList reasons = new TipoffReasonList();
	public BigInteger tipoffuid;
	public BigInteger tipofftopicid;
	public BigInteger tipoffcommentid;
	public BigInteger tipoffreplyid;
	public BigInteger tipoffnum;
	public BigInteger tipoffskillid;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public BigInteger revint5;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	public TipoffInfo() {
	}

	/**
	 * BigInteger values are immutable, so sharing them is harmless. The reasons list is new but
	 * holds the same TipoffReason objects as init. The four byte arrays are copied into fresh
	 * arrays, which requires every revstr field of init to be non-null, since reading .length on
	 * null throws NullPointerException.
	 */
	public TipoffInfo(TipoffInfo init) {
		id = init.id;
		reasons = new TipoffReasonList(init.reasons);
		tipoffuid = init.tipoffuid;
		tipofftopicid = init.tipofftopicid;
		tipoffcommentid = init.tipoffcommentid;
		tipoffreplyid = init.tipoffreplyid;
		tipoffnum = init.tipoffnum;
		tipoffskillid = init.tipoffskillid;
		revint1 = init.revint1;
		revint2 = init.revint2;
		revint3 = init.revint3;
		revint4 = init.revint4;
		revint5 = init.revint5;
		revstr0 = new byte[init.revstr0.length];
		System.arraycopy(init.revstr0, 0, revstr0, 0, init.revstr0.length);
		revstr1 = new byte[init.revstr1.length];
		System.arraycopy(init.revstr1, 0, revstr1, 0, init.revstr1.length);
		revstr2 = new byte[init.revstr2.length];
		System.arraycopy(init.revstr2, 0, revstr2, 0, init.revstr2.length);
		revstr3 = new byte[init.revstr3.length];
		System.arraycopy(init.revstr3, 0, revstr3, 0, init.revstr3.length);
	}

	/**
	 * The value returned by beginSequence is handed back to endSequence to close that same
	 * sequence. Nested output such as reasons.encode must therefore be written between the two
	 * calls.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int len = encoder.beginSequence();
		encoder.encodeInteger(id);
		reasons.encode(encoder);
		encoder.encodeInteger(tipoffuid);
		encoder.encodeInteger(tipofftopicid);
		encoder.encodeInteger(tipoffcommentid);
		encoder.encodeInteger(tipoffreplyid);
		encoder.encodeInteger(tipoffnum);
		encoder.encodeInteger(tipoffskillid);
		encoder.encodeInteger(revint1);
		encoder.encodeInteger(revint2);
		encoder.encodeInteger(revint3);
		encoder.encodeInteger(revint4);
		encoder.encodeInteger(revint5);
		encoder.encodeOctetString(revstr0);
		encoder.encodeOctetString(revstr1);
		encoder.encodeOctetString(revstr2);
		encoder.encodeOctetString(revstr3);
		encoder.endSequence(len);
	}

	/**
	 * Reads fields in exactly the order encode writes them. Reordering or adding a field in only
	 * one of the two methods misaligns every later field.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int len = decoder.beginSequence();
		id = decoder.decodeInteger();
		reasons.decode(decoder);
		tipoffuid = decoder.decodeInteger();
		tipofftopicid = decoder.decodeInteger();
		tipoffcommentid = decoder.decodeInteger();
		tipoffreplyid = decoder.decodeInteger();
		tipoffnum = decoder.decodeInteger();
		tipoffskillid = decoder.decodeInteger();
		revint1 = decoder.decodeInteger();
		revint2 = decoder.decodeInteger();
		revint3 = decoder.decodeInteger();
		revint4 = decoder.decodeInteger();
		revint5 = decoder.decodeInteger();
		revstr0 = decoder.decodeOctetString();
		revstr1 = decoder.decodeOctetString();
		revstr2 = decoder.decodeOctetString();
		revstr3 = decoder.decodeOctetString();
		decoder.endSequence(len);
	}

	/**
	 * Each field goes on its own line, indented by indentLevel + 2 spaces, with a comma after
	 * every field but the last. The closing brace is indented by indentLevel. The opening line
	 * gets no indent, because the caller has already placed the cursor. For indentLevel 0, fields
	 * start at column 2 and the brace sits at column 0. Every BigInteger field must be non-null,
	 * as toString is called on each.
	 */
	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("id = ");
		out.print(id.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("reasons = ");
		// The nested list gets indentLevel + 2, so its elements land two spaces deeper and its
		// closing brace lines up with this field's name.
		reasons.print(out, indentLevel + 2);
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("tipoffuid = ");
		out.print(tipoffuid.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("tipofftopicid = ");
		out.print(tipofftopicid.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("tipoffcommentid = ");
		out.print(tipoffcommentid.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("tipoffreplyid = ");
		out.print(tipoffreplyid.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("tipoffnum = ");
		out.print(tipoffnum.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("tipoffskillid = ");
		out.print(tipoffskillid.toString());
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
		out.print("revint5 = ");
		out.print(revint5.toString());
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
		// The last field ends with a bare newline instead of a comma, so the block has no trailing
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
	 * Renders print output into an in-memory buffer. Closing the PrintStream flushes it before the
	 * bytes become a String in the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
