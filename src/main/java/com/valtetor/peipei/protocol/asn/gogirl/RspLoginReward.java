/*
 * Carries retcode, retmsg and rewardsilvercoin and converts them to and from one ASN sequence in
 * that order. encode and decode mirror each other field for field. Adding a field means adding it
 * at the same position in both, and in print and the copy constructor too.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class RspLoginReward {
	public java.math.BigInteger retcode;
	public byte[] retmsg;
	public java.math.BigInteger rewardsilvercoin; //奖励银币数量
	
	public RspLoginReward() {
		
	}
	
	/**
	 * retmsg gets its own byte array. The two BigInteger fields are shared, which does no harm
	 * because BigInteger is immutable.
	 */
	public RspLoginReward(RspLoginReward that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.rewardsilvercoin = that.rewardsilvercoin;
		
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int varGroup_size = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.rewardsilvercoin);
		encoder.endSequence(varGroup_size);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int size = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.rewardsilvercoin = decoder.decodeInteger();
		decoder.endSequence(size);
	}
	
	/**
	 * rewardsilvercoin is the last field, so it ends with a line break instead of a comma. The
	 * closing brace is indented by indentLevel and left without a newline.
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("retcode = ");
		out.print(this.retcode.toString());
		out.println(',');
		for (int i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(this.retmsg));
		out.println(',');
		for (int i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("rewardsilvercoin = ");
		out.print(this.rewardsilvercoin.toString());

		out.println();
		for (int i = 0; i < indentLevel; i++) {
			out.print(' ');
		}
		out.print('}');
	}
	
	public void print(PrintStream out) {
		this.print(out, 0);
	}
	
	@Override
	public String toString() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(buffer);
		this.print(out);
		out.close();
		return buffer.toString();
	}
}
