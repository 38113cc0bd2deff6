/*
 * Encodes and decodes a SEQUENCE of five integers in a fixed positional order, and prints them as
 * an indented text block. A copy constructor and toString complete the same pattern used by the
 * other types here.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class NiuNiuGameSimpleUserInfo  {

	public NiuNiuGameSimpleUserInfo() {
	}
	
	/**
	 * All five fields are immutable BigIntegers, so copying the references yields an independent
	 * copy.
	 */
	public NiuNiuGameSimpleUserInfo(NiuNiuGameSimpleUserInfo v) {
		this.uid  = v.uid;
		this.nick = v.nick;
		this.sex  = v.sex;
		this.gold = v.gold;
		this.seat = v.seat;
	}

	/**
	 * The write order is the wire layout and must match decode.
	 */
	public void encode(AsnEncoder __a) throws AsnCodecException {
		int seqEnd = __a.beginSequence();
		__a.encodeInteger(this.uid);
		__a.encodeInteger(this.nick);
		__a.encodeInteger(this.sex);
		__a.encodeInteger(this.gold);
		__a.encodeInteger(this.seat);
		__a.endSequence(seqEnd);
	}

	
	public void decode(AsnDecoder __a) throws AsnCodecException {
		int seqEnd = __a.beginSequence();
		this.uid  = __a.decodeInteger();
		this.nick = __a.decodeInteger();
		this.sex  = __a.decodeInteger();
		this.gold = __a.decodeInteger();
		this.seat = __a.decodeInteger();
		__a.endSequence(seqEnd);
	}

	/**
	 * With __i = 0, uid 7 and seat 2, the output is '{ -- SEQUENCE --', '  uid = 7,' and the other
	 * fields, then '  seat = 2' and '}' with no trailing newline. Each field must be non-null,
	 * because its toString is called.
	 */
	public void print(PrintStream __s, int __i) {
		__s.println("{ -- SEQUENCE --");
		for (int __j = 0; __j < __i + 2; __j += 1) { __s.print(' '); }
		__s.print("uid = ");
		__s.print(this.uid.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) { __s.print(' ');} 
		__s.print("nick = ");
		__s.print(this.nick.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) { __s.print(' ');}
		__s.print("sex = ");
		__s.print(this.sex.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) { __s.print(' ');}
		__s.print("gold = ");
		__s.print(this.gold.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) { __s.print(' ');} 
		__s.print("seat = ");
		__s.print(this.seat.toString());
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


	public BigInteger uid;
	public BigInteger nick;
	public BigInteger sex;
	public BigInteger gold;
	public BigInteger seat;
};
