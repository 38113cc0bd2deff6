/*
 * Carries a user signature entry as an ASN.1 SEQUENCE of a type integer, a user integer and a
 * signature octet string. It is converted through AsnEncoder and AsnDecoder in one shared field
 * order and printed as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbUserSigInfo {

	public BigInteger userSigType;   // 用户标识类型
	public BigInteger userId;   	// 用户标识
	public byte[]   userSig;     	// 用户签名

	
	public IlvbUserSigInfo() {
	}

	/**
	 * The two integers are shared, BigInteger being immutable. The signature bytes are copied into
	 * a new array, so userSig must be non-null in the source.
	 */
	public IlvbUserSigInfo(IlvbUserSigInfo that) {
		userSigType = that.userSigType;
		userId = that.userId;
		userSig = new byte[that.userSig.length];
		System.arraycopy(that.userSig, 0, userSig, 0, that.userSig.length);
	}

	// primitive: SEQUENCE
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		// The order is type, then user id, then signature, and decode reads the same order.
		// Swapping the two integers would still decode, but into the wrong fields.
		int mark = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(userSigType);
		asnEncoder.encodeInteger(userId);
		asnEncoder.encodeOctetString(userSig);
		asnEncoder.endSequence(mark);
	}

	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int mark = asnDecoder.beginSequence();
		userSigType = asnDecoder.decodeInteger();
		userId = asnDecoder.decodeInteger();
		userSig = asnDecoder.decodeOctetString();
		asnDecoder.endSequence(mark);
	}

	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("userSigType = ");
		out.print(userSigType.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("userId = ");
		out.print(userId.toString());
		out.println(',');
		for (int i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("userSig = ");
		out.print(ByteArrayFormatter.format(userSig));
		out.println();
		for (int i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * print at indent 0 fills an in-memory buffer. Closing the stream flushes it before the bytes
	 * become a string in the default charset.
	 */
	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

}
