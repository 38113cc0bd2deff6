/*
 * Carries three integer identifiers as one ASN sequence. encode writes rewardid, rewarduid and
 * selfuid in that order between beginSequence and endSequence, and decode reads them back in the
 * same order, so the two methods must stay in step for the message to round-trip. print renders
 * the fields as indented text, and toString captures that text in a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqRewardThresholdChat {

	public BigInteger rewardid;
	public BigInteger rewarduid;
	public BigInteger selfuid;

	public ReqRewardThresholdChat() {
	}

	/**
	 * Copies the references only, which is enough because BigInteger values are immutable and
	 * cannot be changed through either object.
	 */
	public ReqRewardThresholdChat( ReqRewardThresholdChat that ) {
		rewardid = that.rewardid;
		rewarduid = that.rewarduid;
		selfuid = that.selfuid;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int mark = enc.beginSequence();
		enc.encodeInteger(rewardid);
		enc.encodeInteger(rewarduid);
		enc.encodeInteger(selfuid);
		enc.endSequence(mark);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int mark = dec.beginSequence();
		rewardid = dec.decodeInteger();
		rewarduid = dec.decodeInteger();
		selfuid = dec.decodeInteger();
		dec.endSequence(mark);
	}

	/**
	 * Every field must be non-null, since each one is printed through its toString call.
	 */
	public void print( PrintStream out, int indent ) {
		out.println("{ -- SEQUENCE --");
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("rewardid = ");
		out.print(rewardid.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("rewarduid = ");
		out.print(rewarduid.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("selfuid = ");
		out.print(selfuid.toString());
		out.println();
		for ( int i=0; i<indent; i++ ) out.print(' ');
		out.print('}');
	}

	public void print( PrintStream out ) {
		print(out, 0);
	}

	public String toString() {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream str = new PrintStream(out);
		print(str);
		str.close();
		return out.toString();
	}

}
