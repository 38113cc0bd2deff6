/*
 * Carries a reply of retcode, retmsg and an integer groupop, and moves it to and from the ASN
 * codec as one SEQUENCE. encode writes the fields in the order retcode, retmsg, groupop, and
 * decode must read them in exactly that order. print and toString render the same three fields as
 * indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspChangeGroupApplySet {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger groupop;
	public RspChangeGroupApplySet() {
	}
	/**
	 * Clones retmsg into a new array so the two objects never share bytes. The BigInteger fields
	 * are shared safely because they are immutable. A null that.retmsg throws
	 * NullPointerException.
	 */
	public RspChangeGroupApplySet(RspChangeGroupApplySet that) {
		this.retcode = that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.groupop=that.groupop;
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int posOfStartLen = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		// groupop is written last, after retmsg, so a peer decoding this reply reads it third.
		enc.encodeInteger(groupop);
		enc.endSequence(posOfStartLen);
	}
	
	/**
	 * Fields are read in the order encode wrote them; swapping two reads would put an integer
	 * where an octet string is expected.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int endPos = dec.beginSequence();
		retcode=dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		groupop=dec.decodeInteger();
		dec.endSequence(endPos);		
	}
	
	/**
	 * For example, with indentLevel 0 and groupop 1, the output is "{ -- SEQUENCE --", then three
	 * lines two spaces in ending "groupop = 1", then "}". Each field line but the last ends with a
	 * comma. A null retcode or groupop throws NullPointerException.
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
		out.print("groupop = ");
		out.print(groupop.toString());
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
