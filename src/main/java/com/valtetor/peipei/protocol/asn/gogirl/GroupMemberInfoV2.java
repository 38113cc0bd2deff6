/*
 * Holds one record of fixed fields, converts it to and from an ASN.1 SEQUENCE through AsnEncoder
 * and AsnDecoder, and renders it as indented text. encode and decode walk the same thirty-three
 * fields in the same order: thirteen named fields, then ten integer slots, then ten octet-string
 * slots. The two methods must therefore change together, or a round trip misreads every field
 * after the change. The no-argument constructor leaves every field null, so a caller must assign
 * all fields, or decode into the object, before using encode, print, toString or the copy
 * constructor. print writes the text form, and toString captures that same text into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GroupMemberInfoV2 {

	/**
	 * Each BigInteger field is written with encodeInteger and read back with decodeInteger; print
	 * calls toString on it, so a null here fails with NullPointerException when printing.
	 */
	public BigInteger id;
	public BigInteger uid;
	public BigInteger jointime;
	/**
	 * Each byte[] field travels as an OCTET STRING of raw bytes; this class applies no character
	 * set to it, and print shows it through ByteArrayFormatter.
	 */
	public byte[] alias;
	public byte[] title;
	public BigInteger level;
	public BigInteger num;
	public byte[] nick;
	public byte[] gradeinfo;
	public byte[] headpickey;
	public BigInteger sex;
	public BigInteger isonline;
	public BigInteger birthday;
	/**
	 * revint0 through revint9 follow birthday as ten consecutive INTEGERs on the wire; their
	 * position in encode and decode, not their name, decides which encoded value lands in which
	 * field.
	 */
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public BigInteger revint5;
	public BigInteger revint6;
	public BigInteger revint7;
	public BigInteger revint8;
	public BigInteger revint9;
	/**
	 * revstr0 through revstr9 are the last ten elements of the SEQUENCE, written after all ten
	 * integer slots.
	 */
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
	public byte[] revstr5;
	public byte[] revstr6;
	public byte[] revstr7;
	public byte[] revstr8;
	public byte[] revstr9;

	/**
	 * Leaves every field null; the object is usable only after the fields are assigned or decode
	 * has filled them.
	 */
	public GroupMemberInfoV2() {
	}

	/**
	 * Builds an independent copy. BigInteger is immutable, so the source's references are shared
	 * as they are, while every byte array is copied into a new array of the same length, so later
	 * writes to one object's bytes never show in the other. Every array field of the source must
	 * be non-null, because reading .length on a null array throws NullPointerException; a null
	 * BigInteger is simply carried over.
	 */
	public GroupMemberInfoV2(GroupMemberInfoV2 value) {
        this.id = (value.id);
        this.uid = (value.uid);
        this.jointime = (value.jointime);
        // Allocate, then copy the full length; a zero-length source yields a zero-length copy, not
        // null.
        this.alias = new byte[value.alias.length];
        System.arraycopy(value.alias, 0, this.alias, 0, value.alias.length);
        this.title = new byte[value.title.length];
        System.arraycopy(value.title, 0, this.title, 0, value.title.length);
        this.level = (value.level);
        this.num = (value.num);
        this.nick = new byte[value.nick.length];
        System.arraycopy(value.nick, 0, this.nick, 0, value.nick.length);
        this.gradeinfo = new byte[value.gradeinfo.length];
        System.arraycopy(value.gradeinfo, 0, this.gradeinfo, 0, value.gradeinfo.length);
        this.headpickey = new byte[value.headpickey.length];
        System.arraycopy(value.headpickey, 0, this.headpickey, 0, value.headpickey.length);
        this.sex = (value.sex);
        this.isonline = (value.isonline);
        this.birthday = (value.birthday);
        this.revint0 = (value.revint0);
        this.revint1 = (value.revint1);
        this.revint2 = (value.revint2);
        this.revint3 = (value.revint3);
        this.revint4 = (value.revint4);
        this.revint5 = (value.revint5);
        this.revint6 = (value.revint6);
        this.revint7 = (value.revint7);
        this.revint8 = (value.revint8);
        this.revint9 = (value.revint9);
        this.revstr0 = new byte[value.revstr0.length];
        System.arraycopy(value.revstr0, 0, this.revstr0, 0, value.revstr0.length);
        this.revstr1 = new byte[value.revstr1.length];
        System.arraycopy(value.revstr1, 0, this.revstr1, 0, value.revstr1.length);
        this.revstr2 = new byte[value.revstr2.length];
        System.arraycopy(value.revstr2, 0, this.revstr2, 0, value.revstr2.length);
        this.revstr3 = new byte[value.revstr3.length];
        System.arraycopy(value.revstr3, 0, this.revstr3, 0, value.revstr3.length);
        this.revstr4 = new byte[value.revstr4.length];
        System.arraycopy(value.revstr4, 0, this.revstr4, 0, value.revstr4.length);
        this.revstr5 = new byte[value.revstr5.length];
        System.arraycopy(value.revstr5, 0, this.revstr5, 0, value.revstr5.length);
        this.revstr6 = new byte[value.revstr6.length];
        System.arraycopy(value.revstr6, 0, this.revstr6, 0, value.revstr6.length);
        this.revstr7 = new byte[value.revstr7.length];
        System.arraycopy(value.revstr7, 0, this.revstr7, 0, value.revstr7.length);
        this.revstr8 = new byte[value.revstr8.length];
        System.arraycopy(value.revstr8, 0, this.revstr8, 0, value.revstr8.length);
        this.revstr9 = new byte[value.revstr9.length];
        System.arraycopy(value.revstr9, 0, this.revstr9, 0, value.revstr9.length);
	}

	/**
	 * Opens a SEQUENCE, writes the fields in declaration order, then closes it with the value
	 * beginSequence returned. This order is the wire format and must stay identical to decode;
	 * inserting a field anywhere but the end shifts every later field for a reader that uses the
	 * old order.
	 */
	public void encode(AsnEncoder _a_enc) throws AsnCodecException {
		// _a_size pairs this open with the endSequence call at the end, so nothing may return
		// between them without closing the SEQUENCE.
		int _a_size = _a_enc.beginSequence();
		_a_enc.encodeInteger(id);
		_a_enc.encodeInteger(uid);
		_a_enc.encodeInteger(jointime);
		_a_enc.encodeOctetString(alias);
		_a_enc.encodeOctetString(title);
		_a_enc.encodeInteger(level);
		_a_enc.encodeInteger(num);
		_a_enc.encodeOctetString(nick);
		_a_enc.encodeOctetString(gradeinfo);
		_a_enc.encodeOctetString(headpickey);
		_a_enc.encodeInteger(sex);
		_a_enc.encodeInteger(isonline);
		_a_enc.encodeInteger(birthday);
		_a_enc.encodeInteger(revint0);
		_a_enc.encodeInteger(revint1);
		_a_enc.encodeInteger(revint2);
		_a_enc.encodeInteger(revint3);
		_a_enc.encodeInteger(revint4);
		_a_enc.encodeInteger(revint5);
		_a_enc.encodeInteger(revint6);
		_a_enc.encodeInteger(revint7);
		_a_enc.encodeInteger(revint8);
		_a_enc.encodeInteger(revint9);
		// The ten octet strings come last; the arrays are handed to the encoder directly, so
		// whatever each field holds, null included, reaches encodeOctetString unchanged.
		_a_enc.encodeOctetString(revstr0);
		_a_enc.encodeOctetString(revstr1);
		_a_enc.encodeOctetString(revstr2);
		_a_enc.encodeOctetString(revstr3);
		_a_enc.encodeOctetString(revstr4);
		_a_enc.encodeOctetString(revstr5);
		_a_enc.encodeOctetString(revstr6);
		_a_enc.encodeOctetString(revstr7);
		_a_enc.encodeOctetString(revstr8);
		_a_enc.encodeOctetString(revstr9);
		_a_enc.endSequence(_a_size);
	}

	/**
	 * Reads the fields back in exactly the order encode wrote them, replacing whatever the object
	 * held. Each call consumes the next element from the decoder, so one field out of place
	 * misaligns every field after it.
	 */
	public void decode(AsnDecoder _a_dec) throws AsnCodecException {
		// _a_lim marks the end of this SEQUENCE and is handed back to endSequence once all
		// thirty-three fields are read.
		int _a_lim = _a_dec.beginSequence();
		id = _a_dec.decodeInteger();
		uid = _a_dec.decodeInteger();
		jointime = _a_dec.decodeInteger();
		alias = _a_dec.decodeOctetString();
		title = _a_dec.decodeOctetString();
		level = _a_dec.decodeInteger();
		num = _a_dec.decodeInteger();
		nick = _a_dec.decodeOctetString();
		gradeinfo = _a_dec.decodeOctetString();
		headpickey = _a_dec.decodeOctetString();
		sex = _a_dec.decodeInteger();
		isonline = _a_dec.decodeInteger();
		birthday = _a_dec.decodeInteger();
		revint0 = _a_dec.decodeInteger();
		revint1 = _a_dec.decodeInteger();
		revint2 = _a_dec.decodeInteger();
		revint3 = _a_dec.decodeInteger();
		revint4 = _a_dec.decodeInteger();
		revint5 = _a_dec.decodeInteger();
		revint6 = _a_dec.decodeInteger();
		revint7 = _a_dec.decodeInteger();
		revint8 = _a_dec.decodeInteger();
		revint9 = _a_dec.decodeInteger();
		revstr0 = _a_dec.decodeOctetString();
		revstr1 = _a_dec.decodeOctetString();
		revstr2 = _a_dec.decodeOctetString();
		revstr3 = _a_dec.decodeOctetString();
		revstr4 = _a_dec.decodeOctetString();
		revstr5 = _a_dec.decodeOctetString();
		revstr6 = _a_dec.decodeOctetString();
		revstr7 = _a_dec.decodeOctetString();
		revstr8 = _a_dec.decodeOctetString();
		revstr9 = _a_dec.decodeOctetString();
		_a_dec.endSequence(_a_lim);
	}

	/**
	 * Writes one "name = value," line per field, each indented by _a_indent + 2 spaces, and ends
	 * with '}' indented by _a_indent and no newline after it, so an enclosing printer can append
	 * its own ',' or newline. With _a_indent 0 the output starts "{ -- SEQUENCE --", then "  id =
	 * 5," and so on, and ends with "}" at column zero. Every BigInteger field must be non-null,
	 * because toString is called on each.
	 */
	public void print(PrintStream _a_out, int _a_indent) {
		int i;

		// The opening brace carries no indent of its own, because an enclosing printer has already
		// written its indent and "name = " on this line.
		_a_out.println("{ -- SEQUENCE --");
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("id = ");
		// BigInteger.toString gives the decimal form, for example 12345.
		_a_out.print(id.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("uid = ");
		_a_out.print(uid.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("jointime = ");
		_a_out.print(jointime.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("alias = ");
		// Byte arrays go through ByteArrayFormatter because printing a byte[] directly would show
		// only its type and identity hash.
		_a_out.print(ByteArrayFormatter.format(alias));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("title = ");
		_a_out.print(ByteArrayFormatter.format(title));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("level = ");
		_a_out.print(level.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("num = ");
		_a_out.print(num.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("nick = ");
		_a_out.print(ByteArrayFormatter.format(nick));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("gradeinfo = ");
		_a_out.print(ByteArrayFormatter.format(gradeinfo));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("headpickey = ");
		_a_out.print(ByteArrayFormatter.format(headpickey));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("sex = ");
		_a_out.print(sex.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("isonline = ");
		_a_out.print(isonline.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("birthday = ");
		_a_out.print(birthday.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint0 = ");
		_a_out.print(revint0.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint1 = ");
		_a_out.print(revint1.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint2 = ");
		_a_out.print(revint2.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint3 = ");
		_a_out.print(revint3.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint4 = ");
		_a_out.print(revint4.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint5 = ");
		_a_out.print(revint5.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint6 = ");
		_a_out.print(revint6.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint7 = ");
		_a_out.print(revint7.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint8 = ");
		_a_out.print(revint8.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revint9 = ");
		_a_out.print(revint9.toString());
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr0 = ");
		_a_out.print(ByteArrayFormatter.format(revstr0));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr1 = ");
		_a_out.print(ByteArrayFormatter.format(revstr1));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr2 = ");
		_a_out.print(ByteArrayFormatter.format(revstr2));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr3 = ");
		_a_out.print(ByteArrayFormatter.format(revstr3));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr4 = ");
		_a_out.print(ByteArrayFormatter.format(revstr4));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr5 = ");
		_a_out.print(ByteArrayFormatter.format(revstr5));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr6 = ");
		_a_out.print(ByteArrayFormatter.format(revstr6));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr7 = ");
		_a_out.print(ByteArrayFormatter.format(revstr7));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		_a_out.print("revstr8 = ");
		_a_out.print(ByteArrayFormatter.format(revstr8));
		_a_out.println(',');
		for (i = 0; i < _a_indent + 2; i++)
			_a_out.print(' ');
		// The last field ends with println() instead of ',', so the closing brace follows on its
		// own line with no trailing separator.
		_a_out.print("revstr9 = ");
		_a_out.print(ByteArrayFormatter.format(revstr9));
		_a_out.println();
		for (i = 0; i < _a_indent; i++)
			_a_out.print(' ');
		// No newline after '}'; the caller decides what follows.
		_a_out.print('}');
	}

	/**
	 * Prints at indent 0, the top-level form.
	 */
	public void print(PrintStream _a_out) {
		print(_a_out, 0);
	}

	/**
	 * Captures print's output in a memory buffer instead of a real stream. Closing the PrintStream
	 * flushes it before the bytes are read, and both the PrintStream and
	 * ByteArrayOutputStream.toString use the platform default charset, so the text decodes with
	 * the same charset it was encoded with.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream _a_bout = new ByteArrayOutputStream();
		PrintStream _a_out = new PrintStream(_a_bout);
		print(_a_out);
		_a_out.close();
		return _a_bout.toString();
	}

}
