/*
 * Holds one ASN.1 SEQUENCE that mixes integers and octet strings in a fixed layout: two integers,
 * two octet strings, four integers, then four octet strings. encode writes that layout through an
 * AsnEncoder, and decode reads it back from an AsnDecoder in the identical order, so both methods
 * must be edited together. print renders the record as indented text, and the list type in this
 * package nests it at a deeper indent, one element per entry.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class DynamicsDetail{
	public  BigInteger id;
	public  BigInteger visible;
	public byte[] color;
	public byte[] content;
	public  BigInteger revint0;
	public  BigInteger revint1;
	public  BigInteger revint2;
	public  BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;

public DynamicsDetail() {
}

/**
 * The integer fields are shared by reference, which is harmless because BigInteger is immutable.
 * color, content and the four revstr arrays get new copies, so changing a byte in the copy leaves
 * that unchanged. Any null array in that stops the copy at its length read.
 */
public DynamicsDetail(DynamicsDetail that) {

	id = that.id;

	visible = that.visible;

	color = new byte[that.color.length];
	System.arraycopy(that.color,0,color,0,that.color.length);
	content = new byte[that.content.length];
	System.arraycopy(that.content,0,content,0,that.content.length);
	revint0 = that.revint0;

	revint1 = that.revint1;

	revint2 = that.revint2;

	revint3 = that.revint3;

	revstr0 = new byte[that.revstr0.length];
	System.arraycopy(that.revstr0,0,revstr0,0,that.revstr0.length);
	revstr1 = new byte[that.revstr1.length];
	System.arraycopy(that.revstr1,0,revstr1,0,that.revstr1.length);
	revstr2 = new byte[that.revstr2.length];
	System.arraycopy(that.revstr2,0,revstr2,0,that.revstr2.length);
	revstr3 = new byte[that.revstr3.length];
	System.arraycopy(that.revstr3,0,revstr3,0,that.revstr3.length);

}

public void encode(AsnEncoder _a_out) throws AsnCodecException {
	// Integers and octet strings alternate in groups here, so moving one call shifts every later
	// field; a decoder still in the old order would then read an octet string where it expects an
	// integer.
	int _a_bookmark = _a_out.beginSequence();

	_a_out.encodeInteger(id);

	_a_out.encodeInteger(visible);

	_a_out.encodeOctetString(color);
	_a_out.encodeOctetString(content);

	_a_out.encodeInteger(revint0);

	_a_out.encodeInteger(revint1);

	_a_out.encodeInteger(revint2);

	_a_out.encodeInteger(revint3);

	_a_out.encodeOctetString(revstr0);
	_a_out.encodeOctetString(revstr1);
	_a_out.encodeOctetString(revstr2);
	_a_out.encodeOctetString(revstr3);

	_a_out.endSequence(_a_bookmark);
}

public void decode(AsnDecoder _a_in) throws AsnCodecException {
	// Each assignment matches the encode call in the same position; for example, the third value
	// read lands in color because encode's third write is color.
	int _a_bookmark = _a_in.beginSequence();

	id = _a_in.decodeInteger();

	visible = _a_in.decodeInteger();

	color = _a_in.decodeOctetString();
	content = _a_in.decodeOctetString();

	revint0 = _a_in.decodeInteger();

	revint1 = _a_in.decodeInteger();

	revint2 = _a_in.decodeInteger();

	revint3 = _a_in.decodeInteger();

	revstr0 = _a_in.decodeOctetString();
	revstr1 = _a_in.decodeOctetString();
	revstr2 = _a_in.decodeOctetString();
	revstr3 = _a_in.decodeOctetString();

	_a_in.endSequence(_a_bookmark);	
}


 /**
  * The layout matches the counter record's print: fields at _a_indent+2 spaces, a comma after each
  * but the last, and a closing brace at _a_indent with no newline. When printed from the list at
  * indent 2, fields start at four spaces and the brace at two. Each BigInteger field must be
  * non-null, because its toString is called directly.
  */
 public void print(PrintStream _a_out, int _a_indent) {
	_a_out.println("{ -- SEQUENCE --");
	int i = 0;
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("id");
	 _a_out.print(" = ");
	 _a_out.print(id.toString());
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("visible");
	 _a_out.print(" = ");
	 _a_out.print(visible.toString());
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("color");
	 _a_out.print(" = ");
	 // color and content are byte arrays like the revstr fields, so they use ByteArrayFormatter
	 // instead of BigInteger.toString.
	 _a_out.print(ByteArrayFormatter.format(color));
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("content");
	 _a_out.print(" = ");
	 _a_out.print(ByteArrayFormatter.format(content));
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("revint0");
	 _a_out.print(" = ");
	 _a_out.print(revint0.toString());
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("revint1");
	 _a_out.print(" = ");
	 _a_out.print(revint1.toString());
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("revint2");
	 _a_out.print(" = ");
	 _a_out.print(revint2.toString());
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("revint3");
	 _a_out.print(" = ");
	 _a_out.print(revint3.toString());
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("revstr0");
	 _a_out.print(" = ");
	 _a_out.print(ByteArrayFormatter.format(revstr0));
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("revstr1");
	 _a_out.print(" = ");
	 _a_out.print(ByteArrayFormatter.format(revstr1));
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("revstr2");
	 _a_out.print(" = ");
	 _a_out.print(ByteArrayFormatter.format(revstr2));
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("revstr3");
	 _a_out.print(" = ");
	 _a_out.print(ByteArrayFormatter.format(revstr3));
	 _a_out.println();
	for(i = 0; i < _a_indent; i++) { _a_out.print(' '); }
	_a_out.print('}');
 } 


 public void print(PrintStream _a_out) { 
	print(_a_out,0); 
 } 


@Override
public String toString() {
  // print's text is collected in an in-memory buffer, and closing the stream flushes it before the
  // String is built.
  ByteArrayOutputStream buf = new ByteArrayOutputStream();
  PrintStream ps = new PrintStream(buf);
  print(ps);
  ps.close();
  return buf.toString();
}

}
