/*
 * Holds a retcode and retmsg reply and converts it to and from the ASN codec as a single SEQUENCE.
 * decode fills the fields in the same order that encode wrote them. print lays them out as
 * indented text, which toString collects into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspChangeIlvbRoomPasswd {
	public BigInteger retcode;
	public byte[] retmsg;
	public RspChangeIlvbRoomPasswd() {
	}
	/**
	 * retmsg is copied byte by byte into a fresh array, while retcode, an immutable BigInteger, is
	 * simply shared. A null that.retmsg throws NullPointerException.
	 */
	public RspChangeIlvbRoomPasswd(RspChangeIlvbRoomPasswd that) {
		this.retcode = that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		// posOfStartLen, returned by beginSequence, must go back to endSequence after both fields
		// are written.
		final int posOfStartLen = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		enc.endSequence(posOfStartLen);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int endPos = dec.beginSequence();
		retcode=dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		dec.endSequence(endPos);		
	}
	
	/**
	 * With indentLevel 4, the field lines start 6 spaces in and the closing brace 4 spaces in. The
	 * opening line is not indented, and the closing brace has no newline after it.
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel+2; ++i)
			out.print(' ');
		out.print("retcode = ");
		out.print(retcode.toString());
		out.println(',');
		for (int i = 0; i < indentLevel+2; ++i)
			out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println();
		
		for (int i = 0; i < indentLevel; ++i)
			out.print(' ');
		out.print('}');
	}
	public void print(PrintStream out) {
		print(out, 0);
	}
	
	@Override
	public String toString() {
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(bOut);
		print(pout);
		pout.close();
		return bOut.toString();
	}

}
