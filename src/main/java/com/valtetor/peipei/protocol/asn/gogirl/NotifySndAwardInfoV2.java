/*
 * Holds a second form of the award-notification record in which a nested ParticipateInfoList takes
 * the place of a single participant integer. It is converted to and from an ASN sequence whose
 * order is the awarduid integer, then the nested list's own encoding, then four more integers and
 * four octet strings. encode and decode walk the fields in that identical order, and the list
 * encodes and decodes itself at its position. print renders an indented text block and passes a
 * deeper indent to the list, and toString captures that output as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class NotifySndAwardInfoV2 {

	public BigInteger awarduid;
	/**
	 * The constructors always create this list, so decode can fill it in place instead of
	 * assigning a new object.
	 */
	public ParticipateInfoList participateInfoList;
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

	public NotifySndAwardInfoV2() {
		// Creates an empty participant list up front, because decode and print call methods on it
		// without a null check.
		this.participateInfoList = new ParticipateInfoList();
	}

	/**
	 * Copies rhs field by field, building the participant list through ParticipateInfoList's copy
	 * constructor and duplicating each byte array. Every revstr array in rhs must be non-null, or
	 * reading its length throws NullPointerException.
	 */
	public NotifySndAwardInfoV2(NotifySndAwardInfoV2 rhs) {
		this.awarduid = rhs.awarduid;
		this.participateInfoList = new ParticipateInfoList(
				rhs.participateInfoList);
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
		// The tag from beginSequence is kept until endSequence so that the same outer sequence is
		// closed after the nested list and the remaining fields.
		int stag = _enc.beginSequence();
		_enc.encodeInteger(awarduid);
		// The nested list is written second, between awarduid and createtime; decode must read it
		// at the same point or every later field would be misread.
		participateInfoList.encode(_enc);
		_enc.encodeInteger(createtime);
		_enc.encodeInteger(endtime);
		_enc.encodeInteger(lefttime);
		_enc.encodeInteger(revint0);
		_enc.encodeInteger(revint1);
		_enc.encodeInteger(revint2);
		_enc.encodeInteger(revint3);
		_enc.encodeOctetString(revstr0);
		_enc.encodeOctetString(revstr1);
		_enc.encodeOctetString(revstr2);
		_enc.encodeOctetString(revstr3);
		_enc.endSequence(stag);
	}

	public void decode(AsnDecoder _dec) throws AsnCodecException {
		// Reads in the exact order encode writes. Integers and octet strings replace earlier
		// values, while the list is decoded into the existing object.
		int stag = _dec.beginSequence();
		awarduid = _dec.decodeInteger();
		participateInfoList.decode(_dec);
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
		// Field lines are indented by indentLevel + 2 spaces, and the closing brace is printed
		// without a newline so a caller can append a comma.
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
		_ps.print("participateInfoList = ");
		// The nested list gets indentLevel + 2, so its inner lines sit deeper than this block's
		// fields. The comma printed next ends this field's line.
		participateInfoList.print(_ps, indentLevel + 2);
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
		// The last field ends without the trailing comma.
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
		// print output is gathered in memory. Closing the PrintStream flushes it before the buffer
		// becomes a String, and both steps use the default charset.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream _ps = new PrintStream(buffer);

		print(_ps);

		_ps.close();
		return buffer.toString();
	}

}
