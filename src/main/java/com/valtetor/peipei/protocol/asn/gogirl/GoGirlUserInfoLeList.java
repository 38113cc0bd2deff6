/*
 * Holds an ordered list of short user records and moves it to and from a sequence-of through
 * AsnEncoder and AsnDecoder. It hands each element to that element's own encode, decode and print,
 * walking the elements in index order. Being a Vector, it also offers the usual list operations.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GoGirlUserInfoLeList extends Vector<GoGirlUserInfoLe> {
	public GoGirlUserInfoLeList () {
	}

	/**
	 * Shallow copy: the new list holds the same element objects as c, so a change made to an
	 * element shows in both lists.
	 */
	public GoGirlUserInfoLeList (final GoGirlUserInfoLeList c) {
		for (final Enumeration<GoGirlUserInfoLe> e = c.elements (); e.hasMoreElements (); ) {
			addElement (e.nextElement ());
		}
	}

	public void encode (final AsnEncoder enc) throws AsnCodecException {
		final int len = enc.beginSequenceOf ();

		for (final Enumeration<GoGirlUserInfoLe> e = elements (); e.hasMoreElements (); ) {
			final GoGirlUserInfoLe val = e.nextElement ();
			val.encode (enc);
		}

		enc.endSequence (len);
	}

	/**
	 * Appends to whatever the list already holds, so decoding into a non-empty list keeps the old
	 * elements in front.
	 */
	public void decode (final AsnDecoder dec) throws AsnCodecException {
		final int len = dec.beginSequenceOf ();

		// Read elements until the end of the enclosing sequence is reached.
		while (!dec.endSequence (len)) {
			final GoGirlUserInfoLe val = new GoGirlUserInfoLe ();
			val.decode (dec);
			addElement (val);
		}
	}

	public void print (final PrintStream s, final int indent) {
		s.println ("{ -- SEQUENCE OF --");

		boolean first = true;
		// A comma ends each element's line except the last, which gets a newline instead. An empty
		// list prints only the header and the closing brace.
		for (final Enumeration<GoGirlUserInfoLe> e = elements (); e.hasMoreElements (); ) {
			if (!first) {
				s.println (',');
			}
			first = false;
			
			// The element's print does not indent its own header, so these spaces do it, and
			// passing indent+2 places its fields at indent+4.
			for (int i = 0; i < indent+2; i++) {
				s.print (' ');
			}
			final GoGirlUserInfoLe v = e.nextElement ();
			v.print (s, indent+2);

			if (!e.hasMoreElements ()) {
				s.println ();
			}
		}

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
		final PrintStream s = new PrintStream (out);
		print (s);
		s.close ();
		return out.toString ();
	}
}
