/*
 * Carries uid, type, start and num as one ASN sequence of four integers. encode writes them in
 * field order and decode reads them back in that same order, because nothing on the wire names a
 * field. print and toString render a readable dump for logs.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetAboutMeReplyInfo {
	public BigInteger uid;   // 用户id
	public BigInteger type;
	public BigInteger start;
	public BigInteger num;
	
	public ReqGetAboutMeReplyInfo() {
	}
	
	/**
	 * Shallow copy. BigInteger is immutable, so sharing the references means a later reassignment
	 * on one object never shows in the other.
	 */
	public ReqGetAboutMeReplyInfo(final ReqGetAboutMeReplyInfo that) {
		this.uid = that.uid;
		this.type = that.type;
		this.start = that.start;
		this.num = that.num;
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		// The value returned by beginSequence must be handed back to the matching endSequence
		// call, so each opened sequence is closed exactly once.
		int oldLenth = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeInteger(type);
		enc.encodeInteger(start);
		enc.encodeInteger(num);
		enc.endSequence(oldLenth);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldLenth = dec.beginSequence();
		uid = dec.decodeInteger();
		type = dec.decodeInteger();
		start = dec.decodeInteger();
		num = dec.decodeInteger();
		dec.endSequence(oldLenth);
	}

	/**
	 * Field lines are indented tab+2 spaces and the closing brace tab spaces, but the first line
	 * is not indented, so a caller nesting this dump must already be at the right column; a null
	 * field throws NullPointerException at its toString call.
	 */
	public void print(PrintStream ps, int tab) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("type = ");
		ps.print(type.toString());
		ps.println(',');
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("start = ");
		ps.print(start.toString());
		ps.println(',');
		for (int i = 0; i < tab + 2; ++i) {
			ps.print(' ');
		}
		ps.print("num = ");
		ps.print(num.toString());
		ps.println();
		for (int i = 0; i < tab; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}
	
	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}
}
