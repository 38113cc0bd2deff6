/*
 * Encodes and decodes a reply holding a result code, message bytes and a nested
 * BatchTopicCounterInfoList as one ASN sequence, always in that field order. The list exists from
 * construction onward and is filled in place by decode. print writes the same three fields as an
 * indented tree, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetTopicCounterBatch {
	public RspGetTopicCounterBatch() {
		batchcounterlist = new BatchTopicCounterInfoList();
	}

	/**
	 * Copies the message into a newly allocated array of equal length and the batch list through
	 * its own copy constructor. retcode stays shared because BigInteger is immutable.
	 */
	public RspGetTopicCounterBatch(RspGetTopicCounterBatch that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.batchcounterlist = new BatchTopicCounterInfoList(
				that.batchcounterlist);
	}

	public void encode(AsnEncoder _aectxt) throws AsnCodecException {
		int _encpos = _aectxt.beginSequence();

		_aectxt.encodeInteger(retcode);
		_aectxt.encodeOctetString(retmsg);
		batchcounterlist.encode(_aectxt);

		_aectxt.endSequence(_encpos);
	}

	/**
	 * Reads fields in the order encode writes them; reordering either method alone would make
	 * decode read the message where the result code was written.
	 */
	public void decode(AsnDecoder _adctxt) throws AsnCodecException {
		int _decpos = _adctxt.beginSequence();

		retcode = _adctxt.decodeInteger();
		retmsg = _adctxt.decodeOctetString();
		batchcounterlist.decode(_adctxt);

		_adctxt.endSequence(_decpos);
	}

	/**
	 * The list is the last field, so it ends with a newline and no comma, and it is indented two
	 * more spaces than this level.
	 */
	public void print(PrintStream stream, int indent) {
		stream.println("{ -- SEQUENCE --");
		for (int __i = 0; __i < indent + 2; __i++) {
			stream.print(' ');
		}
		stream.print("retcode = ");
		stream.print(retcode.toString());
		stream.println(',');
		for (int __i = 0; __i < indent + 2; __i++) {
			stream.print(' ');
		}
		stream.print("retmsg = ");
		stream.print(ByteArrayFormatter.format(retmsg));
		stream.println(',');
		for (int __i = 0; __i < indent + 2; __i++) {
			stream.print(' ');
		}
		stream.print("batchcounterlist = ");
		batchcounterlist.print(stream, indent + 2);
		stream.println();
		for (int __i = 0; __i < indent; __i++) {
			stream.print(' ');
		}
		stream.print('}');
	}

	public void print(PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream ostr = new ByteArrayOutputStream();
		PrintStream stream = new PrintStream(ostr);
		print(stream);
		stream.close();
		return ostr.toString();
	}

	public BigInteger retcode;
	public byte[] retmsg;
	public BatchTopicCounterInfoList batchcounterlist;

}
