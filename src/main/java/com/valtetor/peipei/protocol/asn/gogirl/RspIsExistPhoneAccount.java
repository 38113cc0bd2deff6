/*
 * Represents a reply of retcode, retmsg and uid, written and read as one ASN.1 SEQUENCE in that
 * fixed order. Integers go through encodeInteger and decodeInteger, and the message bytes go
 * through the OCTET STRING calls. The copy constructor clones the byte array and shares the
 * immutable BigIntegers. print lists the fields one per line, and toString returns that listing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class RspIsExistPhoneAccount {
	
	public java.math.BigInteger retcode;
	public byte retmsg[];
	public java.math.BigInteger uid;
	
	public RspIsExistPhoneAccount() {
	}
	
	public RspIsExistPhoneAccount(final RspIsExistPhoneAccount that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.uid = that.uid;
	}
	
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		enc.encodeInteger(uid);
		enc.endSequence(pos);
	}


	/**
	 * uid is read last because encode writes it last. Reading it earlier would take the retcode or
	 * retmsg bytes as uid.
	 */
	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int limit = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		uid = dec.decodeInteger();
		dec.endSequence(limit);
	}

	public void print(final java.io.PrintStream ps, final int indentLevel) {
		int i;
		ps.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("retcode = ");
		ps.print(retcode.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(retmsg));
		// Every field line except the last ends with a comma. uid is now last, so it ends with a
		// bare newline, and a field added after it needs this line changed to a comma.
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println();
		for (i = 0; i < indentLevel; i++) ps.print(' ');
		ps.print('}');
	}

	public void print(final java.io.PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		final java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}	
}
