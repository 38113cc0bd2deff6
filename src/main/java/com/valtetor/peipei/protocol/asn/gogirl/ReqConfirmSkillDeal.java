/*
 * Carries a buyer's skill-deal confirmation as an ASN.1 SEQUENCE of two INTEGERs followed by an
 * OCTET STRING. encode and decode handle the three members in the same fixed order, and print lays
 * them out one per line for toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * The buyer confirms a skill deal: selfuid, skilldealid and the act string.
 */
public class ReqConfirmSkillDeal {
	public BigInteger selfuid;
	public BigInteger skilldealid;
	public byte[] act;

	public ReqConfirmSkillDeal() {
	}

	/**
	 * act is copied into a fresh array, so changing the bytes of one object's act leaves the
	 * other's alone. The two BigIntegers are shared as they are, since they are immutable. A null
	 * act in val throws NullPointerException here.
	 */
	public ReqConfirmSkillDeal(final ReqConfirmSkillDeal val) {
		this.selfuid = val.selfuid;
		this.skilldealid = val.skilldealid;
		this.act = new byte[val.act.length];
		System.arraycopy(val.act, 0, this.act, 0, val.act.length);
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.selfuid);
		encoder.encodeInteger(this.skilldealid);
		encoder.encodeOctetString(this.act);
		encoder.endSequence(len);
	}

	/**
	 * The array returned by decodeOctetString becomes act directly. The read order selfuid,
	 * skilldealid, act must match encode's order.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.selfuid = decoder.decodeInteger();
		this.skilldealid = decoder.decodeInteger();
		this.act = decoder.decodeOctetString();
		decoder.endSequence(len);
	}

	/**
	 * selfuid and skilldealid must be non-null because their toString is called. act goes through
	 * ByteArrayFormatter and ends the member list without a comma.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("selfuid = ");
		ps.print(selfuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("skilldealid = ");
		ps.print(skilldealid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("act = ");
		ps.print(ByteArrayFormatter.format(act));
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(final PrintStream ps) {
		this.print(ps, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
