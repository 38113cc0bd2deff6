/*
 * Carries a uid integer and a byte string, necaptchavalidate, as an ASN.1 SEQUENCE. Both are
 * written and read in the order uid then necaptchavalidate, so encode output round-trips through
 * decode. print gives an indented dump with the bytes rendered by ByteArrayFormatter, and toString
 * returns that dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqVerfyNeteaseMsgCode {
	
	public BigInteger uid;
	public byte[] necaptchavalidate;

	public ReqVerfyNeteaseMsgCode() {
	}
	
	/**
	 * Shares uid, which is safe to share because a BigInteger cannot change. necaptchavalidate is
	 * copied into a new array so later edits to either object's bytes stay separate.
	 * val.necaptchavalidate must be non-null because its length is read.
	 */
	public ReqVerfyNeteaseMsgCode(ReqVerfyNeteaseMsgCode val) {
		uid = val.uid;
		necaptchavalidate = new byte[val.necaptchavalidate.length];
		System.arraycopy(val.necaptchavalidate, 0,
				necaptchavalidate, 0, val.necaptchavalidate.length);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {

		int _$enclen = enc.beginSequence();
		
		enc.encodeInteger(uid);
		
		enc.encodeOctetString(necaptchavalidate);
		
		enc.endSequence(_$enclen);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {

		int _$declen = dec.beginSequence();

		uid = dec.decodeInteger();
		
		// decode replaces the field with the array the decoder returns, so an array reference
		// taken before the call no longer belongs to this object.
		necaptchavalidate = dec.decodeOctetString();
		
		dec.endSequence(_$declen);

	}
	
	public void print(PrintStream out, int indent) {

		int i = 0;

		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("necaptchavalidate = ");
		out.print(ByteArrayFormatter.format(necaptchavalidate));
		out.println();

		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');

	}
	
	public void print(PrintStream out) {
		print(out, 0);
	}
	
	public String toString() {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);

		print(out);
		out.close();

		return baos.toString();

	}

}
