/*
 * Keeps an ordered Vector of DynamicsDetail records as an ASN.1 SEQUENCE OF. encode writes each
 * element in Vector order, decode appends decoded records until the decoder reports the end, and
 * print nests each element's text two spaces deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class DynamicsDetailList extends Vector{
public DynamicsDetailList() {
}

/**
 * Shallow copy: the same DynamicsDetail objects are added, not copies, and any other element type
 * throws ClassCastException.
 */
public DynamicsDetailList(DynamicsDetailList that) {
	Enumeration _a_enum = that.elements();
	while(_a_enum.hasMoreElements()) {
		this.addElement((DynamicsDetail)_a_enum.nextElement());
	}

}

public void encode(AsnEncoder _a_out) throws AsnCodecException {
	int _a_bookmark = _a_out.beginSequenceOf();
	Enumeration _a_enum = elements();
	while(_a_enum.hasMoreElements()) {
		((DynamicsDetail)_a_enum.nextElement()).encode(_a_out);
	}
	_a_out.endSequence(_a_bookmark);
}

public void decode(AsnDecoder _a_in) throws AsnCodecException {
	int _a_bookmark = _a_in.beginSequenceOf();
	// read elements until the decoder reports the end of the sequence
	while(!_a_in.endSequence(_a_bookmark)) {
		// A new record is made on each pass, so no two elements share one object; the records are
		// added after any elements already present.
		DynamicsDetail item = new DynamicsDetail();
		item.decode(_a_in);
		this.addElement(item);
	}
}


 public void print(PrintStream _a_out, int _a_indent) {
	int i;
	boolean _a_first = true;
	_a_out.println("{ -- SEQUENCE OF --");
	Enumeration _a_enum =  elements();
	while(_a_enum.hasMoreElements()) {
		// Commas go only between elements: two elements print as element, comma, newline, element,
		// newline. An empty list prints just the header line and the closing brace.
		if(! _a_first ) {
			_a_out.println(',');
		}
		for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }
 		((DynamicsDetail)_a_enum.nextElement()).print(_a_out,_a_indent+2);
		if(_a_enum.hasMoreElements()) {
		} else {
			_a_out.println();
		}
		_a_first = false;
	}
	for(i = 0; i < _a_indent; i++) { _a_out.print(' '); }
	_a_out.print('}');
 } 


 public void print(PrintStream _a_out) { 
	print(_a_out,0); 
 } 


@Override
public String toString() {
  ByteArrayOutputStream buf = new ByteArrayOutputStream();
  PrintStream ps = new PrintStream(buf);
  print(ps);
  ps.close();
  return buf.toString();
}

}
