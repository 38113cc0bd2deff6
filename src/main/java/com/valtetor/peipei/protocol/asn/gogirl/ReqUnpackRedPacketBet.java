/*
 * Holds a request to open a bet red packet as a SEQUENCE of four integers: selfuid, redpacketuid,
 * redpacketid and type. encode and decode walk the fields in the same fixed order, and decode
 * fills each field from the position it reads. print writes a labelled, indented view of the same
 * fields, and toString returns that view as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Opens a bet red packet (redpacketuid, redpacketid) with the chosen type.
 */
public class ReqUnpackRedPacketBet {
	public BigInteger selfuid;
	public BigInteger redpacketuid;
	public BigInteger redpacketid;
	public BigInteger type;

	public ReqUnpackRedPacketBet() {
	}

	/**
	 * All four fields are immutable BigIntegers, so sharing the references gives an independent
	 * copy.
	 */
	public ReqUnpackRedPacketBet(final ReqUnpackRedPacketBet val) {
		this.selfuid = val.selfuid;
		this.redpacketuid = val.redpacketuid;
		this.redpacketid = val.redpacketid;
		this.type = val.type;
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		// The wire order is selfuid, redpacketuid, redpacketid, type. Reordering these calls
		// without the matching change in decode would swap values on reading.
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.selfuid);
		encoder.encodeInteger(this.redpacketuid);
		encoder.encodeInteger(this.redpacketid);
		encoder.encodeInteger(this.type);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.selfuid = decoder.decodeInteger();
		this.redpacketuid = decoder.decodeInteger();
		this.redpacketid = decoder.decodeInteger();
		this.type = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * Every field must be non-null, because toString is called on each. With indent 2, the field
	 * lines start at column 4 and the closing brace at column 2. Nesting callers rely on this
	 * because the header line is not indented: it continues their own label's line.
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
		ps.print("redpacketuid = ");
		ps.print(redpacketuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("redpacketid = ");
		ps.print(redpacketid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("type = ");
		ps.print(type.toString());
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
		// The stream is closed before reading so that all printed output is flushed into bs.
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
