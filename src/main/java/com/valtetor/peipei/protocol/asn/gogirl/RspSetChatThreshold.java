/*
 * Holds a reply made of an integer code and a byte message, and moves it through an ASN codec as
 * one SEQUENCE ordered retcode then retmsg. print formats the two fields as indented text, and
 * toString collects that text into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspSetChatThreshold {
	public BigInteger retcode;
	public byte[] retmsg;

	public RspSetChatThreshold() {
	}

	public RspSetChatThreshold(RspSetChatThreshold that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}

	public void encode(AsnEncoder aE) throws AsnCodecException {
		int _size = aE.beginSequence();
		aE.encodeInteger(this.retcode);
		aE.encodeOctetString(this.retmsg);
		aE.endSequence(_size);
	}

	public void decode(AsnDecoder aD) throws AsnCodecException {
		int _size = aD.beginSequence();
		// Fields are overwritten one at a time as they are read, so if decodeOctetString throws,
		// retcode already holds the new value while retmsg keeps its old one.
		this.retcode = aD.decodeInteger();
		this.retmsg = aD.decodeOctetString();
		aD.endSequence(_size);
	}

	public void print(PrintStream ps, int indent) {
		int i;
		ps.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retcode = ");
		ps.print(this.retcode.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(this.retmsg));
		ps.println();
		for (i = 0; i < indent; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		ps.close();
		return bo.toString();
	}
}
