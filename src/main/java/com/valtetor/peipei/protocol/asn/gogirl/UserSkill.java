/*
 * Carries a skill record made of uid, curid, a nested GGSkillInfoList, four revint integers and
 * four revstr byte strings, exchanged as one ASN.1 SEQUENCE. encode and decode walk the fields in
 * the same fixed order, and that order is the wire layout, so adding or moving a field means
 * changing encode, decode and print together. The copy constructor, print and toString read every
 * field directly, so each field must be set before they are called.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class UserSkill {
	public BigInteger uid;
	public BigInteger curid;
	/**
	 * Created with the object so decode fills an existing list rather than making a new one.
	 */
	public GGSkillInfoList skilllist = new GGSkillInfoList();
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

	public UserSkill() {}

	/**
	 * BigInteger values are shared because they are immutable, the skill list is rebuilt through
	 * its own copy constructor, and each byte array gets a fresh copy, so later edits to this
	 * copy's arrays do not reach orig.
	 */
	public UserSkill(UserSkill orig) {
		uid = orig.uid;
		curid = orig.curid;

		this.skilllist = new GGSkillInfoList(orig.skilllist);

		revint0 = orig.revint0;
		revint1 = orig.revint1;
		revint2 = orig.revint2;
		revint3 = orig.revint3;

		// Each revstr array is copied into a new array of the same length; orig's arrays must be
		// non-null because their length is read directly.
		revstr0 = new byte[orig.revstr0.length];
		System.arraycopy(orig.revstr0, 0, this.revstr0, 0, orig.revstr0.length);

		revstr1 = new byte[orig.revstr1.length];
		System.arraycopy(orig.revstr1, 0, this.revstr1, 0, orig.revstr1.length);

		revstr2 = new byte[orig.revstr2.length];
		System.arraycopy(orig.revstr2, 0, this.revstr2, 0, orig.revstr2.length);

		revstr3 = new byte[orig.revstr3.length];
		System.arraycopy(orig.revstr3, 0, this.revstr3, 0, orig.revstr3.length);
	}

	public void encode(AsnEncoder _enc) throws AsnCodecException {
		// The offset from beginSequence goes back to endSequence after the last field, so every
		// field must be written between these two calls.
		int seq_off = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(curid);
		this.skilllist.encode(_enc);
		_enc.encodeInteger(revint0);
		_enc.encodeInteger(revint1);
		_enc.encodeInteger(revint2);
		_enc.encodeInteger(revint3);
		_enc.encodeOctetString(revstr0);
		_enc.encodeOctetString(revstr1);
		_enc.encodeOctetString(revstr2);
		_enc.encodeOctetString(revstr3);

		_enc.endSequence(seq_off);
	}

	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int seq_off = _dec.beginSequence();
		uid = _dec.decodeInteger();
		curid = _dec.decodeInteger();
		// The nested list sits between curid and revint0, matching its position in encode; moving
		// it in only one method would misalign every later field.
		this.skilllist.decode(_dec);
		revint0 = _dec.decodeInteger();
		revint1 = _dec.decodeInteger();
		revint2 = _dec.decodeInteger();
		revint3 = _dec.decodeInteger();
		revstr0 = _dec.decodeOctetString();
		revstr1 = _dec.decodeOctetString();
		revstr2 = _dec.decodeOctetString();
		revstr3 = _dec.decodeOctetString();

		_dec.endSequence(seq_off);
	}

	/**
	 * Each field goes on its own line indented by _indent + 2 and ends with a comma except the
	 * last; the nested list gets the deeper indent so its closing brace lines up under its field
	 * name.
	 */
	public void print( PrintStream _ps, int _indent ) {
		_ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("uid = ");
		_ps.print(uid.toString());
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("curid = ");
		_ps.print(curid.toString());
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("skilllist = ");
		this.skilllist.print(_ps, _indent + 2);
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("revint0 = ");
		_ps.print(revint0.toString());
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("revint1 = ");
		_ps.print(revint1.toString());
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("revint2 = ");
		_ps.print(revint2.toString());
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("revint3 = ");
		_ps.print(revint3.toString());
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("revstr0 = ");
		// ByteArrayFormatter turns the raw bytes into text; printing the array directly would only
		// show an identity string.
		_ps.print(ByteArrayFormatter.format(revstr0));
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("revstr1 = ");
		_ps.print(ByteArrayFormatter.format(revstr1));
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("revstr2 = ");
		_ps.print(ByteArrayFormatter.format(revstr2));
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("revstr3 = ");
		_ps.print(ByteArrayFormatter.format(revstr3));
		_ps.println();
		for (int i = 0; i < _indent; i++ )
			_ps.print(' ');
		_ps.print('}');
	}

	public void print( PrintStream _ps ) {
		print(_ps, 0);
	}

	@Override
	public String toString() {
		// Captures print output at indent 0 in memory and turns it into a String with the platform
		// default charset.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		print(ps);
		ps.close();
		return bos.toString();
	}
}
