/*
 * Encodes and decodes uid and roomId, in that order, as a two-INTEGER ASN.1 SEQUENCE, and renders
 * them through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbStickRoom{
	public BigInteger uid;
	public BigInteger roomId;
	public ReqIlvbStickRoom() {
	}

	/**
	 * Shallow copy of two immutable BigInteger references.
	 */
	public ReqIlvbStickRoom(ReqIlvbStickRoom that) {
		this.uid = that.uid;
		this.roomId = that.roomId;
	}
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int jj = encoder.beginSequence();;
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.roomId);
		encoder.endSequence(jj);
	}

	/**
	 * Reads uid before roomId, matching encode, so the sequence must hold these two INTEGERs in
	 * that order for the values to land in the right fields.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int jj = decoder.beginSequence();;
		this.uid = decoder.decodeInteger();
		this.roomId = decoder.decodeInteger();
		decoder.endSequence(jj);
	}

	/**
	 * Both fields must be non-null. At indentLevel 0 the output is "{ -- SEQUENCE --", then "  uid
	 * = …," and "  roomId = …", then "}" with no trailing newline.
	 */
	public void print(PrintStream out, int indentLevel) {
		int kk;
		out.println("{ -- SEQUENCE --");
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(this.uid.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("roomId = ");
		out.print(this.roomId.toString());
		out.println();
		for (kk = 0; kk < indentLevel; kk++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}
	public String toString()
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bout);
		print(ps);
		ps.close();
		return bout.toString();
	}
}
