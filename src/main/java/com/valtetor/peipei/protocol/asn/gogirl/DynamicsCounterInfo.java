/*
 * Holds one ASN.1 SEQUENCE of seven integers followed by three octet strings, and moves it to and
 * from an AsnEncoder or AsnDecoder. encode and decode walk the fields in the same fixed order, so
 * the two must change together whenever a field is added, removed or moved. print renders the
 * fields as indented text, and toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class DynamicsCounterInfo{
	public  BigInteger topicuid;
	public  BigInteger topicid;
	public  BigInteger upvotenum;
	public  BigInteger replynum;
	public  BigInteger revint0;
	public  BigInteger revint1;
	public  BigInteger revint2;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;

public DynamicsCounterInfo() {
}

/**
 * The BigInteger references are shared with that, since BigInteger is immutable, but each byte
 * array is freshly allocated so later writes to one object's arrays do not show in the other;
 * every array in that must be non-null, because its length is read.
 */
public DynamicsCounterInfo(DynamicsCounterInfo that) {

	topicuid = that.topicuid;

	topicid = that.topicid;

	upvotenum = that.upvotenum;

	replynum = that.replynum;

	revint0 = that.revint0;

	revint1 = that.revint1;

	revint2 = that.revint2;

	revstr0 = new byte[that.revstr0.length];
	System.arraycopy(that.revstr0,0,revstr0,0,that.revstr0.length);
	revstr1 = new byte[that.revstr1.length];
	System.arraycopy(that.revstr1,0,revstr1,0,that.revstr1.length);
	revstr2 = new byte[that.revstr2.length];
	System.arraycopy(that.revstr2,0,revstr2,0,that.revstr2.length);

}

public void encode(AsnEncoder _a_out) throws AsnCodecException {
	// The bookmark from beginSequence identifies the open sequence and is handed back to
	// endSequence to close that same sequence.
	int _a_bookmark = _a_out.beginSequence();

	_a_out.encodeInteger(topicuid);

	_a_out.encodeInteger(topicid);

	_a_out.encodeInteger(upvotenum);

	_a_out.encodeInteger(replynum);

	_a_out.encodeInteger(revint0);

	_a_out.encodeInteger(revint1);

	_a_out.encodeInteger(revint2);

	_a_out.encodeOctetString(revstr0);
	_a_out.encodeOctetString(revstr1);
	_a_out.encodeOctetString(revstr2);

	_a_out.endSequence(_a_bookmark);
}

public void decode(AsnDecoder _a_in) throws AsnCodecException {
	// Fields are read in exactly the order encode writes them; reading in any other order would
	// put values into the wrong fields.
	int _a_bookmark = _a_in.beginSequence();

	topicuid = _a_in.decodeInteger();

	topicid = _a_in.decodeInteger();

	upvotenum = _a_in.decodeInteger();

	replynum = _a_in.decodeInteger();

	revint0 = _a_in.decodeInteger();

	revint1 = _a_in.decodeInteger();

	revint2 = _a_in.decodeInteger();

	revstr0 = _a_in.decodeOctetString();
	revstr1 = _a_in.decodeOctetString();
	revstr2 = _a_in.decodeOctetString();

	_a_in.endSequence(_a_bookmark);	
}


 /**
  * Every field prints on its own line at _a_indent+2 spaces with a trailing comma, except the
  * last, which ends with a bare newline; the closing brace sits at _a_indent spaces with nothing
  * after it, so a nesting caller can add its own separator. With indent 0: '{ -- SEQUENCE --', '
  * topicuid = 5,', and so on, down to '}'. Each integer field must be non-null here, since
  * toString is called on it.
  */
 public void print(PrintStream _a_out, int _a_indent) {
	_a_out.println("{ -- SEQUENCE --");
	int i = 0;
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("topicuid");
	 _a_out.print(" = ");
	 _a_out.print(topicuid.toString());
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("topicid");
	 _a_out.print(" = ");
	 _a_out.print(topicid.toString());
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("upvotenum");
	 _a_out.print(" = ");
	 _a_out.print(upvotenum.toString());
	 _a_out.println(',');
	for(i = 0; i < _a_indent+2; i++) { _a_out.print(' '); }

	 _a_out.print("replynum");
	 _a_out.print(" = ");
	 _a_out.print(replynum.toString());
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

	 _a_out.print("revstr0");
	 _a_out.print(" = ");
	 // Byte arrays go through ByteArrayFormatter, because an array's own toString shows only its
	 // type and identity hash.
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
	 _a_out.println();
	for(i = 0; i < _a_indent; i++) { _a_out.print(' '); }
	_a_out.print('}');
 } 


 public void print(PrintStream _a_out) { 
	print(_a_out,0); 
 } 


@Override
public String toString() {
  // Closing the PrintStream flushes it into the buffer before the bytes become a String in the
  // platform default charset.
  ByteArrayOutputStream buf = new ByteArrayOutputStream();
  PrintStream ps = new PrintStream(buf);
  print(ps);
  ps.close();
  return buf.toString();
}

}
