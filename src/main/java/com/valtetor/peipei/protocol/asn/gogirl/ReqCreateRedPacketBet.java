/*
 * Holds four integers, type, uid, redPacketId and togroupid, and writes them as one ASN sequence
 * in that order, reading them back in the same order. There are no byte arrays, so the copy
 * constructor only copies references to immutable BigIntegers, and print needs no byte formatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/*
押注
*/
public class ReqCreateRedPacketBet {

	public BigInteger type;

	public BigInteger uid;

	public BigInteger redPacketId;

	public BigInteger togroupid;

	public ReqCreateRedPacketBet() {
	}

	public ReqCreateRedPacketBet(final ReqCreateRedPacketBet that) {
		this.type = that.type;
		this.uid = that.uid;
		this.redPacketId = that.redPacketId;
		this.togroupid = that.togroupid;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		final int position = encoder.beginSequence();
		encoder.encodeInteger(type);
		encoder.encodeInteger(uid);
		encoder.encodeInteger(redPacketId);
		encoder.encodeInteger(togroupid);
		encoder.endSequence(position);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		// All four fields are integers, so changing their order on only one side would not be
		// caught by type. It would instead swap values, for example uid and togroupid.
		final int position = decoder.beginSequence();
		type = decoder.decodeInteger();
		uid = decoder.decodeInteger();
		redPacketId = decoder.decodeInteger();
		togroupid = decoder.decodeInteger();
		decoder.endSequence(position);
	}

	/**
	 * For level 4, the fields print indented six spaces and the closing brace four spaces. This
	 * matches how a containing print passes level + 2 to a nested one.
	 */
	public void print(PrintStream out, int level) {
		out.println("{ -- SEQUENCE --");
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("type = ");
		
		out.print(type.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("uid = ");
		
		out.print(uid.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("redPacketId = ");
		
		out.print(redPacketId.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("togroupid = ");
		
		out.print(togroupid.toString());
		out.println();
		
		for (int i = 0; i < level; ++i) {
			out.print(' ');
		}
		
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final PrintStream out = new PrintStream(byteArrayOutputStream);
		print(out);
		out.close();
		return byteArrayOutputStream.toString();
	}

}
