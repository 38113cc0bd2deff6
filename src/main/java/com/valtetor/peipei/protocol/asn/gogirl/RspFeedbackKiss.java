/*
 * Wraps a reply of an integer code and a message byte string, and encodes or decodes it as a
 * single ASN.1 sequence through the codec. Both encode and decode take retcode then retmsg between
 * beginSequence and endSequence, passing the returned int from one to the other. print gives an
 * indented dump, and toString turns it into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspFeedbackKiss {

	public BigInteger retcode;
	public byte[] retmsg;

	public RspFeedbackKiss() {
	}

	/**
	 * The message array is copied rather than shared, while the BigInteger code is shared because
	 * it is immutable. A null retmsg in other throws.
	 */
	public RspFeedbackKiss(RspFeedbackKiss other) {
		this.retcode = other.retcode;
		this.retmsg = new byte[other.retmsg.length];
		System.arraycopy(other.retmsg, 0, this.retmsg, 0, other.retmsg.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int saved=encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.endSequence(saved);
	}

	/**
	 * An AsnCodecException thrown after the first read leaves retcode already replaced while
	 * retmsg still holds its old value.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int saved=decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		decoder.endSequence(saved);
	}

	/**
	 * The retcode line ends with a comma and the retmsg line does not. The closing brace is
	 * indented by indent and gets no trailing newline.
	 */
	public void print(PrintStream p, int indent) {
		p.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("retcode = ");
		p.print(this.retcode.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("retmsg = ");
		p.print(ByteArrayFormatter.format(this.retmsg));
		p.println();
		for (int i = 0; i < indent; i++)p.print(' ');
		p.print('}');
	}

	public void print(PrintStream p) {
		print(p, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(os);
		print(p);
		p.close();
		return os.toString();
	}
}
