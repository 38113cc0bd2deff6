/*
 * Holds an ordered list of UserSimpleInfo records and moves it to and from an ASN.1 SEQUENCE OF
 * through the shared encoder and decoder, one element call per entry. Elements are written and
 * read in index order, so the order on the wire matches the Vector's order. print and toString
 * render the same list as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class UserSimpleInfoList extends Vector {
	public UserSimpleInfoList() {
		super();
	}

	/**
	 * Copies references only: the new list holds the same UserSimpleInfo objects as orig, so a
	 * change to one element shows in both lists.
	 */
	public UserSimpleInfoList(UserSimpleInfoList orig) {
		Enumeration e = orig.elements();
		while (e.hasMoreElements()) {
			UserSimpleInfo o = (UserSimpleInfo)e.nextElement();
			this.addElement(o);
		}
	}

	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int seq_off = _enc.beginSequenceOf();
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			UserSimpleInfo o = (UserSimpleInfo)e.nextElement();
			o.encode(_enc);
		}
		_enc.endSequence(seq_off);
	}

	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int end_pos = _dec.beginSequenceOf();
		// The loop ends when the decoder reaches the end position from beginSequenceOf; elements
		// are appended, so entries already in this list stay ahead of the decoded ones.
		while (!_dec.endSequence(end_pos)) {
			UserSimpleInfo o = new UserSimpleInfo();
			o.decode(_dec);
			addElement(o);
		}
	}

	public void print( PrintStream _ps, int _indent ) {
		boolean first = true;

		_ps.println("{ -- SEQUENCE OF --");
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			if (first == false)
				_ps.println(',');

			for (int i = 0; i < _indent + 2; i++ )
				_ps.print(' ');

			UserSimpleInfo o = (UserSimpleInfo)e.nextElement();
			o.print(_ps, (_indent + 2));
			first = false;
			if (e.hasMoreElements() == false)
				_ps.println();
		}
		for (int i = 0; i < _indent; i++ )
			_ps.print(' ');
		_ps.print('}');
	}

	public void print( PrintStream _ps ) {
		print(_ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		print(ps);
		ps.close();
		return bos.toString();
	}
}
