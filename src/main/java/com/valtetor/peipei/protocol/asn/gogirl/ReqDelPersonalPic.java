/*
 * Holds a two-integer request, uid then type, and moves it to and from an ASN sequence through the
 * codec; print and toString render the same two fields, in the same order, as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelPersonalPic {
	public BigInteger uid;
	public BigInteger type;

	public ReqDelPersonalPic() {
	}

	public ReqDelPersonalPic(final ReqDelPersonalPic val) {
		this.uid = val.uid;
		this.type = val.type;
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		// The int from beginSequence must be handed back to endSequence to close this sequence,
		// and decode reads the fields in this same order, so reordering one side alone breaks the
		// other.
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.type);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.type = decoder.decodeInteger();
		decoder.endSequence(len);
	}

	/**
	 * With uid 7, type 2 and indent 0 this prints the brace line, "  uid = 7,", "  type = 2" and
	 * "}" with no final newline; a null field throws NullPointerException.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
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
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
