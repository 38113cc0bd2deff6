/*
 * Carries a reply made of an integer retcode and a byte-string retmsg, and moves it to and from
 * the ASN codec as one SEQUENCE. encode and decode handle the fields in the same order, so a
 * change to one must be made in the other too. print renders the same fields as indented text, and
 * toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspChangeDynamicsAuditStatus {
	public BigInteger retcode;
	public byte[] retmsg;

	public RspChangeDynamicsAuditStatus() {
	}

	/**
	 * Gives the copy its own retmsg array, so changing the bytes of one object does not touch the
	 * other. retcode is shared, which is harmless because BigInteger is immutable. A null
	 * that.retmsg throws NullPointerException.
	 */
	public RspChangeDynamicsAuditStatus(RspChangeDynamicsAuditStatus that) {
		this.retcode = that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}
	/* writes the fields as one SEQUENCE, its length filled in at the end */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int posOfStartLen = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		enc.endSequence(posOfStartLen);
	}

	

	public void decode(AsnDecoder dec) throws AsnCodecException {
		// The endPos returned by beginSequence goes back to endSequence once both fields are read,
		// the same pairing encode uses.
		final int endPos = dec.beginSequence();
		retcode=dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		dec.endSequence(endPos);		
	}

	/**
	 * The opening brace gets no indent because a nesting caller has already printed "name = ".
	 * Fields sit indentLevel+2 spaces in and the closing brace indentLevel spaces in, with no
	 * newline after it. A null retcode throws NullPointerException.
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
