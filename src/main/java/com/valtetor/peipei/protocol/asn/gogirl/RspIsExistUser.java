/*
 * Carries an integer code, a byte string and a nested GoGirlUserInfo, and converts them to and
 * from one ASN sequence. encode and decode handle the fields in the same order, retcode, retmsg,
 * userinfo, between beginSequence and endSequence. A change to one method needs the matching
 * change in the other. print and toString give an indented text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class RspIsExistUser {
	public java.math.BigInteger retcode;
	public byte[] retmsg;
	public GoGirlUserInfo userinfo;
	
	/**
	 * userinfo is created here because decode fills the nested object in place instead of
	 * assigning a new one. Left null, decode would throw.
	 */
	public RspIsExistUser() {
		userinfo = new GoGirlUserInfo();
		
	}
	
	/**
	 * The copy gets its own retmsg array and a new GoGirlUserInfo built from the source, so later
	 * edits to one object's retmsg bytes do not reach the other. that.retmsg must be non-null.
	 */
	public RspIsExistUser(RspIsExistUser that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.userinfo = new GoGirlUserInfo(that.userinfo);
		
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int varGroup_size = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		this.userinfo.encode(encoder);
		encoder.endSequence(varGroup_size);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int size = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.userinfo.decode(decoder);
		decoder.endSequence(size);
	}
	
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
		out.print("userinfo = ");
		// The nested value receives indentLevel + 2, the same indent this sequence uses for its
		// own field lines.
		this.userinfo.print(out, indentLevel + 2);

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
