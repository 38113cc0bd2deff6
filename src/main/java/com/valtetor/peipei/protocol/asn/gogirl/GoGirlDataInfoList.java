/*
 * Keeps an ordered list of GoGirlDataInfo records and codes it as an ASN SEQUENCE OF, each element
 * encoded or decoded by its own methods in list order. print shows the list as indented text,
 * nesting each element two spaces deeper, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GoGirlDataInfoList extends Vector {
	public GoGirlDataInfoList() {
		super();
	}
	
	/**
	 * Shares the element objects with that list rather than copying them; a non-GoGirlDataInfo
	 * element throws ClassCastException.
	 */
	public GoGirlDataInfoList(GoGirlDataInfoList that) {
		super();
		Enumeration _enum = that.elements();
		while (_enum.hasMoreElements()) {
			addElement((GoGirlDataInfo) _enum.nextElement());
		}
	}
	
	public void encode(AsnEncoder _encoder) throws AsnCodecException {
		int start = _encoder.beginSequenceOf();
		Enumeration _enum = elements();
		while (_enum.hasMoreElements()) {
			((GoGirlDataInfo) _enum.nextElement()).encode(_encoder);
		}
		_encoder.endSequence(start);
	}
	
	public void decode(AsnDecoder _decoder) throws AsnCodecException {
		// New elements are added after existing ones, so decode into an empty list to get only
		// what was read.
		int sok = _decoder.beginSequenceOf();
		// read elements until the enclosing SEQUENCE OF is exhausted
		while (!_decoder.endSequence(sok)) {
			GoGirlDataInfo elem;
			elem = new GoGirlDataInfo();
			elem.decode(_decoder);
			addElement(elem);
		}
	}
	
	public void print(PrintStream _out, int indent) {
		// For two elements at indent 0 the output is this header line, two spaces, the first
		// element, a comma line, two spaces, the second element, a newline and "}"; an empty list
		// prints only the header line and "}".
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
			((GoGirlDataInfo) _enum.nextElement()).print(_out, indent+2);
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
