/*
 * Represents a reply with a return code, an octet-string message, an integer isend and a nested
 * DynamicsInfoList, serialized as one ASN.1 SEQUENCE. encode writes the fields in that order, and
 * decode reads them back in the same order. The list encodes and decodes itself on the shared
 * encoder or decoder. print dumps every field as indented text, and toString returns the dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserDynamicsInfo {

	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * isend is shared by reference in the copy constructor, which is fine because BigInteger is
	 * immutable. It must be set before encode or print.
	 */
	public BigInteger isend;
	public DynamicsInfoList dynamicsinfolist = new DynamicsInfoList();

	public RspGetUserDynamicsInfo() {
	}

	public RspGetUserDynamicsInfo(RspGetUserDynamicsInfo that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.isend = that.isend;
		// The list is copied with its own copy constructor, not by assigning the source's
		// reference.
		this.dynamicsinfolist = new DynamicsInfoList(that.dynamicsinfolist);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		// isend goes between retmsg and the list. decode reads it at the same position, so neither
		// side can move it alone.
		encoder.encodeInteger(this.isend);
		this.dynamicsinfolist.encode(encoder);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.isend = decoder.decodeInteger();
		// decode fills the list that was created at construction; it must not be null at this
		// point.
		this.dynamicsinfolist.decode(decoder);
		decoder.endSequence(pos);
	}

	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");

		for (int i = 0; i < indent + 2; i++) {
			ps.print(' ');
		}
		ps.print("retcode = ");
		ps.print(this.retcode.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++) {
			ps.print(' ');
		}
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(this.retmsg));
		ps.println(',');
		for (int i = 0; i < indent + 2; i++) {
			ps.print(' ');
		}
		ps.print("isend = ");
		ps.print(this.isend.toString());
		// Unlike the last field, isend ends with a comma because the list still follows it.
		ps.println(',');
		for (int i = 0; i < indent + 2; i++) {
			ps.print(' ');
		}
		ps.print("dynamicsinfolist = ");
		// The list prints two columns deeper than this object's fields. The println afterwards
		// ends the line carrying the list's closing brace.
		this.dynamicsinfolist.print(ps, indent + 2);
		ps.println();

		for (int i = 0; i < indent; i++) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
