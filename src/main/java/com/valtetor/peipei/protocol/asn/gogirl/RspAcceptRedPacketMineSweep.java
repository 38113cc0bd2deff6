/*
 * Holds a response that carries an integer retcode, an octet-string retmsg and a nested
 * BroadcastRedPacketInfo. It maps them, in that order, to and from one ASN.1 SEQUENCE. print nests
 * the embedded structure's tree under its field name, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAcceptRedPacketMineSweep 
{
	public BigInteger retcode;
	public byte[]  retmsg;
	/**
	 * Created up front so decode can fill it in place through broadcastRedPacketInfo.decode.
	 */
	public BroadcastRedPacketInfo  broadcastRedPacketInfo = new BroadcastRedPacketInfo();

	public RspAcceptRedPacketMineSweep() {
	}

	/**
	 * retmsg must be non-null, or its length read throws NullPointerException. The nested info
	 * goes through BroadcastRedPacketInfo's own copy constructor.
	 */
	public RspAcceptRedPacketMineSweep(RspAcceptRedPacketMineSweep that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.broadcastRedPacketInfo = new BroadcastRedPacketInfo(that.broadcastRedPacketInfo);
	}

	public void encode(AsnEncoder coder)
		throws AsnCodecException
	{
		int anchor = coder.beginSequence();

		coder.encodeInteger(retcode);
		coder.encodeOctetString(retmsg);
		// The nested structure is written inside this SEQUENCE after retmsg. decode must read it
		// at the same position.
		broadcastRedPacketInfo.encode(coder);
		coder.endSequence(anchor);
	}

	public void decode(AsnDecoder coder)
		throws AsnCodecException
	{
		int anchor = coder.beginSequence();

		retcode = coder.decodeInteger();
		retmsg = coder.decodeOctetString();
		broadcastRedPacketInfo.decode(coder);
		coder.endSequence(anchor);
	}

	/**
	 * retcode must be non-null, because toString is called on it. The nested info is printed at
	 * level+2, so its closing brace aligns with its field name.
	 */
	public void print(PrintStream out,
			int level)
	{
		int anchor = 0;

		out.println("{ -- SEQUENCE --");

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("retcode = ");
		out.print(retcode.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("broadcastRedPacketInfo = ");
		broadcastRedPacketInfo.print(out, level + 2);
		// The nested info is the last field, so only a newline follows it, with no comma.
		out.println();

		for (anchor = 0; anchor < level; anchor++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	@Override
	public String toString()
	{
		// The PrintStream is closed to flush it before the buffer is decoded with the platform
		// default charset.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(os);
		this.print(out);
		out.close();

		return os.toString();
	}

}
