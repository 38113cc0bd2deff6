/*
 * Holds a reply made of a code, a byte message and a dailynew integer, and moves all three through
 * an ASN codec as one SEQUENCE. encode and decode use the same order, retcode, retmsg, dailynew,
 * so inserting a field means editing both at the same position. print shows the three fields as
 * indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspSetRelevantPeople {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger dailynew;

	public RspSetRelevantPeople() {
	}

	public RspSetRelevantPeople(RspSetRelevantPeople that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.dailynew = that.dailynew;
	}

	public void encode(AsnEncoder aE) throws AsnCodecException {
		int _size = aE.beginSequence();
		aE.encodeInteger(this.retcode);
		aE.encodeOctetString(this.retmsg);
		// Written third, after retmsg, so a decoder reading it as the second field would misread
		// the stream.
		aE.encodeInteger(this.dailynew);
		aE.endSequence(_size);
	}

	public void decode(AsnDecoder aD) throws AsnCodecException {
		int _size = aD.beginSequence();
		this.retcode = aD.decodeInteger();
		this.retmsg = aD.decodeOctetString();
		this.dailynew = aD.decodeInteger();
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
		// A comma here because dailynew follows; only the last field's line ends without one.
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("dailynew = ");
		ps.print(this.dailynew.toString());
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
