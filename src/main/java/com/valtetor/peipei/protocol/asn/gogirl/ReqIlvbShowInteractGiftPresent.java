/*
 * Carries six integer fields (selfUid, roomId, from, to, giftId, giftNum) between Java objects and
 * an ASN.1 SEQUENCE stream. encode and decode walk the fields in the same fixed order inside a
 * beginSequence/endSequence pair, so the two must change together or decoded values land in the
 * wrong fields. print renders the fields as an indented text block, and toString captures that
 * block into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbShowInteractGiftPresent{
	public BigInteger selfUid;
	public BigInteger roomId;
	public BigInteger from;
	public BigInteger to;
	public BigInteger giftId;
	public BigInteger giftNum;
	public ReqIlvbShowInteractGiftPresent() {
	}

	/**
	 * Copies references only, and BigInteger is immutable, so the copy and the source can share
	 * values without one affecting the other.
	 */
	public ReqIlvbShowInteractGiftPresent(ReqIlvbShowInteractGiftPresent that) {
		this.selfUid = that.selfUid;
		this.roomId = that.roomId;
		this.from = that.from;
		this.to = that.to;
		this.giftId = that.giftId;
		this.giftNum = that.giftNum;
	}
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The value beginSequence returns is handed back to endSequence to close the same
		// sequence.
		int jj = encoder.beginSequence();;
		encoder.encodeInteger(this.selfUid);
		encoder.encodeInteger(this.roomId);
		encoder.encodeInteger(this.from);
		encoder.encodeInteger(this.to);
		encoder.encodeInteger(this.giftId);
		encoder.encodeInteger(this.giftNum);
		encoder.endSequence(jj);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int jj = decoder.beginSequence();;
		this.selfUid = decoder.decodeInteger();
		this.roomId = decoder.decodeInteger();
		this.from = decoder.decodeInteger();
		this.to = decoder.decodeInteger();
		this.giftId = decoder.decodeInteger();
		this.giftNum = decoder.decodeInteger();
		decoder.endSequence(jj);
	}

	/**
	 * Every field must be non-null, since each is printed through its toString. With indentLevel 0
	 * the field lines start at column 2 and the closing brace sits at column 0, and no newline
	 * follows the brace.
	 */
	public void print(PrintStream out, int indentLevel) {
		int kk;
		out.println("{ -- SEQUENCE --");
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("selfUid = ");
		out.print(this.selfUid.toString());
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
		out.print("from = ");
		out.print(this.from.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("to = ");
		out.print(this.to.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("giftId = ");
		out.print(this.giftId.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("giftNum = ");
		out.print(this.giftNum.toString());
		out.println();
		for (kk = 0; kk < indentLevel; kk++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}
	/**
	 * Closing the PrintStream flushes it into bout before the bytes are turned into a String with
	 * the platform default charset.
	 */
	public String toString()
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bout);
		print(ps);
		ps.close();
		return bout.toString();
	}
}
