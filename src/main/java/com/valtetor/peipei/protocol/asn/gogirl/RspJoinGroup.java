/*
 * Carries retcode, retmsg, memberid and jointime, and converts them to and from one ASN sequence
 * in that order. decode overwrites all four fields from the decoder's current position, so its
 * read order must match the write order in encode. print shows each field on its own indented
 * line, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class RspJoinGroup {
	public java.math.BigInteger retcode;
	public byte[] retmsg;
	public java.math.BigInteger memberid;
	public java.math.BigInteger jointime;
	
	public RspJoinGroup() {
		
	}
	
	/**
	 * Only the byte array is copied element by element. memberid and jointime are immutable
	 * BigIntegers and are shared with the source.
	 */
	public RspJoinGroup(RspJoinGroup that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.memberid = that.memberid;
		this.jointime = that.jointime;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int varGroup_size = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.memberid);
		encoder.encodeInteger(this.jointime);
		
		encoder.endSequence(varGroup_size);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int size = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.memberid = decoder.decodeInteger();
		this.jointime = decoder.decodeInteger();
	
		decoder.endSequence(size);
	}
	
	/**
	 * With indentLevel 4, the field lines start at column 6 and the closing brace at column 4. The
	 * opening line is printed wherever the cursor already is, so a caller can print a field name
	 * first and nest this output after it.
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
		out.print("memberid = ");
		out.print(this.memberid.toString());
		out.println(',');
		for (int i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("jointime = ");
		out.print(this.jointime.toString());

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
