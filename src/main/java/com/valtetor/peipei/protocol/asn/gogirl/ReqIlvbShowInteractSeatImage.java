/*
 * Transfers uid, roomId, seatId and imageId to and from an ASN.1 SEQUENCE of four INTEGERs. encode
 * and decode both follow that field order between a beginSequence and its matching endSequence,
 * which is what lets a value written by one be read back by the other. print lays the fields out
 * as indented text and toString returns that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbShowInteractSeatImage{
	public BigInteger uid;
	public BigInteger roomId;
	public BigInteger seatId;
	public BigInteger imageId;
	public ReqIlvbShowInteractSeatImage() {
	}

	/**
	 * Only references are copied, and BigInteger values can't change, so the copy and the source
	 * stay independent.
	 */
	public ReqIlvbShowInteractSeatImage(ReqIlvbShowInteractSeatImage that) {
		this.uid = that.uid;
		this.roomId = that.roomId;
		this.seatId = that.seatId;
		this.imageId = that.imageId;
	}
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The int returned here is passed to endSequence below to close this sequence.
		int jj = encoder.beginSequence();;
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.roomId);
		encoder.encodeInteger(this.seatId);
		encoder.encodeInteger(this.imageId);
		encoder.endSequence(jj);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int jj = decoder.beginSequence();;
		this.uid = decoder.decodeInteger();
		this.roomId = decoder.decodeInteger();
		this.seatId = decoder.decodeInteger();
		this.imageId = decoder.decodeInteger();
		decoder.endSequence(jj);
	}

	/**
	 * All four fields must be set, because each is printed with toString. With indentLevel 2, the
	 * fields start at column 4 and the brace sits at column 2.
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
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("seatId = ");
		out.print(this.seatId.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("imageId = ");
		out.print(this.imageId.toString());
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
