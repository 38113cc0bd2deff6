/*
 * Carries an integer code, a byte string and two further integers, uid and isneed, and converts
 * them to and from one ASN sequence. Fields are written and read in declaration order. The value
 * returned by beginSequence is handed back to endSequence to close the sequence. The decoder reads
 * by position, so encode and decode must keep the same order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class RspIsNeedNeteaseMsgVerify {
	public java.math.BigInteger retcode;
	public byte[] retmsg;
	public java.math.BigInteger uid;
	public java.math.BigInteger isneed;
	
	public RspIsNeedNeteaseMsgVerify() {
		
	}
	
	/**
	 * Only retmsg is copied into a fresh array. The three BigInteger fields are shared, which does
	 * no harm because BigInteger is immutable. that.retmsg must be non-null.
	 */
	public RspIsNeedNeteaseMsgVerify(RspIsNeedNeteaseMsgVerify that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.uid = that.uid;
		this.isneed = that.isneed;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int varGroup_size = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.isneed);
		encoder.endSequence(varGroup_size);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int size = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.uid = decoder.decodeInteger();
		this.isneed = decoder.decodeInteger();
		decoder.endSequence(size);
	}
	
	/**
	 * Every field must be set, as after decode, because each BigInteger is printed through its
	 * toString and a null one throws.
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
		out.print("uid = ");
		out.print(this.uid.toString());
		out.println(',');
		for (int i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("isneed = ");
		out.print(this.isneed.toString());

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
