/*
 * Moves a group member removal request between objects and an ASN.1 SEQUENCE of three INTEGERs.
 * encode and decode are bound to the same order, and print gives an indented text view that
 * toString returns.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Removes a member from a group: actuid (the owner who removes), groupid and quituid (the member
 * removed), in that order. RspRemoveGroupMember echoes quituid.
 */
public class ReqRemoveGroupMember {
	
	public BigInteger actuid;
	
	public BigInteger groupid;
	
	public BigInteger quituid;
	
	
	public ReqRemoveGroupMember() {
	}
	/**
	 * Copies the three references; the BigIntegers are immutable, so the new object behaves as an
	 * independent copy.
	 */
	public ReqRemoveGroupMember(ReqRemoveGroupMember val) {
		this.actuid = val.actuid;
		this.groupid = val.groupid;
		this.quituid = val.quituid;
	}
	/**
	 * The int from beginSequence must reach endSequence unchanged, so that the sequence closed is
	 * the one opened here.
	 */
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int _pos = _enc.beginSequence();
		_enc.encodeInteger(actuid);
		_enc.encodeInteger(groupid);
		_enc.encodeInteger(quituid);
		_enc.endSequence(_pos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int _pos = _dec.beginSequence();
		actuid = _dec.decodeInteger();
		groupid = _dec.decodeInteger();
		quituid = _dec.decodeInteger();
		_dec.endSequence(_pos);
	}
	/**
	 * Writes each name and " = " in two calls, producing the same text as the other message
	 * classes. All three fields must be non-null for toString.
	 */
	public void print(PrintStream _out, int _indent) {
		_out.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("actuid");
		_out.print(" = ");
		_out.print(this.actuid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("groupid");
		_out.print(" = ");
		_out.print(this.groupid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("quituid");
		_out.print(" = ");
		_out.print(this.quituid.toString());
		_out.println();
		for (int _i = 0; _i < _indent; ++_i) { _out.print(' '); }
		_out.print('}');
	}
	
	public void print(PrintStream _out) {
		print(_out, 0);
	}
	
	/**
	 * Overrides Object.toString without the annotation. It prints at indent 0 into a byte buffer
	 * and decodes that buffer with the platform's default charset.
	 */
	public String toString() {
		ByteArrayOutputStream _baos = new ByteArrayOutputStream();
		PrintStream _out = new PrintStream(_baos);
		print(_out);
		_out.close();
		return _baos.toString();
	}
}
