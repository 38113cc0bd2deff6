/*
 * Holds a current id integer together with a GoGirlIntList of ids and converts them to and from an
 * ASN sequence. The wire order is curid and then the list, the reverse of the field declarations.
 * print renders both fields as an indented block, and toString captures that output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class OnGoingRedPacketMineSteepIds {

	public GoGirlIntList idlist;
	public BigInteger curid;

	/**
	 * Creates the list up front because decode and print call methods on it without a null check.
	 */
	public OnGoingRedPacketMineSteepIds() {
		this.idlist = new GoGirlIntList();
	}

	public OnGoingRedPacketMineSteepIds(OnGoingRedPacketMineSteepIds rhs) {
		this.curid = rhs.curid;
		this.idlist = new GoGirlIntList(rhs.idlist);
	}

	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int stag = _enc.beginSequence();
		// curid is written before idlist, and decode reads them in the same order. Changing one
		// method without the other would break the pairing.
		_enc.encodeInteger(curid);
		idlist.encode(_enc);
		_enc.endSequence(stag);
	}

	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int stag = _dec.beginSequence();
		curid = _dec.decodeInteger();
		idlist.decode(_dec);
		_dec.endSequence(stag);
	}

	public void print(PrintStream _ps, int indentLevel) {
		int i;
		_ps.println("{ -- SEQUENCE --");

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("curid = ");
		_ps.print(this.curid.toString());
		_ps.println(',');

		for (i = 0; i < indentLevel + 2; ++i) {
			_ps.print(' ');
		}
		_ps.print("idlist = ");
		// The list is printed at indentLevel + 2 so its contents sit deeper than curid. It is the
		// last field, so only a newline follows it.
		idlist.print(_ps, indentLevel + 2);
		_ps.println();

		for (i = 0; i < indentLevel; ++i) {
			_ps.print(' ');
		}
		_ps.print('}');
	}

	public void print(PrintStream _ps) {
		this.print(_ps, 0);
	}

	public String toString() {
		// print output is gathered in memory. Closing the stream flushes it before the buffer
		// becomes a String in the default charset.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream _ps = new PrintStream(buffer);

		print(_ps);

		_ps.close();
		return buffer.toString();
	}

}
