/*
 * Holds one numeric-change record of five integers and two octet strings and converts it to and
 * from an ASN sequence in a fixed field order. print and toString render the same fields as an
 * indented text block. NumChangeLogInfoList uses it as the element type of its sequence-of and
 * calls its encode, decode and print for each entry.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class NumChangeLogInfo {

	/**
	 * Fields start out null. All five integers must be set before print, because print calls
	 * toString on each one.
	 */
	public BigInteger changetime;
	public BigInteger fromnum;
	public BigInteger tonum;
	public BigInteger fromnum2;
	public BigInteger tonum2;
	public byte[] revstr0;
	public byte[] revstr1;

	public NumChangeLogInfo() {
	}

	/**
	 * The integers are shared, since BigInteger is immutable, while both byte arrays are
	 * duplicated. rhs.revstr0 and rhs.revstr1 must be non-null, or reading their length throws
	 * NullPointerException.
	 */
	public NumChangeLogInfo(NumChangeLogInfo rhs) {
		this.changetime = rhs.changetime;
		this.fromnum = rhs.fromnum;
		this.tonum = rhs.tonum;
		this.fromnum2 = rhs.fromnum2;
		this.tonum2 = rhs.tonum2;
		this.revstr0 = new byte[rhs.revstr0.length];
		System.arraycopy(rhs.revstr0, 0, revstr0, 0, rhs.revstr0.length);
		this.revstr1 = new byte[rhs.revstr1.length];
		System.arraycopy(rhs.revstr1, 0, revstr1, 0, rhs.revstr1.length);
	}

	public void encode(AsnEncoder _enc) throws AsnCodecException {
		// Writes the five integers and then the two octet strings. decode depends on this exact
		// order, so any change here must also be made there.
		int stag = _enc.beginSequence();
		_enc.encodeInteger(changetime);
		_enc.encodeInteger(fromnum);
		_enc.encodeInteger(tonum);
		_enc.encodeInteger(fromnum2);
		_enc.encodeInteger(tonum2);
		_enc.encodeOctetString(revstr0);
		_enc.encodeOctetString(revstr1);
		_enc.endSequence(stag);
	}

	/**
	 * Reads in the order encode writes. The tag from beginSequence closes the same sequence at
	 * the end.
	 */
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int stag = _dec.beginSequence();
		changetime = _dec.decodeInteger();
		fromnum = _dec.decodeInteger();
		tonum = _dec.decodeInteger();
		fromnum2 = _dec.decodeInteger();
		tonum2 = _dec.decodeInteger();
		revstr0 = _dec.decodeOctetString();
		revstr1 = _dec.decodeOctetString();
		_dec.endSequence(stag);
	}

	public void print(PrintStream _ps, int indentLevel) {
		int i;
		// Lines are indented by indentLevel + 2 spaces. At indentLevel 2, as the list printer
		// passes, a field line reads "    tonum = 7," and the closing brace is indented by two
		// spaces.
		_ps.println("{ -- SEQUENCE --");

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("changetime = ");
		_ps.print(this.changetime.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("fromnum = ");
		_ps.print(this.fromnum.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("tonum = ");
		_ps.print(this.tonum.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("fromnum2 = ");
		_ps.print(this.fromnum2.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("tonum2 = ");
		_ps.print(this.tonum2.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("revstr0 = ");
		_ps.print(ByteArrayFormatter.format(revstr0));
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("revstr1 = ");
		_ps.print(ByteArrayFormatter.format(revstr1));
		// Only the last field omits the trailing comma, and the brace below has no newline, so the
		// enclosing list decides what follows.
		_ps.println();

		for (i = 0; i < indentLevel; ++i) {
			_ps.print(' ');
		}
		_ps.print('}');
	}

	public void print(PrintStream _ps) {
		this.print(_ps, 0);
	}

	public String toString() {
		// print output is buffered in memory. Closing the PrintStream flushes it before the buffer
		// becomes a String in the default charset.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream _ps = new PrintStream(buffer);

		print(_ps);

		_ps.close();
		return buffer.toString();
	}

}
