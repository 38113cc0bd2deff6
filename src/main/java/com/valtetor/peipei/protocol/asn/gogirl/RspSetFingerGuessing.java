/*
 * Holds a reply made of a code, a byte message and a nested FingerGuessingInfo, and carries them
 * through an ASN codec as one SEQUENCE. encode and decode handle retcode, retmsg and then the
 * nested value, and the nested value writes or reads its own content inside this sequence. print
 * passes a deeper indent down so nested lines align.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspSetFingerGuessing {
	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * Created up front because decode fills this instance in place; replacing it with null breaks
	 * encode, decode and print.
	 */
	public FingerGuessingInfo fingerguessing = new FingerGuessingInfo();

	public RspSetFingerGuessing() {
	}

	public RspSetFingerGuessing(RspSetFingerGuessing that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.fingerguessing = new FingerGuessingInfo(that.fingerguessing);
	}

	public void encode(AsnEncoder aE) throws AsnCodecException {
		int _size = aE.beginSequence();
		aE.encodeInteger(this.retcode);
		aE.encodeOctetString(this.retmsg);
		// The nested value encodes itself here, before endSequence, so its bytes end up inside
		// this sequence.
		this.fingerguessing.encode(aE);
		aE.endSequence(_size);
	}

	public void decode(AsnDecoder aD) throws AsnCodecException {
		int _size = aD.beginSequence();
		this.retcode = aD.decodeInteger();
		this.retmsg = aD.decodeOctetString();
		this.fingerguessing.decode(aD);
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
		ps.print("fingerguessing = ");
		// The nested print gets indent + 2, so its closing brace lines up with the field names at
		// this level; the println that follows ends that field's line.
		this.fingerguessing.print(ps, indent + 2);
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
