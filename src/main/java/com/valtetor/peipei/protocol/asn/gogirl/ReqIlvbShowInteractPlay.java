/*
 * Maps a request of five integers plus one byte array, playDataStr, to and from an ASN.1 SEQUENCE.
 * encode writes uid, roomId, seatId, playType and playDataInt as INTEGERs and playDataStr as an
 * OCTET STRING. decode reads them back in that exact order, so any reordering must be mirrored in
 * both methods. print and toString give an indented text form of the same fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbShowInteractPlay{
	public BigInteger uid;
	public BigInteger roomId;
	public BigInteger seatId;
	public BigInteger playType;
	public BigInteger playDataInt;
	public byte[] playDataStr;
	public ReqIlvbShowInteractPlay() {
	}

	/**
	 * Integers are shared because BigInteger is immutable, but playDataStr gets a fresh array, so
	 * later edits to either object's bytes stay separate. that.playDataStr must be non-null or
	 * reading its length throws NullPointerException.
	 */
	public ReqIlvbShowInteractPlay(ReqIlvbShowInteractPlay that) {
		this.uid = that.uid;
		this.roomId = that.roomId;
		this.seatId = that.seatId;
		this.playType = that.playType;
		this.playDataInt = that.playDataInt;
		this.playDataStr = new byte[that.playDataStr.length];
		System.arraycopy(that.playDataStr, 0, this.playDataStr, 0, that.playDataStr.length);
	}
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int jj = encoder.beginSequence();;
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.roomId);
		encoder.encodeInteger(this.seatId);
		encoder.encodeInteger(this.playType);
		encoder.encodeInteger(this.playDataInt);
		// The bytes go out as an OCTET STRING, not an INTEGER, so decode must read this slot with
		// decodeOctetString.
		encoder.encodeOctetString(this.playDataStr);
		encoder.endSequence(jj);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int jj = decoder.beginSequence();;
		this.uid = decoder.decodeInteger();
		this.roomId = decoder.decodeInteger();
		this.seatId = decoder.decodeInteger();
		this.playType = decoder.decodeInteger();
		this.playDataInt = decoder.decodeInteger();
		// decode replaces playDataStr with whatever array the decoder returns.
		this.playDataStr = decoder.decodeOctetString();
		decoder.endSequence(jj);
	}

	/**
	 * Integer fields must be non-null for toString, and the byte array is formatted by
	 * ByteArrayFormatter. At indentLevel 4, field lines get 6 spaces of indent and the closing
	 * brace gets 4.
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
		out.print("playType = ");
		out.print(this.playType.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("playDataInt = ");
		out.print(this.playDataInt.toString());
		out.println(',');
		for (kk = 0; kk < (indentLevel + 2); kk++) {
			out.print(' ');
		}
		out.print("playDataStr = ");
		out.print(ByteArrayFormatter.format(this.playDataStr));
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
