/*
 * Holds one record of byte-string and integer fields plus two nested lists of LogUidInfo entries,
 * and converts it to and from an ASN.1 SEQUENCE through AsnEncoder and AsnDecoder. encode and
 * decode walk the fields in the same fixed order, and that order is the wire layout, so reordering
 * fields in one method but not the other breaks round trips. print renders a nested text form,
 * handing the two lists to LogUidList.print. toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Fields are public and set directly by callers. print calls toString or ByteArrayFormatter.format
 * on every field, so a null BigInteger there throws NullPointerException.
 */
public class ImeiLogInfo {

	public byte[] imei;
	public LogUidList loguids;
	public LogUidList reguids;
	public BigInteger logtime;
	public BigInteger regtime;
	public byte[] phoneos;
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

	/**
	 * Only the two lists are created here, and the other fields stay null until they are set or
	 * decoded. The lists must exist because decode fills the existing list objects rather than
	 * assigning new ones.
	 */
	public ImeiLogInfo() {
		this.loguids = new LogUidList();
		this.reguids = new LogUidList();
	}

	/**
	 * Copies each byte array into a fresh array and builds new list objects. Those lists hold the
	 * same LogUidInfo element objects as the source, so a change made to an entry through one
	 * record shows through the other. BigInteger values are shared, which is harmless because
	 * BigInteger is immutable. Every array field of the source must be non-null, or reading its
	 * length throws NullPointerException.
	 */
	public ImeiLogInfo(ImeiLogInfo that) {
		this.imei = new byte[that.imei.length];
		System.arraycopy(that.imei, 0, this.imei, 0, that.imei.length);

		this.loguids = new LogUidList(that.loguids);

		this.reguids = new LogUidList(that.reguids);

		this.logtime = that.logtime;
		this.regtime = that.regtime;

		this.phoneos = new byte[that.phoneos.length];
		System.arraycopy(that.phoneos, 0, this.phoneos, 0, that.phoneos.length);

		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revint3 = that.revint3;
		this.revint4 = that.revint4;

		this.revstr0 = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);

		this.revstr1 = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);

		this.revstr2 = new byte[that.revstr2.length];
		System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);

		this.revstr3 = new byte[that.revstr3.length];
		System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);

		this.revstr4 = new byte[that.revstr4.length];
		System.arraycopy(that.revstr4, 0, this.revstr4, 0, that.revstr4.length);
	}

	/**
	 * The mark returned by beginSequence is handed back to endSequence to close this record. The
	 * two list encodes in between are nested inside the record's sequence.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();

		encoder.encodeOctetString(this.imei);

		this.loguids.encode(encoder);

		this.reguids.encode(encoder);

		encoder.encodeInteger(this.logtime);

		encoder.encodeInteger(this.regtime);

		encoder.encodeOctetString(this.phoneos);

		encoder.encodeInteger(this.revint0);

		encoder.encodeInteger(this.revint1);

		encoder.encodeInteger(this.revint2);

		encoder.encodeInteger(this.revint3);

		encoder.encodeInteger(this.revint4);

		encoder.encodeOctetString(this.revstr0);

		encoder.encodeOctetString(this.revstr1);

		encoder.encodeOctetString(this.revstr2);

		encoder.encodeOctetString(this.revstr3);

		encoder.encodeOctetString(this.revstr4);

		encoder.endSequence(mark);
	}

	/**
	 * Reads the fields in exactly the order encode writes them. The two lists are filled in place
	 * with addElement, so decoding into an object that already holds entries appends the decoded
	 * ones after the existing ones.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();

		this.imei = decoder.decodeOctetString();

		this.loguids.decode(decoder);

		this.reguids.decode(decoder);

		this.logtime = decoder.decodeInteger();

		this.regtime = decoder.decodeInteger();

		this.phoneos = decoder.decodeOctetString();

		this.revint0 = decoder.decodeInteger();

		this.revint1 = decoder.decodeInteger();

		this.revint2 = decoder.decodeInteger();

		this.revint3 = decoder.decodeInteger();

		this.revint4 = decoder.decodeInteger();

		this.revstr0 = decoder.decodeOctetString();

		this.revstr1 = decoder.decodeOctetString();

		this.revstr2 = decoder.decodeOctetString();

		this.revstr3 = decoder.decodeOctetString();

		this.revstr4 = decoder.decodeOctetString();

		decoder.endSequence(mark);
	}

	/**
	 * Writes "{ -- SEQUENCE --" and then one field per line. Each field line is indented by
	 * indentLevel + 2 spaces and ends with a comma, except the last. The closing brace follows,
	 * indented by indentLevel, with no final newline. The caller has already placed the cursor, so
	 * the header itself gets no indent. For example, with indentLevel 0 a field line reads "
	 * logtime = 5," and the brace sits at column 0.
	 */
	public void print(PrintStream out, int indentLevel) {

		int j;
		out.println("{ -- SEQUENCE --");
		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("imei = ");
		out.print(ByteArrayFormatter.format(this.imei));

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("loguids = ");
		// The list receives indentLevel + 2, so its closing brace lines up with this field's own
		// indent.
		this.loguids.print(out, indentLevel + 2);

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("reguids = ");
		this.reguids.print(out, indentLevel + 2);

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("logtime = ");
		out.print(this.logtime.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("regtime = ");
		out.print(this.regtime.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("phoneos = ");
		out.print(ByteArrayFormatter.format(this.phoneos));

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revint0 = ");
		out.print(this.revint0.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revint1 = ");
		out.print(this.revint1.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revint2 = ");
		out.print(this.revint2.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revint3 = ");
		out.print(this.revint3.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revint4 = ");
		out.print(this.revint4.toString());

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(this.revstr0));

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(this.revstr1));

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(this.revstr2));

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(this.revstr3));

		out.println(',');

		for (j = 0; j < indentLevel + 2; ++j)
			out.print(' ');
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(this.revstr4));

		out.println();

		for (j = 0; j < indentLevel; ++j)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * Prints into an in-memory buffer. Closing the PrintStream flushes it before the bytes are
	 * turned into a String with the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		print(ps);
		ps.close();
		return bos.toString();
	}

}
