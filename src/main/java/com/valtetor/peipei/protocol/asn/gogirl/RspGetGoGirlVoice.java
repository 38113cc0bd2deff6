/*
 * Carries a response made of a result code, three byte strings and a length, encoded as one ASN
 * sequence and decoded back in the same field order. The default constructor leaves all five
 * fields null, so a caller must set or decode them before encode, print or toString runs. voicelen
 * travels as its own integer, and nothing here ties it to voicedata.length.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGoGirlVoice {
	public BigInteger retcode;
	public byte[] retmsg;
	public byte[] voicekey;
	public byte[] voicedata;
	public BigInteger voicelen;

	public RspGetGoGirlVoice() {
	}

	/**
	 * Each byte array gets its own copy, so later edits to one object do not reach the other. A
	 * null array in the source throws NullPointerException at its .length.
	 */
	public RspGetGoGirlVoice(RspGetGoGirlVoice that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.voicekey = new byte[that.voicekey.length];
		System.arraycopy(that.voicekey, 0, this.voicekey, 0,
				that.voicekey.length);
		this.voicedata = new byte[that.voicedata.length];
		System.arraycopy(that.voicedata, 0, this.voicedata, 0,
				that.voicedata.length);
		this.voicelen = that.voicelen;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int listIndex = encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeOctetString(this.voicekey);
		encoder.encodeOctetString(this.voicedata);
		encoder.encodeInteger(this.voicelen);
		encoder.endSequence(listIndex);
	}

	/**
	 * Overwrites every field from the next sequence on the decoder. The reads follow encode's
	 * order exactly, so reordering either method breaks round trips.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int listIndex = decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.voicekey = decoder.decodeOctetString();
		this.voicedata = decoder.decodeOctetString();
		this.voicelen = decoder.decodeInteger();
		decoder.endSequence(listIndex);
	}

	/**
	 * Writes one "name = value" line per field at indent + 2 spaces, with a comma after every
	 * field but the last, then the closing brace at indent spaces and no trailing newline. With
	 * indent 0, each field line starts with two spaces and the brace sits in column zero.
	 */
	public void print(PrintStream outStream, int indent) {
		outStream.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("retcode = ");
		outStream.print(this.retcode.toString());
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("retmsg = ");
		outStream.print(ByteArrayFormatter.format(this.retmsg));
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("voicekey = ");
		outStream.print(ByteArrayFormatter.format(this.voicekey));
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("voicedata = ");
		outStream.print(ByteArrayFormatter.format(this.voicedata));
		outStream.println(',');
		for (int i = 0; i < indent + 2; ++i)
			outStream.print(' ');
		outStream.print("voicelen = ");
		// A null voicelen, as left by the default constructor, throws NullPointerException here,
		// and the same holds for retcode above.
		outStream.print(this.voicelen.toString());
		outStream.println();
		for (int i = 0; i < indent; ++i)
			outStream.print(' ');
		outStream.print('}');
	}

	public void print(PrintStream outStream) {
		this.print(outStream, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream printer = new PrintStream(buffer);
		this.print(printer);
		printer.close();
		return buffer.toString();
	}
}
