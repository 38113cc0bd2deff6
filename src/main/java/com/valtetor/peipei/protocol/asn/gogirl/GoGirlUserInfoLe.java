/*
 * Carries a short user record and moves it to and from an encoded sequence through AsnEncoder and
 * AsnDecoder. encode and decode walk the same fields in the same order, and that order is the wire
 * layout. print formats the record as indented text, which toString captures. The copy constructor
 * clones the byte arrays and shares the immutable BigInteger values. The list class below encodes,
 * decodes and prints its elements through these methods.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GoGirlUserInfoLe {
	public GoGirlUserInfoLe () {
	}

	/**
	 * Requires every byte array in v to be non-null, since each copy starts from that array's
	 * length. The copies keep this object unaffected by later writes into v's arrays.
	 */
	public GoGirlUserInfoLe (final GoGirlUserInfoLe v) {
		uid = v.uid;		
		username = new byte [v.username.length];
		System.arraycopy (v.username, 0, username, 0, v.username.length);		
		nick = new byte [v.nick.length];
		System.arraycopy (v.nick, 0, nick, 0, v.nick.length);		
		sex = v.sex;		
		headpickey = new byte [v.headpickey.length];
		System.arraycopy (v.headpickey, 0, headpickey, 0, v.headpickey.length);		
		birthday = v.birthday;		
	}

	public void encode (final AsnEncoder enc) throws AsnCodecException {
		final int len = enc.beginSequence ();
		
		// Same order as decode below; changing one side without the other misreads every later
		// field.
		enc.encodeInteger (uid);
		enc.encodeOctetString (username);
		enc.encodeOctetString (nick);
		enc.encodeInteger (sex);
		enc.encodeOctetString (headpickey);
		enc.encodeInteger (birthday);

		enc.endSequence (len);
	}

	/**
	 * Overwrites the fields in place. If a read throws partway, the earlier fields are already
	 * replaced.
	 */
	public void decode (final AsnDecoder dec) throws AsnCodecException {
		final int len = dec.beginSequence ();

		uid = dec.decodeInteger ();
		username = dec.decodeOctetString ();
		nick = dec.decodeOctetString ();
		sex = dec.decodeInteger ();
		headpickey = dec.decodeOctetString ();
		birthday = dec.decodeInteger ();

		dec.endSequence (len);
	}

	/**
	 * Same layout as the full record's printer: the header is not indented, fields sit at indent+2
	 * spaces, and the closing brace sits at indent with no trailing newline. The list printer
	 * relies on that missing newline to append a comma.
	 */
	public void print (final PrintStream s, final int indent) {
		s.println ("{ -- SEQUENCE --");

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("uid = ");
		s.print(uid.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("username = ");
		s.print (ByteArrayFormatter.format (username));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("nick = ");
		s.print (ByteArrayFormatter.format (nick));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("sex = ");
		s.print(sex.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("headpickey = ");
		s.print (ByteArrayFormatter.format (headpickey));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("birthday = ");
		s.print(birthday.toString());
		s.println ();

		for (int i = 0; i < indent; i++) {
			s.print (' ');
		}
		s.print ('}');
	}

	public void print (final PrintStream s) {
		print (s, 0);
	}

	@Override
	public String toString () {
		final ByteArrayOutputStream out = new ByteArrayOutputStream ();
		final PrintStream print = new PrintStream (out);

		print (print);
		
		print.close ();

		return out.toString ();
	}

	public BigInteger uid;
	public byte[] username;
	public byte[] nick;
	public BigInteger sex;
	public byte[] headpickey;
	public BigInteger birthday;
}
