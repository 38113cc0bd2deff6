/*
 * Pairs a rewardId with a status and carries them as a two-integer sequence, rewardId first.
 * encode and decode place the fields between beginSequence and endSequence in that same order.
 * print and toString give a two-field indented listing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSetRewardStatus {

	public BigInteger rewardId;
	public BigInteger status;

	public ReqSetRewardStatus() {
	}

	/**
	 * Both fields are immutable BigIntegers, so sharing them still gives a copy whose numbers
	 * cannot be changed through value.
	 */
	public ReqSetRewardStatus(ReqSetRewardStatus value) {
		rewardId = value.rewardId;
		status = value.status;
	}

	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int pos = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(rewardId);
		asnEncoder.encodeInteger(status);
		asnEncoder.endSequence(pos);
	}

	/**
	 * pos from beginSequence is passed to endSequence to close this sequence.
	 */
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int pos = asnDecoder.beginSequence();
		rewardId = asnDecoder.decodeInteger();
		status = asnDecoder.decodeInteger();
		asnDecoder.endSequence(pos);
	}

	/**
	 * With indentLevel 0 and example values 5 and 1, the output is "{ -- SEQUENCE --", then "
	 * rewardId = 5," and "  status = 1" on their own lines. It ends with "}" and no trailing
	 * newline.
	 */
	public void print(PrintStream stream, int indentLevel) {
		stream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("rewardId = ");
		stream.print(rewardId.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("status = ");
		stream.print(status.toString());
		stream.println();
		for (int i = 0; i < indentLevel; i++)
			stream.print(' ');
		stream.print('}');
	}

	public void print(PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream stream = new PrintStream(out);
		print(stream);
		stream.close();
		return out.toString();
	}

}
