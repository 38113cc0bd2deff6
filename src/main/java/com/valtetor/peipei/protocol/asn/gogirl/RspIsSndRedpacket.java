/*
 * Carries retcode, retmsg and an integer result, and encodes or decodes them as one ASN sequence
 * in that fixed order. print lays the fields out with a header line, one indented line per field
 * and a closing brace. toString runs print into an in-memory buffer and returns the text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class RspIsSndRedpacket {
	public java.math.BigInteger retcode;
	public byte[] retmsg;
	public java.math.BigInteger result;
	
	public RspIsSndRedpacket() {
		
	}
	
	/**
	 * retmsg is duplicated so the copy does not share the source's bytes. The BigInteger fields
	 * can be shared because they are immutable.
	 */
	public RspIsSndRedpacket(RspIsSndRedpacket that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.result = that.result;
		
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int varGroup_size = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.result);
		
		encoder.endSequence(varGroup_size);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int size = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.result = decoder.decodeInteger();
		
		decoder.endSequence(size);
	}
	
	/**
	 * Example with indentLevel 0: the header line, then lines such as "  retcode = 0," at two
	 * spaces, the last field without a comma, and "}" at column 0 with no newline after it.
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("retcode = ");
		out.print(this.retcode.toString());
		out.println(',');
		for (int i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(this.retmsg));
		out.println(',');
		for (int i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("result = ");
		out.print(this.result.toString());

		out.println();
		for (int i = 0; i < indentLevel; i++) {
			out.print(' ');
		}
		out.print('}');
	}
	
	public void print(PrintStream out) {
		this.print(out, 0);
	}
	
	@Override
	public String toString() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(buffer);
		this.print(out);
		out.close();
		return buffer.toString();
	}
}
