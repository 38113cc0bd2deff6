/*
 * Packs a uid with two byte strings, phoneno and code, into one ASN.1 SEQUENCE and reads them back
 * in the same order: uid, phoneno, code. Changing the order in encode without doing the same in
 * decode would put the bytes of one field into the other. print and toString give an indented text
 * dump of the three fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqVerifyMsgCode {
	
	public BigInteger uid;
	public byte[] phoneno;
	public byte[] code;

	public ReqVerifyMsgCode() {
	}
	
	/**
	 * Both arrays are copied into fresh arrays of equal length, so each must be non-null in val.
	 * uid is shared because a BigInteger is immutable.
	 */
	public ReqVerifyMsgCode(ReqVerifyMsgCode val) {
		uid = val.uid;
		phoneno = new byte[val.phoneno.length];
		System.arraycopy(val.phoneno, 0, phoneno, 0, val.phoneno.length);
		code = new byte[val.code.length];
		System.arraycopy(val.code, 0, code, 0, val.code.length);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {

		int _$enclen = enc.beginSequence();
		
		enc.encodeInteger(uid);
		
		enc.encodeOctetString(phoneno);
		
		enc.encodeOctetString(code);
		
		enc.endSequence(_$enclen);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {

		int _$declen = dec.beginSequence();

		uid = dec.decodeInteger();
		
		phoneno = dec.decodeOctetString();
		
		code = dec.decodeOctetString();
		
		dec.endSequence(_$declen);

	}
	
	/**
	 * With indent 0 the output is a header line, then two field lines ending in a comma, then the
	 * code line with no comma. The closing brace follows at column 0 with no newline after it.
	 */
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
		out.print("phoneno = ");
		out.print(ByteArrayFormatter.format(phoneno));
		out.println(',');

		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("code = ");
		out.print(ByteArrayFormatter.format(code));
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
