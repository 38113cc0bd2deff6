/*
 * Holds uid, roomId, seatId and faceId and moves them to and from an ASN.1 SEQUENCE of four
 * INTEGERs. encode writes and decode reads them in that fixed order between beginSequence and
 * endSequence, so the order is part of the wire format and both methods must change together.
 * print and the toString built on it give a multi-line text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbShowInteractSeatFace{
	public BigInteger uid;
	public BigInteger roomId;
	public BigInteger seatId;
	public BigInteger faceId;
	public ReqIlvbShowInteractSeatFace() {
	}

	/**
	 * A shallow copy is enough here because every field is an immutable BigInteger.
	 */
	public ReqIlvbShowInteractSeatFace(ReqIlvbShowInteractSeatFace that) {
		this.uid = that.uid;
		this.roomId = that.roomId;
		this.seatId = that.seatId;
		this.faceId = that.faceId;
	}
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int jj = encoder.beginSequence();;
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.roomId);
		encoder.encodeInteger(this.seatId);
		encoder.encodeInteger(this.faceId);
		encoder.endSequence(jj);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// Fields are assigned in the same order encode writes them, so swapping two lines would
		// silently exchange the values of those fields.
		int jj = decoder.beginSequence();;
		this.uid = decoder.decodeInteger();
		this.roomId = decoder.decodeInteger();
		this.seatId = decoder.decodeInteger();
		this.faceId = decoder.decodeInteger();
		decoder.endSequence(jj);
	}

	/**
	 * Every field must be non-null. Only the last field, faceId, ends without a comma, so adding a
	 * field after it means adding a comma to faceId's line.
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
		out.print("faceId = ");
		out.print(this.faceId.toString());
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
