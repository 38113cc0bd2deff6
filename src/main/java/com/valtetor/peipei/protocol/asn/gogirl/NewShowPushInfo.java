/*
 * Holds one SEQUENCE of seven integers followed by four octet strings, and converts it to and from
 * ASN.1 through the codec's encoder and decoder. encode and decode walk the fields in the same
 * fixed order. That order is the wire layout, so it must stay identical in both methods. print
 * renders an indented text dump, toString captures that dump into a String, and the copy
 * constructor duplicates an existing instance.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class NewShowPushInfo  {

	public NewShowPushInfo() {
	}

	/**
	 * BigInteger values are immutable, so their references are shared. Each byte array gets its
	 * own copy, so later writes to one object's arrays don't show in the other. Every revstr array
	 * in v must be non-null, or reading .length throws NullPointerException.
	 */
	public NewShowPushInfo(NewShowPushInfo v) {
		this.createtime = v.createtime;
		this.topicuid = v.topicuid;
		this.topicid = v.topicid;
		this.revint0 = v.revint0;
		this.revint1 = v.revint1;
		this.revint2 = v.revint2;
		this.revint3 = v.revint3;
                this.revstr0 = new byte[v.revstr0.length];
                System.arraycopy(v.revstr0, 0, this.revstr0, 0, v.revstr0.length);
                this.revstr1 = new byte[v.revstr1.length];
                System.arraycopy(v.revstr1, 0, this.revstr1, 0, v.revstr1.length);
                this.revstr2 = new byte[v.revstr2.length];
                System.arraycopy(v.revstr2, 0, this.revstr2, 0, v.revstr2.length);
                this.revstr3 = new byte[v.revstr3.length];
                System.arraycopy(v.revstr3, 0, this.revstr3, 0, v.revstr3.length);
	}

	public void encode(AsnEncoder __a) throws AsnCodecException {
		// beginSequence returns a marker that endSequence needs in order to close the SEQUENCE,
		// and every field must be written between the two calls.
		int seqEnd = __a.beginSequence();
		__a.encodeInteger(this.createtime);
		__a.encodeInteger(this.topicuid);
		__a.encodeInteger(this.topicid);
		__a.encodeInteger(this.revint0);
		__a.encodeInteger(this.revint1);
		__a.encodeInteger(this.revint2);
		__a.encodeInteger(this.revint3);
		// Octet strings come after all the integers. A new field has to be inserted at the same
		// position here, in decode and in print.
		__a.encodeOctetString(this.revstr0);
		__a.encodeOctetString(this.revstr1);
		__a.encodeOctetString(this.revstr2);
		__a.encodeOctetString(this.revstr3);
		__a.endSequence(seqEnd);
	}

	
	/**
	 * Reads fields in exactly the order encode writes them. Every field is overwritten, and the
	 * byte arrays are replaced by the ones the decoder returns rather than filled in place.
	 */
	public void decode(AsnDecoder __a) throws AsnCodecException {
		int seqEnd = __a.beginSequence();
		this.createtime = __a.decodeInteger();
		this.topicuid = __a.decodeInteger();
		this.topicid = __a.decodeInteger();
		this.revint0 = __a.decodeInteger();
		this.revint1 = __a.decodeInteger();
		this.revint2 = __a.decodeInteger();
		this.revint3 = __a.decodeInteger();
		this.revstr0 = __a.decodeOctetString();
		this.revstr1 = __a.decodeOctetString();
		this.revstr2 = __a.decodeOctetString();
		this.revstr3 = __a.decodeOctetString();
		__a.endSequence(seqEnd);
	}

	/**
	 * Puts each field on its own line, indented by __i + 2 spaces, with a comma after each field
	 * but the last. The closing brace is indented by __i and has no newline after it. With __i = 0
	 * the output starts '{ -- SEQUENCE --', then '  createtime = 5,', and ends with the revstr3
	 * line and '}'. Every BigInteger field must be non-null, because toString is called on each
	 * one.
	 */
	public void print(PrintStream __s, int __i) {
		__s.println("{ -- SEQUENCE --");
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("createtime = ");
		__s.print(this.createtime.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("topicuid = ");
		__s.print(this.topicuid.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("topicid = ");
		__s.print(this.topicid.toString());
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
		__s.print("revint2 = ");
		__s.print(this.revint2.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revint3 = ");
		__s.print(this.revint3.toString());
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
                __s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revstr2 = ");
		__s.print(ByteArrayFormatter.format(this.revstr2));
                __s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revstr3 = ");
		__s.print(ByteArrayFormatter.format(this.revstr3));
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
	 * Closing the PrintStream flushes its buffered output into the byte stream.
	 * ByteArrayOutputStream.toString then decodes those bytes with the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream __bs = new ByteArrayOutputStream();
		PrintStream __ps = new PrintStream(__bs);
		this.print(__ps);
		__ps.close();
		return __bs.toString();
	}


  public BigInteger createtime;
  public BigInteger topicuid;
  public BigInteger topicid;
  public BigInteger revint0;
  public BigInteger revint1;
  public BigInteger revint2;
  public BigInteger revint3;
  public byte[] revstr0;
  public byte[] revstr1;
  public byte[] revstr2;
  public byte[] revstr3;
};
