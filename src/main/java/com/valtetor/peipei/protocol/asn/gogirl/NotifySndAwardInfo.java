/*
 * Holds one award-notification record of nine integers and four octet strings and converts it to
 * and from an ASN sequence through the codec's encoder and decoder. encode writes the fields in a
 * fixed order, and decode reads them back in that same order. That order is the wire layout, so
 * any change to it must be made in both methods together. print renders the same fields as an
 * indented text block, and toString captures that output into an in-memory buffer to return it as
 * a string. The copy constructor gives each instance its own byte arrays but shares the immutable
 * BigInteger values.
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
 * Fields are public and start out null. Each one must be set, directly or by decode, before print
 * or toString is called, because print calls toString on every BigInteger.
 */
public class NotifySndAwardInfo {

	public BigInteger awarduid;
	public BigInteger participateuid;
	public BigInteger createtime;
	public BigInteger endtime;
	public BigInteger lefttime;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	public NotifySndAwardInfo() {
	}

	/**
	 * Copies rhs field by field and duplicates the four byte arrays with System.arraycopy, so
	 * later edits to one object's arrays do not reach the other. Every revstr array in rhs must be
	 * non-null, or reading its length throws NullPointerException.
	 */
	public NotifySndAwardInfo(NotifySndAwardInfo rhs) {
		this.awarduid = rhs.awarduid;
		this.participateuid = rhs.participateuid;
		this.createtime = rhs.createtime;
		this.endtime = rhs.endtime;
		this.lefttime = rhs.lefttime;
		this.revint0 = rhs.revint0;
		this.revint1 = rhs.revint1;
		this.revint2 = rhs.revint2;
		this.revint3 = rhs.revint3;
		this.revstr0 = new byte[rhs.revstr0.length];
		System.arraycopy(rhs.revstr0, 0, revstr0, 0, rhs.revstr0.length);
		this.revstr1 = new byte[rhs.revstr1.length];
		System.arraycopy(rhs.revstr1, 0, revstr1, 0, rhs.revstr1.length);
		this.revstr2 = new byte[rhs.revstr2.length];
		System.arraycopy(rhs.revstr2, 0, revstr2, 0, rhs.revstr2.length);
		this.revstr3 = new byte[rhs.revstr3.length];
		System.arraycopy(rhs.revstr3, 0, revstr3, 0, rhs.revstr3.length);
	}

	public void encode(AsnEncoder _enc) throws AsnCodecException {
		// The tag returned here is held until endSequence so that the codec closes the same
		// sequence it opened.
		int stag = _enc.beginSequence();
		_enc.encodeInteger(awarduid);
		_enc.encodeInteger(participateuid);
		_enc.encodeInteger(createtime);
		_enc.encodeInteger(endtime);
		_enc.encodeInteger(lefttime);
		_enc.encodeInteger(revint0);
		_enc.encodeInteger(revint1);
		_enc.encodeInteger(revint2);
		_enc.encodeInteger(revint3);
		// The octet strings come after all the integers. Reordering any write here without doing
		// the same in decode would make decode put values into the wrong fields.
		_enc.encodeOctetString(revstr0);
		_enc.encodeOctetString(revstr1);
		_enc.encodeOctetString(revstr2);
		_enc.encodeOctetString(revstr3);
		_enc.endSequence(stag);
	}

	public void decode(AsnDecoder _dec) throws AsnCodecException {
		// Each decode call replaces the field's previous value, so decoding into a used instance
		// leaves none of its old data behind.
		int stag = _dec.beginSequence();
		awarduid = _dec.decodeInteger();
		participateuid = _dec.decodeInteger();
		createtime = _dec.decodeInteger();
		endtime = _dec.decodeInteger();
		lefttime = _dec.decodeInteger();
		revint0 = _dec.decodeInteger();
		revint1 = _dec.decodeInteger();
		revint2 = _dec.decodeInteger();
		revint3 = _dec.decodeInteger();
		revstr0 = _dec.decodeOctetString();
		revstr1 = _dec.decodeOctetString();
		revstr2 = _dec.decodeOctetString();
		revstr3 = _dec.decodeOctetString();
		_dec.endSequence(stag);
	}

	public void print(PrintStream _ps, int indentLevel) {
		int i;
		// The header ends its own line, but the closing brace at the end is printed without a
		// newline, so a caller can follow it with a comma or a line break. Each field line is
		// indented by indentLevel + 2 spaces: at indentLevel 0 a line reads "  awarduid = 5," and
		// the brace sits at column 0.
		_ps.println("{ -- SEQUENCE --");

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("awarduid = ");
		_ps.print(this.awarduid.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("participateuid = ");
		_ps.print(this.participateuid.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("createtime = ");
		_ps.print(this.createtime.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("endtime = ");
		_ps.print(this.endtime.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("lefttime = ");
		_ps.print(this.lefttime.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("revint0 = ");
		_ps.print(this.revint0.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("revint1 = ");
		_ps.print(this.revint1.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("revint2 = ");
		_ps.print(this.revint2.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("revint3 = ");
		_ps.print(this.revint3.toString());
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
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("revstr2 = ");
		_ps.print(ByteArrayFormatter.format(revstr2));
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("revstr3 = ");
		_ps.print(ByteArrayFormatter.format(revstr3));
		// The last field ends its line without the trailing comma the others get.
		_ps.println();

		for (i = 0; i < indentLevel; ++i) {
			_ps.print(' ');
		}
		_ps.print('}');
	}

	public void print(PrintStream _ps) {
		// Starts the block at indentation zero, the form used by toString.
		this.print(_ps, 0);
	}

	public String toString() {
		// print writes through a PrintStream wrapped around a memory buffer. Closing the stream
		// flushes it before the buffer is turned into a String, and both steps use the platform
		// default charset.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream _ps = new PrintStream(buffer);

		print(_ps);

		_ps.close();
		return buffer.toString();
	}

}
