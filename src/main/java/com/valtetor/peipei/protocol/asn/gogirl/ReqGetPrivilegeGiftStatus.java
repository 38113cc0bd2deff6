/*
 * Wraps a single uid in an ASN sequence for encoding and decoding, with print and toString
 * producing a short indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetPrivilegeGiftStatus {
	public BigInteger uid;
	public ReqGetPrivilegeGiftStatus() {
	}
	/**
	 * A null uid in that is not copied, so this object's uid stays null too; a null that throws
	 * NullPointerException.
	 */
	public ReqGetPrivilegeGiftStatus(ReqGetPrivilegeGiftStatus that) {
		if (null != that.uid) {
			this.uid = that.uid;
		}
	}
	public void encode(AsnEncoder encoder) throws AsnException {
		int seqOffset = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.endSequence(seqOffset);
	}
	public void decode(AsnDecoder decoder) throws AsnException {
		int seqOffset = decoder.beginSequence();
		uid = decoder.decodeInteger();
		decoder.endSequence(seqOffset);
	}
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --"); //$NON-NLS-1$
		
		// uid is printed with toString, so it must be set. The line ends without a comma because
		// uid is the only field.
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(uid.toString());
		out.println();
		
		for (int i = 0; i < indent; i++) {
			out.print(' ');
		}
		out.print('}');
	}
	public void print(PrintStream out) {
		this.print(out, 0);
	}
	@Override
	public String toString() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
