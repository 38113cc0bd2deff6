/*
 * Holds one record of eighteen values, integers and byte strings interleaved, and converts it to
 * and from an ASN sequence through AsnEncoder and AsnDecoder. encode writes the public fields in
 * declaration order, and decode reads them back in that same order, so any field added, removed or
 * moved must change both methods together. print produces an indented text form with one field per
 * line, and toString returns that form as a String. The copy constructor gives the new object its
 * own byte arrays but shares the BigInteger values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class MsgCodeInfo {

	/**
	 * Every field is public and starts null; the copy constructor and print dereference them, so
	 * all must be set first.
	 */
	public BigInteger createtime;
	public byte[] phoneno;
	public BigInteger uid;
	public byte[] piccode;
	public byte[] code;
	public BigInteger lastgettime;
	public BigInteger gettimes;
	public BigInteger status;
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

	public MsgCodeInfo() {
	}

	/**
	 * There are seven byte-array fields, phoneno through revstr4. Each one is copied into a new
	 * array of the same length, so mutating the copy's bytes leaves rhs unchanged. The integer
	 * fields only copy references, which is sufficient because BigInteger is immutable. A null
	 * array in rhs throws NullPointerException when its length is read.
	 */
	public MsgCodeInfo(MsgCodeInfo rhs) {
		createtime = rhs.createtime;
		phoneno = new byte[rhs.phoneno.length];
		System.arraycopy(rhs.phoneno, 0, phoneno, 0, rhs.phoneno.length);
		uid = rhs.uid;
		piccode = new byte[rhs.piccode.length];
		System.arraycopy(rhs.piccode, 0, piccode, 0, rhs.piccode.length);
		code = new byte[rhs.code.length];
		System.arraycopy(rhs.code, 0, code, 0, rhs.code.length);
		lastgettime = rhs.lastgettime;
		gettimes = rhs.gettimes;
		status = rhs.status;
		revint0 = rhs.revint0;
		revint1 = rhs.revint1;
		revint2 = rhs.revint2;
		revint3 = rhs.revint3;
		revint4 = rhs.revint4;
		revstr0 = new byte[rhs.revstr0.length];
		System.arraycopy(rhs.revstr0, 0, revstr0, 0, rhs.revstr0.length);
		revstr1 = new byte[rhs.revstr1.length];
		System.arraycopy(rhs.revstr1, 0, revstr1, 0, rhs.revstr1.length);
		revstr2 = new byte[rhs.revstr2.length];
		System.arraycopy(rhs.revstr2, 0, revstr2, 0, rhs.revstr2.length);
		revstr3 = new byte[rhs.revstr3.length];
		System.arraycopy(rhs.revstr3, 0, revstr3, 0, rhs.revstr3.length);
		revstr4 = new byte[rhs.revstr4.length];
		System.arraycopy(rhs.revstr4, 0, revstr4, 0, rhs.revstr4.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The sequence is opened before the first field, and the int returned by the open is
		// passed back to endSequence on the last line. Every field written in between belongs to
		// this record.
		int len = encoder.beginSequence();

		// Integer and octet-string writes alternate in this exact pattern, which decode mirrors
		// field by field.
		encoder.encodeInteger(createtime);

		encoder.encodeOctetString(phoneno);

		encoder.encodeInteger(uid);

		encoder.encodeOctetString(piccode);

		encoder.encodeOctetString(code);

		encoder.encodeInteger(lastgettime);

		encoder.encodeInteger(gettimes);

		encoder.encodeInteger(status);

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

		encoder.endSequence(len);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// Fills the fields in place, overwriting whatever they held. The read order matches encode
		// one-to-one, from createtime through revstr4, before endSequence closes the record opened
		// by beginSequence.
		int len = decoder.beginSequence();

		createtime = decoder.decodeInteger();

		phoneno = decoder.decodeOctetString();

		uid = decoder.decodeInteger();

		piccode = decoder.decodeOctetString();

		code = decoder.decodeOctetString();

		lastgettime = decoder.decodeInteger();

		gettimes = decoder.decodeInteger();

		status = decoder.decodeInteger();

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

		decoder.endSequence(len);

	}

	/**
	 * Prints each field as "name = value," at indent + 2 spaces. Integers use BigInteger.toString
	 * and byte arrays go through ByteArrayFormatter. The last field, revstr4, gets a bare newline
	 * instead of a comma. The closing brace sits at indent spaces with no newline after it, so a
	 * caller nesting this block controls what follows.
	 */
	public void print(java.io.PrintStream ps, int indent) {
		int i;
		ps.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("createtime = ");
		ps.print(createtime.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("phoneno = ");
		ps.print(ByteArrayFormatter.format(phoneno));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("piccode = ");
		ps.print(ByteArrayFormatter.format(piccode));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("code = ");
		ps.print(ByteArrayFormatter.format(code));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("lastgettime = ");
		ps.print(lastgettime.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("gettimes = ");
		ps.print(gettimes.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("status = ");
		ps.print(status.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint2 = ");
		ps.print(revint2.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint3 = ");
		ps.print(revint3.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revint4 = ");
		ps.print(revint4.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr0 = ");
		ps.print(ByteArrayFormatter.format(revstr0));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr1 = ");
		ps.print(ByteArrayFormatter.format(revstr1));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr2 = ");
		ps.print(ByteArrayFormatter.format(revstr2));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr3 = ");
		ps.print(ByteArrayFormatter.format(revstr3));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("revstr4 = ");
		ps.print(ByteArrayFormatter.format(revstr4));
		ps.println();
		for (i = 0; i < indent; i++)
			ps.print(' ');
		ps.print('}');
	}

	/**
	 * Same output as print(ps, 0): fields indented by two spaces and the closing brace at column
	 * zero.
	 */
	public void print(java.io.PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		// Buffers the print output in memory and flushes it by closing the stream. The buffer is
		// then decoded with the platform default charset.
		java.io.ByteArrayOutputStream ostrm = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(ostrm);
		print(ps);
		ps.close();
		return ostrm.toString();
	}

}
