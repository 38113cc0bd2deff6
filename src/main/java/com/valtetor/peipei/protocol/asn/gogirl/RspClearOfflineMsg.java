/*
 * Carries a retcode and retmsg reply and encodes or decodes it as one ASN SEQUENCE through the
 * codec. encode and decode touch the two fields in the same order. print renders them as indented
 * text, and toString captures that text into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspClearOfflineMsg {

	public BigInteger retcode;
	public byte[] retmsg;
	public RspClearOfflineMsg() {
	}
	
	/**
	 * retmsg gets its own array in the copy; retcode is shared because BigInteger cannot change. A
	 * null that.retmsg throws NullPointerException.
	 */
	public RspClearOfflineMsg(RspClearOfflineMsg that) {
		this.retcode = that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int posOfStartLen = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		enc.endSequence(posOfStartLen);
	}

	

	public void decode(AsnDecoder dec) throws AsnCodecException {
		// The endPos from beginSequence is passed to endSequence only after both fields are read.
		final int endPos = dec.beginSequence();
		retcode=dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		dec.endSequence(endPos);		
	}

	/**
	 * retcode ends with a comma and retmsg, the last field, ends with a bare newline. The closing
	 * brace sits indentLevel spaces in, with no newline after it. A null retcode throws
	 * NullPointerException.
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
