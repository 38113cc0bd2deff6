/*
 * Carries a reply made of a return code, an octet-string message, an integer isend, a
 * DynamicsInfoList and a DynamicsCommentInfoList, all in one ASN.1 SEQUENCE. encode writes these
 * five fields in a fixed order, and decode reads them back in that order. Both lists encode and
 * decode themselves on the shared encoder or decoder, and both are filled in place during decode.
 * print nests each list two columns deeper, and toString captures the printout.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserDynamicsInfoV2 {

	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger isend;
	public DynamicsInfoList dynamicsinfolist = new DynamicsInfoList();
	/**
	 * Like dynamicsinfolist, this is created at construction because decode reads into the
	 * existing instance rather than creating one.
	 */
	public DynamicsCommentInfoList commentlist = new DynamicsCommentInfoList();

	public RspGetUserDynamicsInfoV2() {
	}

	public RspGetUserDynamicsInfoV2(RspGetUserDynamicsInfoV2 that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.isend = that.isend;
		this.dynamicsinfolist = new DynamicsInfoList(that.dynamicsinfolist);
		// Each list gets its own copy through its copy constructor. retcode and isend are shared,
		// which is fine because BigInteger is immutable.
		this.commentlist = new DynamicsCommentInfoList(that.commentlist);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		// isend is written as the third field and read at the same position in decode.
		encoder.encodeInteger(this.isend);
		this.dynamicsinfolist.encode(encoder);
		// The comment list comes last inside the SEQUENCE, after the dynamics list. decode must
		// keep this order so the two lists are not read in swapped order.
		this.commentlist.encode(encoder);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.isend = decoder.decodeInteger();
		this.dynamicsinfolist.decode(decoder);
		this.commentlist.decode(decoder);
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
		ps.println(',');
		for (int i = 0; i < indent + 2; i++) {
			ps.print(' ');
		}
		ps.print("dynamicsinfolist = ");
		this.dynamicsinfolist.print(ps, indent + 2);
		// The dynamics list ends with a comma here because commentlist still follows. Only the
		// final field ends with a plain println.
		ps.println(',');
		for (int i = 0; i < indent + 2; i++) {
			ps.print(' ');
		}
		ps.print("commentlist = ");
		// At indent 0, this list's fields start at column 4 and its closing brace sits at column
		// 2.
		this.commentlist.print(ps, indent + 2);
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
		// Closing flushes the printed output into the buffer before it is converted to a string.
		return baos.toString();
	}

}
