/*
 * Holds a reply of return code, byte-string message and a nested RedPacketInfo, and moves it to
 * and from a single ASN SEQUENCE. encode and decode share the field order retcode, retmsg,
 * redpacket, and RedPacketInfo encodes and decodes its own part. print and toString render the
 * fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspCreateRedPacketV3 {
	public byte[] retmsg;
	public RedPacketInfo redpacket;
	public BigInteger retcode;

	public RspCreateRedPacketV3() {
		// decode writes into redpacket without creating it, so it is allocated here.
		redpacket = new RedPacketInfo();
	}

	/**
	 * Gives the copy its own message array, and copies redpacket through RedPacketInfo's
	 * constructor. A null retmsg or redpacket in the source throws NullPointerException.
	 */
	public RspCreateRedPacketV3(RspCreateRedPacketV3 source) {
		this.retcode = source.retcode;
		this.retmsg = new byte[source.retmsg.length];
		System.arraycopy(source.retmsg, 0, retmsg, 0, source.retmsg.length);
		this.redpacket = new RedPacketInfo(source.redpacket);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// pos must be passed to endSequence to close this SEQUENCE.
		int pos = encoder.beginSequence();
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		redpacket.encode(encoder);
		encoder.endSequence(pos);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int pos = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		// Fills the existing redpacket, continuing after retmsg.
		redpacket.decode(decoder);
		decoder.endSequence(pos);
	}

	public void print(PrintStream out, int indentLevel) {
		int i;

		out.println("{ -- SEQUENCE --");

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("retcode = ");
		// A null retcode throws here.
		out.print(retcode.toString());
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println(',');

		for (i = 0; i < indentLevel + 2; ++i)
			out.print(' ');
		out.print("redpacket = ");
		// At indentLevel 0, the nested fields go to column 4 and the nested brace to column 2.
		redpacket.print(out, indentLevel + 2);
		// Closes the redpacket line after the nested brace.
		out.println();

		for (i = 0; i < indentLevel; ++i)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		ps.close();
		// The buffered bytes are decoded with the platform default charset.
		return bo.toString();
	}
}
