/*
 * Carries two user ids and a loyaltyinc integer as a three-INTEGER ASN.1 SEQUENCE. encode writes
 * uid1, uid2 and loyaltyinc in that order and decode reads them back the same way, so swapping
 * uid1 and uid2 on only one side silently exchanges the two ids. print and toString render the
 * three values as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateUserRelationship {

	public BigInteger uid1;
	public BigInteger uid2;
	public BigInteger loyaltyinc;

	public ReqUpdateUserRelationship() {
	}

	/**
	 * Shares the three immutable BigInteger references with s.
	 */
	public ReqUpdateUserRelationship(ReqUpdateUserRelationship s) {
		uid1 = s.uid1;

		uid2 = s.uid2;

		loyaltyinc = s.loyaltyinc;

	}

	public void encode(AsnEncoder enc) throws AsnCodecException {

		// The pair's order is significant: uid1 always comes first and uid2 second, and no field
		// marks which id is which.
		int curpos = enc.beginSequence();

		enc.encodeInteger(uid1);

		enc.encodeInteger(uid2);

		enc.encodeInteger(loyaltyinc);

		enc.endSequence(curpos);

	}

	public void decode(AsnDecoder dec) throws AsnCodecException {

		// Positional reading means a sender that reverses uid1 and uid2 produces a decoded object
		// with the ids exchanged and no error.
		int curpos = dec.beginSequence();

		uid1 = dec.decodeInteger();

		uid2 = dec.decodeInteger();

		loyaltyinc = dec.decodeInteger();

		dec.endSequence(curpos);

	}

	/**
	 * With nestlvl 0, this prints the header line, "  uid1 = …,", "  uid2 = …,", "  loyaltyinc =
	 * …", then "}" without a newline; every field must be non-null.
	 */
	public void print(PrintStream out, int nestlvl) {

		out.println("{ -- SEQUENCE --");

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("uid1 = ");

		out.print(uid1.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("uid2 = ");

		out.print(uid2.toString());

		out.println(',');

		for (int i = 0; i < nestlvl + 2; i++)
			out.print(' ');

		out.print("loyaltyinc = ");

		out.print(loyaltyinc.toString());

		out.println();

		for (int i = 0; i < nestlvl; i++)
			out.print(' ');

		out.print('}');

	}

	public void print(PrintStream out) {
		print(out, 0);
	}
	
	@Override
	public String toString() {
		// The text comes from print with nestlvl 0, so toString never adds indentation beyond the
		// two-space field level.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

}
