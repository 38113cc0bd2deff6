/*
 * Encodes and decodes a SEQUENCE of five integers followed by two octet strings, using the same
 * field order in encode, decode and print. The copy constructor and toString follow the same
 * pattern as the other message types in this package, with toString built on print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class NewVisitorInfo  {

	public NewVisitorInfo() {
	}

	/**
	 * Shares the immutable BigInteger references and allocates fresh copies of both byte arrays.
	 * v.revstr0 and v.revstr1 must not be null.
	 */
	public NewVisitorInfo(NewVisitorInfo v) {
		this.visitoruid = v.visitoruid;
		this.dailynum = v.dailynum;
		this.charmnum = v.charmnum;
		this.revint0 = v.revint0;
		this.revint1 = v.revint1;
                this.revstr0 = new byte[v.revstr0.length];
                System.arraycopy(v.revstr0, 0, this.revstr0, 0, v.revstr0.length);
                this.revstr1 = new byte[v.revstr1.length];
                System.arraycopy(v.revstr1, 0, this.revstr1, 0, v.revstr1.length);
	}

	public void encode(AsnEncoder __a) throws AsnCodecException {
		// The order of writes is the wire layout, and decode reads the same sequence. Reordering
		// or inserting a field here without the same change in decode shifts every later value
		// into the wrong field.
		int seqEnd = __a.beginSequence();
		__a.encodeInteger(this.visitoruid);
		__a.encodeInteger(this.dailynum);
		__a.encodeInteger(this.charmnum);
		__a.encodeInteger(this.revint0);
		__a.encodeInteger(this.revint1);
		__a.encodeOctetString(this.revstr0);
		__a.encodeOctetString(this.revstr1);
		__a.endSequence(seqEnd);
	}

	
	/**
	 * Overwrites all seven fields from the decoder. endSequence closes the SEQUENCE opened by
	 * beginSequence, using the marker it returned.
	 */
	public void decode(AsnDecoder __a) throws AsnCodecException {
		int seqEnd = __a.beginSequence();
		this.visitoruid = __a.decodeInteger();
		this.dailynum = __a.decodeInteger();
		this.charmnum = __a.decodeInteger();
		this.revint0 = __a.decodeInteger();
		this.revint1 = __a.decodeInteger();
		this.revstr0 = __a.decodeOctetString();
		this.revstr1 = __a.decodeOctetString();
		__a.endSequence(seqEnd);
	}

	/**
	 * Every BigInteger field must be set, since toString is called on each. The last field ends
	 * with a bare newline instead of a comma. The closing brace gets no newline, so an enclosing
	 * printer can append its own separator after it.
	 */
	public void print(PrintStream __s, int __i) {
		__s.println("{ -- SEQUENCE --");
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("visitoruid = ");
		__s.print(this.visitoruid.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("dailynum = ");
		__s.print(this.dailynum.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("charmnum = ");
		__s.print(this.charmnum.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revint0 = ");
		__s.print(this.revint0.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revint1 = ");
		__s.print(this.revint1.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revstr0 = ");
		__s.print(ByteArrayFormatter.format(this.revstr0));
                __s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revstr1 = ");
		__s.print(ByteArrayFormatter.format(this.revstr1));
		__s.println();
		for (int __j = 0; __j < __i; __j += 1) {
			__s.print(' ');
		}
		__s.print('}');
	}

	public void print(PrintStream __s) {
		this.print(__s, 0);
	}

	/**
	 * Returns print's output at indent 0, decoded with the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream __bs = new ByteArrayOutputStream();
		PrintStream __ps = new PrintStream(__bs);
		this.print(__ps);
		__ps.close();
		return __bs.toString();
	}


  public BigInteger visitoruid;
  public BigInteger dailynum;
  public BigInteger charmnum;
  public BigInteger revint0;
  public BigInteger revint1;
  public byte[] revstr0;
  public byte[] revstr1;
};
