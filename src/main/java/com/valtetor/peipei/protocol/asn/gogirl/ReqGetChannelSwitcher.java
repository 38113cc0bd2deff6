/*
 * Holds two raw byte arrays, name and channel, encoded as OCTET STRING elements inside one ASN.1
 * SEQUENCE, with name first. The copy constructor duplicates both arrays, so a copy can be changed
 * without touching the source. print shows the bytes through ByteArrayFormatter, and toString
 * captures that output as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqGetChannelSwitcher {

	public byte[]	name;
	public byte[]	channel;

	public ReqGetChannelSwitcher() {
	}

	/**
	 * Allocates fresh arrays and copies every byte, so later writes to either object's arrays stay
	 * local. Both source arrays must be non-null, since their length is read.
	 */
	public ReqGetChannelSwitcher(ReqGetChannelSwitcher that) {
		this.name = new byte[that.name.length];
		System.arraycopy(that.name, 0, this.name, 0, that.name.length);
		this.channel = new byte[that.channel.length];
		System.arraycopy(that.channel, 0, this.channel, 0, that.channel.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int pos = encoder.beginSequence();
		encoder.encodeOctetString(this.name);
		encoder.encodeOctetString(this.channel);
		encoder.endSequence(pos);
	}

	/**
	 * Replaces both array references with the arrays returned by the decoder, read in the order
	 * name then channel that encode uses.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		this.name = decoder.decodeOctetString();
		this.channel = decoder.decodeOctetString();
		decoder.endSequence(pos);
	}

	/**
	 * Formats the bytes with ByteArrayFormatter.format because calling toString on an array would
	 * show only its type and identity hash, not its contents.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("name = ");
		ps.print(ByteArrayFormatter.format(this.name));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("channel = ");
		ps.print(ByteArrayFormatter.format(this.channel));
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
