/*
 * Represents a reply with a code, a message and a nested FgRobotConf, serialised as one ASN.1
 * sequence. The nested value writes and reads its own content through the same encoder or decoder.
 * conf is created at construction, so decode fills an existing object rather than allocating one.
 * print dumps conf two spaces deeper, and toString captures the whole output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspFgRobotList {

	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * Starts non-null, so decode and print can call into it without a prior assignment.
	 */
	public FgRobotConf conf = new FgRobotConf();

	public RspFgRobotList() {
	}

	public RspFgRobotList(RspFgRobotList other) {
		this.retcode = other.retcode;
		this.retmsg = new byte[other.retmsg.length];
		System.arraycopy(other.retmsg, 0, this.retmsg, 0, other.retmsg.length);
		// conf is rebuilt through FgRobotConf's copy constructor instead of reusing the other
		// object's instance. The message bytes go into a new array.
		this.conf = new FgRobotConf(other.conf);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int saved=encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		// conf is written after retmsg and before endSequence, so its encoding lands inside this
		// sequence. decode reads it at the same point.
		this.conf.encode(encoder);
		encoder.endSequence(saved);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int saved=decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.conf.decode(decoder);
		decoder.endSequence(saved);
	}

	public void print(PrintStream p, int indent) {
		p.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("retcode = ");
		p.print(this.retcode.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("retmsg = ");
		p.print(ByteArrayFormatter.format(this.retmsg));
		p.println(',');
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("conf = ");
		// conf receives indent+2 as its own base indent. The println that follows puts this
		// object's closing brace on a new line.
		this.conf.print(p, indent + 2);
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
