/*
 * Holds a room identifier and two byte strings and converts them to and from a three-field ASN
 * sequence, in the order roomId, passwd, broadcastcontent, which encode and decode share. print
 * and toString render all three as indented text, with the arrays formatted through
 * ByteArrayFormatter, so passwd appears in that text too.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class BroadcastShowInfo
{
	public java.math.BigInteger roomId;
	public byte[] passwd;
	public byte[] broadcastcontent;


	public BroadcastShowInfo() {
		super();
	}

	/**
	 * Duplicates both arrays and shares the immutable roomId; both arrays of p must be non-null
	 * because their lengths are read.
	 */
	public BroadcastShowInfo(BroadcastShowInfo p) {
		this.roomId = p.roomId;
		this.passwd = new byte[p.passwd.length];
		System.arraycopy(p.passwd, 0, this.passwd, 0, p.passwd.length);
		this.broadcastcontent = new byte[p.broadcastcontent.length];
		System.arraycopy(p.broadcastcontent, 0, this.broadcastcontent, 0, p.broadcastcontent.length);
	}

	public void encode(AsnEncoder enc) throws AsnCodecException
	{
		int pos = enc.beginSequence();
		enc.encodeInteger(roomId);
		enc.encodeOctetString(passwd);
		enc.encodeOctetString(broadcastcontent);
		enc.endSequence(pos);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException
	{
		int end = dec.beginSequence();
		roomId = dec.decodeInteger();
		passwd = dec.decodeOctetString();
		broadcastcontent = dec.decodeOctetString();
		dec.endSequence(end);
	}

	/**
	 * Fields are indented level + 2 spaces and the closing brace level spaces; roomId must be
	 * non-null since its toString is called.
	 */
	public void print(PrintStream out, int level)
	{
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("roomId = ");
		out.print(roomId.toString());
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("passwd = ");
		out.print(ByteArrayFormatter.format(passwd));
		out.println(',');
		for (i = 0; i < level + 2; i++)
			out.print(' ');
		out.print("broadcastcontent = ");
		out.print(ByteArrayFormatter.format(broadcastcontent));
		out.println();
		for (i = 0; i < level; i++)
			out.print(' ');
		out.print('}');
	}
	
	public void print(PrintStream out){
		print(out, 0);
	}

	public String toString()
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}
}
