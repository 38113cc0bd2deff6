/*
 * Converts one red packet bet choice to and from an ASN.1 SEQUENCE of six INTEGERs in the order
 * id, gold, revint0, revint1, revint2, revint3. encode and decode walk that same order, so adding
 * or moving a field means changing both, and print, which toString reuses, as well.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * One bet choice of the minesweep red packet: id (10000 and up is a custom bet), gold and its reserved values.
 */
public class RedPacketBetInfo {
	public BigInteger id;
	public BigInteger gold;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;

	public RedPacketBetInfo() {
	}

	/**
	 * A shallow copy is enough: every field is an immutable BigInteger, so the copy and val cannot
	 * change each other's values.
	 */
	public RedPacketBetInfo(final RedPacketBetInfo val) {
		this.id = val.id;
		this.gold = val.gold;
		this.revint0 = val.revint0;
		this.revint1 = val.revint1;
		this.revint2 = val.revint2;
		this.revint3 = val.revint3;
	}

	/**
	 * All six integers are always written because decode reads exactly six before closing the
	 * sequence.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.id);
		encoder.encodeInteger(this.gold);
		encoder.encodeInteger(this.revint0);
		encoder.encodeInteger(this.revint1);
		encoder.encodeInteger(this.revint2);
		encoder.encodeInteger(this.revint3);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.id = decoder.decodeInteger();
		this.gold = decoder.decodeInteger();
		this.revint0 = decoder.decodeInteger();
		this.revint1 = decoder.decodeInteger();
		this.revint2 = decoder.decodeInteger();
		this.revint3 = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * Calls toString on each field, so all six must be set; a null throws NullPointerException.
	 * Every line ends with a comma except the last one, revint3, which ends with a plain newline
	 * before the closing brace.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("id = ");
		ps.print(id.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("gold = ");
		ps.print(gold.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint2 = ");
		ps.print(revint2.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint3 = ");
		ps.print(revint3.toString());
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	/**
	 * Prints at indent 0, which is what toString uses.
	 */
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
