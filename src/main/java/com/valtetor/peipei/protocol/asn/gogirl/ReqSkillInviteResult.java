/*
 * Holds seven integers and moves them through AsnEncoder and AsnDecoder as one sequence in
 * declaration order, decoding them back by position. All seven fields have the same type, so the
 * compiler would not catch a reorder in encode or decode. Each value would instead land in a
 * neighbouring field. The copy constructor shares the immutable BigInteger values, and print lists
 * the fields one per line.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSkillInviteResult {
	public BigInteger skilllistid;
	public BigInteger inviteduid;
	public BigInteger touid;
	public BigInteger type;
	public BigInteger skillid;
	public BigInteger giftid;
	public BigInteger invitedstatus;

	public ReqSkillInviteResult() {
	}

	public ReqSkillInviteResult(ReqSkillInviteResult value) {
		skilllistid = value.skilllistid;
		inviteduid = value.inviteduid;
		touid = value.touid;
		type = value.type;
		skillid = value.skillid;
		giftid = value.giftid;
		invitedstatus = value.invitedstatus;
	}

	/**
	 * The sequence has no optional entries, so all seven integers are written on every call,
	 * skilllistid first and invitedstatus last.
	 */
	public void encode(AsnEncoder asnEncoder) throws AsnCodecException {
		int pos = asnEncoder.beginSequence();
		asnEncoder.encodeInteger(skilllistid);
		asnEncoder.encodeInteger(inviteduid);
		asnEncoder.encodeInteger(touid);
		asnEncoder.encodeInteger(type);
		asnEncoder.encodeInteger(skillid);
		asnEncoder.encodeInteger(giftid);
		asnEncoder.encodeInteger(invitedstatus);
		asnEncoder.endSequence(pos);
	}

	/**
	 * Assigns the values by position: the first integer read becomes skilllistid and the seventh
	 * becomes invitedstatus.
	 */
	public void decode(AsnDecoder asnDecoder) throws AsnCodecException {
		int pos = asnDecoder.beginSequence();
		skilllistid = asnDecoder.decodeInteger();
		inviteduid = asnDecoder.decodeInteger();
		touid = asnDecoder.decodeInteger();
		type = asnDecoder.decodeInteger();
		skillid = asnDecoder.decodeInteger();
		giftid = asnDecoder.decodeInteger();
		invitedstatus = asnDecoder.decodeInteger();
		asnDecoder.endSequence(pos);
	}

	/**
	 * The first six field lines end with a comma, and the seventh, invitedstatus, ends with a bare
	 * newline. Each field goes through toString, so any null field throws NullPointerException.
	 */
	public void print(PrintStream stream, int indentLevel) {
		stream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("skilllistid = ");
		stream.print(skilllistid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("inviteduid = ");
		stream.print(inviteduid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("touid = ");
		stream.print(touid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("type = ");
		stream.print(type.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("skillid = ");
		stream.print(skillid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("giftid = ");
		stream.print(giftid.toString());
		stream.println(',');
		for (int i = 0; i < indentLevel + 2; i++)
			stream.print(' ');
		stream.print("invitedstatus = ");
		stream.print(invitedstatus.toString());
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
		// Builds the text in memory through print(stream). The stream is closed so that buffered
		// output is flushed before out.toString() reads it.
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream stream = new PrintStream(out);
		print(stream);
		stream.close();
		return out.toString();
	}

}
