/*
 * Holds a create-group reply of retcode, retmsg and the new groupid, and converts it to and from
 * the ASN codec as one SEQUENCE. encode writes retcode, retmsg and groupid, and decode reads them
 * back in the same order. print lays out the three fields as indented text, which toString returns
 * as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspCreateGroup {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger groupid;/* 群ID */
	public RspCreateGroup() {
	}
	/**
	 * The copy gets its own retmsg array, while retcode and groupid, immutable BigIntegers, are
	 * shared. A null that.retmsg throws NullPointerException.
	 */
	public RspCreateGroup(RspCreateGroup that) {
		this.retcode = that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.groupid=that.groupid;
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		// The position from beginSequence is passed to endSequence only after groupid, the last
		// field, is written.
		final int posOfStartLen = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		enc.encodeInteger(groupid);
		enc.endSequence(posOfStartLen);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int endPos = dec.beginSequence();
		retcode=dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		groupid=dec.decodeInteger();
		dec.endSequence(endPos);		
	}
	
	/**
	 * With indentLevel 2, the field lines start 4 spaces in and "}" starts 2 spaces in, with no
	 * newline after it. A null retcode or groupid throws NullPointerException.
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
		out.println(',');
		for (int i = 0; i < indentLevel+2; ++i)
			out.print(' ');
		out.print("groupid = ");
		out.print(groupid.toString());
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
