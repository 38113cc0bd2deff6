/*
 * Carries five integers, type, awarduid, selfuid, awardid and isanonymous, encoded as one ASN.1
 * SEQUENCE in that order and decoded back in the same order. Because decode reads by position, the
 * two methods must keep isanonymous last, or values land in the wrong fields. Text rendering goes
 * through print(out, indentLevel), which print(out) and toString call with indent zero.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPrivateChatV2 {
	public BigInteger type;
	public BigInteger awarduid;
	public BigInteger selfuid;
	public BigInteger awardid;
	public BigInteger isanonymous;
	public ReqPrivateChatV2(){

	}
	/**
	 * Sharing the five BigInteger references is enough for an independent copy, because BigInteger
	 * is immutable.
	 */
	public ReqPrivateChatV2(ReqPrivateChatV2 operand) {

		type = operand.type;

		awarduid = operand.awarduid;

		selfuid = operand.selfuid;

		awardid = operand.awardid;

		isanonymous = operand.isanonymous;
	}
		/**
		 * The mark from beginSequence is passed back to endSequence so the encoder closes the same
		 * sequence it opened.
		 */
		public void encode(AsnEncoder enc) throws AsnCodecException	{
		int bsmark = enc.beginSequence();

		enc.encodeInteger (type);

		enc.encodeInteger (awarduid);

		enc.encodeInteger (selfuid);

		enc.encodeInteger (awardid);

		enc.encodeInteger (isanonymous);

		enc.endSequence(bsmark);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException	{
		int bsmark = dec.beginSequence();
		type = dec.decodeInteger();

		awarduid = dec.decodeInteger();

		selfuid = dec.decodeInteger();

		awardid = dec.decodeInteger();

		isanonymous = dec.decodeInteger();

		dec.endSequence(bsmark);
	}
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("type = ");
		out.print(type.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("awarduid = ");
		out.print(awarduid.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("selfuid = ");
		out.print(selfuid.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("awardid = ");
		out.print(awardid.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("isanonymous = ");
		out.print(isanonymous.toString());

		out.println();
	
		for (int i = 0; i < indentLevel; i++)
			out.print(' ');
		out.print('}');
		}
	public void print(PrintStream out) {
		print(out, 0);
	}
	/**
	 * Collects the printed text in memory; closing the PrintStream flushes it before the buffer is
	 * turned into a String with the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream ostr = new ByteArrayOutputStream();
		PrintStream pstr = new PrintStream(ostr);
		print(pstr);
		pstr.close();
		return ostr.toString();
	}

}
