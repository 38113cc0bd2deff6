/*
 * Holds an ordered list of GoGirlChatData values and codes it as an ASN SEQUENCE OF, with each
 * element encoded or decoded by its own methods in list order. print renders the list as indented
 * text, passing each element two more spaces, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GoGirlChatDataList extends Vector {
	public GoGirlChatDataList() {
		super();
	}
	
	/**
	 * Copies element references, not the elements, so both lists share the same GoGirlChatData
	 * objects; an element of any other type throws ClassCastException at the cast.
	 */
	public GoGirlChatDataList(GoGirlChatDataList that) {
		super();
		Enumeration _enum = that.elements();
		while (_enum.hasMoreElements()) {
			addElement((GoGirlChatData) _enum.nextElement());
		}
	}
	
	public void encode(AsnEncoder _encoder) throws AsnCodecException {
		int start = _encoder.beginSequenceOf();
		Enumeration _enum = elements();
		while (_enum.hasMoreElements()) {
			((GoGirlChatData) _enum.nextElement()).encode(_encoder);
		}
		_encoder.endSequence(start);
	}
	
	public void decode(AsnDecoder _decoder) throws AsnCodecException {
		// Decoded elements are appended after any already in the list, so decoding into a
		// non-empty list keeps the old ones in front.
		int sok = _decoder.beginSequenceOf();
		// read elements until the enclosing SEQUENCE OF is exhausted
		while (!_decoder.endSequence(sok)) {
			GoGirlChatData elem;
			elem = new GoGirlChatData();
			elem.decode(_decoder);
			addElement(elem);
		}
	}
	
	public void print(PrintStream _out, int indent) {
		_out.println('{'+" -- SEQUENCE OF --");
		Enumeration _enum = elements();
		boolean sep = false;
		while (_enum.hasMoreElements()) {
			if (sep) {
				_out.println(',');
			}
			for (int _p=0; _p<indent+2; _p++) {
				_out.print(' ');
			}
			sep = true;
			((GoGirlChatData) _enum.nextElement()).print(_out, indent+2);
			if (!_enum.hasMoreElements()) {
				_out.println();
			}
		}
		for (int _p=0; _p<indent; _p++) {
			_out.print(' ');
		}
		_out.print('}');
	}
	
	public void print(PrintStream _out) {
		print(_out, 0);
	}
	
	public String toString() {
		ByteArrayOutputStream _bos = new ByteArrayOutputStream();
		PrintStream _ps = new PrintStream(_bos);
		print(_ps);
		_ps.close();
		return _bos.toString();
	}
}
