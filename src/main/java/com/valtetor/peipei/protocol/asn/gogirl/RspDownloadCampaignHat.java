/*
 * Holds a three-field reply (an integer code, a message byte string and a picture byte string) and
 * converts it to and from one ASN.1 sequence through the codec's encoder and decoder. encode and
 * decode walk the fields in the same fixed order between a beginSequence/endSequence pair. print
 * writes an indented text dump, and toString collects that dump into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDownloadCampaignHat {

	public BigInteger retcode;
	public byte[] retmsg;
	public byte[] pic;

	public RspDownloadCampaignHat() {
	}

	/**
	 * Both byte arrays are copied into fresh arrays, so later writes to one object's buffers do
	 * not reach the other. retcode is shared, since BigInteger is immutable. A null array in other
	 * throws NullPointerException.
	 */
	public RspDownloadCampaignHat(RspDownloadCampaignHat other) {
		this.retcode = other.retcode;
		this.retmsg = new byte[other.retmsg.length];
		System.arraycopy(other.retmsg, 0, this.retmsg, 0, other.retmsg.length);
		this.pic = new byte[other.pic.length];
		System.arraycopy(other.pic, 0, this.pic, 0, other.pic.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// The int returned by beginSequence must be handed back to endSequence. The three calls
		// must keep this order, because decode reads the fields in the same order.
		int saved=encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeOctetString(this.pic);
		encoder.endSequence(saved);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int saved=decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.pic = decoder.decodeOctetString();
		decoder.endSequence(saved);
	}

	/**
	 * Every field line is indented indent+2 spaces. With indent 2, fields start four spaces in and
	 * "}" two. No newline follows the brace. Any null field makes print throw.
	 */
	public void print(PrintStream p, int indent) {
		p.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("retcode = ");
		p.print(this.retcode.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("retmsg = ");
		p.print(ByteArrayFormatter.format(this.retmsg));
		p.println(',');
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("pic = ");
		p.print(ByteArrayFormatter.format(this.pic));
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
		// Closing the PrintStream flushes it before the buffered bytes are turned into a String
		// with the platform default charset.
		print(p);
		p.close();
		return os.toString();
	}
}
