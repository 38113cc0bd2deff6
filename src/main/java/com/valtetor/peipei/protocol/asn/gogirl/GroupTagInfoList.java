/*
 * Keeps an ordered list of GroupTagInfo records on a raw Vector and converts it to and from an
 * ASN.1 SEQUENCE OF, one element per record in list order. Elements are cast to GroupTagInfo when
 * encoded, printed or copied, so any other object added to the Vector throws ClassCastException at
 * those points.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GroupTagInfoList extends Vector {

	public GroupTagInfoList() {
	}

	/**
	 * Shallow copy: the new list holds the same GroupTagInfo objects as the source, so a change to
	 * a record through either list shows in both.
	 */
	public GroupTagInfoList(GroupTagInfoList value) {
		Enumeration _a_enum = value.elements();
		while (_a_enum.hasMoreElements()) {
			addElement((GroupTagInfo)_a_enum.nextElement());
		}
	}

	public void encode(AsnEncoder _a_enc) throws AsnCodecException {
		int _a_size = _a_enc.beginSequenceOf();
		for(Enumeration _a_enum = elements(); _a_enum.hasMoreElements(); )
			((GroupTagInfo)_a_enum.nextElement()).encode(_a_enc);
		_a_enc.endSequence(_a_size);
	}

	/**
	 * Decodes records while endSequence(_a_lim) returns false, appending each to this list.
	 * Existing elements are kept, so decoding into a non-empty list adds after them, and an empty
	 * SEQUENCE OF adds nothing.
	 */
	public void decode(AsnDecoder _a_dec) throws AsnCodecException {
		int _a_lim = _a_dec.beginSequenceOf();
		while(!_a_dec.endSequence(_a_lim)) {
			GroupTagInfo _a_new = new GroupTagInfo();
			_a_new.decode(_a_dec);
			addElement(_a_new);
		}
	}

	/**
	 * A ',' is written at the start of each later iteration, and the last element gets a newline.
	 * For example, two records at indent 0 print the header, then "  {...},", then "  {...}", then
	 * "}"; an empty list prints only the header line and "}".
	 */
	public void print(PrintStream _a_out, int _a_indent) {
		int i;
		boolean _a_first = true;

		_a_out.println("{ -- SEQUENCE OF --");
		for (Enumeration _a_enum = elements(); _a_enum.hasMoreElements(); ) {
			if (!_a_first) _a_out.println(',');
			else _a_first = false;
			for (i = 0; i < _a_indent + 2; i++)
				_a_out.print(' ');
			((GroupTagInfo)_a_enum.nextElement()).print(_a_out, _a_indent + 2);
			if (!_a_enum.hasMoreElements())
				_a_out.println();
		}
		for (i = 0; i < _a_indent; i++)
			_a_out.print(' ');
		_a_out.print('}');
	}

	public void print(PrintStream _a_out) {
		print(_a_out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream _a_bout = new ByteArrayOutputStream();
		PrintStream _a_out = new PrintStream(_a_bout);
		print(_a_out);
		_a_out.close();
		return _a_bout.toString();
	}

}
