/*
 * Holds a reply made of a code, a byte message and a nested DareInfo, and carries all three
 * through an ASN codec inside one SEQUENCE. The nested value encodes and decodes itself at the
 * third position, within this sequence's begin and end calls. print indents the nested value two
 * columns deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspSetDareInfo {
	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * Created here because decode calls decode on this existing instance instead of building a new
	 * one; a null here makes encode, decode and print throw NullPointerException.
	 */
	public DareInfo dareinfo = new DareInfo();

	public RspSetDareInfo() {
	}

	public RspSetDareInfo(RspSetDareInfo that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		// Builds a separate DareInfo through its copy constructor, so the copy and the source do
		// not share this nested object.
		this.dareinfo = new DareInfo(that.dareinfo);
	}

	public void encode(AsnEncoder aE) throws AsnCodecException {
		int _size = aE.beginSequence();
		aE.encodeInteger(this.retcode);
		aE.encodeOctetString(this.retmsg);
		this.dareinfo.encode(aE);
		aE.endSequence(_size);
	}

	public void decode(AsnDecoder aD) throws AsnCodecException {
		int _size = aD.beginSequence();
		this.retcode = aD.decodeInteger();
		this.retmsg = aD.decodeOctetString();
		this.dareinfo.decode(aD);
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
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("dareinfo = ");
		this.dareinfo.print(ps, indent + 2);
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
