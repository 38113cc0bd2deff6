/*
 * Carries a record of four arbitrary-size integers and four byte strings, coded to and from an ASN
 * codec as one SEQUENCE. encode and decode handle the fields in the same fixed order, so adding or
 * moving a field means changing both, and print, together. print writes a brace-delimited,
 * indented text form and toString captures it as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class GoGirlDataInfo {
	public java.math.BigInteger type;
	public byte[] data;
	public java.math.BigInteger datainfo;
	public byte[] dataid;
	public java.math.BigInteger revint0;
	public java.math.BigInteger revint1;
	public byte[] revstr0;
	public byte[] revstr1;
	
	public GoGirlDataInfo() {
		super();
	}
	
	/**
	 * BigInteger is immutable, so those references are shared, while each byte array gets a fresh
	 * copy so later edits to one object's bytes don't reach the other; every array field of that
	 * must be non-null, since its length is read.
	 */
	public GoGirlDataInfo(GoGirlDataInfo that) {
		super();
		type = that.type;
		data = new byte[that.data.length];
		System.arraycopy(that.data, 0, this.data, 0, that.data.length);
		datainfo = that.datainfo;
		dataid = new byte[that.dataid.length];
		System.arraycopy(that.dataid, 0, this.dataid, 0, that.dataid.length);
		revint0 = that.revint0;
		revint1 = that.revint1;
		revstr0 = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		revstr1 = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
	}
	
	public void encode(AsnEncoder _encoder) throws AsnCodecException {
		int start = _encoder.beginSequence();
		_encoder.encodeInteger(type);
		_encoder.encodeOctetString(data);
		_encoder.encodeInteger(datainfo);
		_encoder.encodeOctetString(dataid);
		_encoder.encodeInteger(revint0);
		_encoder.encodeInteger(revint1);
		_encoder.encodeOctetString(revstr0);
		_encoder.encodeOctetString(revstr1);
		_encoder.endSequence(start);
	}
	
	public void decode(AsnDecoder _decoder) throws AsnCodecException {
		int sok = _decoder.beginSequence();
		type = _decoder.decodeInteger();
		data = _decoder.decodeOctetString();
		datainfo = _decoder.decodeInteger();
		dataid = _decoder.decodeOctetString();
		revint0 = _decoder.decodeInteger();
		revint1 = _decoder.decodeInteger();
		revstr0 = _decoder.decodeOctetString();
		revstr1 = _decoder.decodeOctetString();
		_decoder.endSequence(sok);
	}
	
	public void print(PrintStream _out, int indent) {
		// A char plus a String concatenates, so this prints "{ -- SEQUENCE --"; each field then
		// goes on its own line at indent+2 spaces and the closing brace at indent, so with indent
		// 0 the fields sit two spaces in.
		_out.println('{'+" -- SEQUENCE --");
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("type = ");
		// Each BigInteger field must be set before printing, since toString is called on it
		// directly and a new instance leaves them null.
		_out.print( type.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("data = ");
		_out.print( ByteArrayFormatter.format(data));
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("datainfo = ");
		_out.print( datainfo.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("dataid = ");
		_out.print( ByteArrayFormatter.format(dataid));
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revint0 = ");
		_out.print( revint0.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revint1 = ");
		_out.print( revint1.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revstr0 = ");
		_out.print( ByteArrayFormatter.format(revstr0));
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revstr1 = ");
		_out.print( ByteArrayFormatter.format(revstr1));
		// The last field ends with a bare newline instead of a comma, so no separator precedes the
		// closing brace.
		_out.println();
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
		// Closing the PrintStream flushes it into the buffer before the bytes become text in the
		// platform default charset.
		print(_ps);
		_ps.close();
		return _bos.toString();
	}
}
