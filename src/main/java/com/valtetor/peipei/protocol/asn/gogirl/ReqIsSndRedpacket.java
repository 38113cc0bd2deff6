/*
 * Sends two integers, type then uid, as one ASN sequence. decode reads them back by position in
 * the same order, and print and toString show them as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIsSndRedpacket
{
	public BigInteger type;
	public BigInteger uid;

	public ReqIsSndRedpacket()
	{
	}

	/**
	 * Shares both BigInteger references, which is harmless because BigInteger is immutable.
	 */
	public ReqIsSndRedpacket(ReqIsSndRedpacket that)
	{
		this.type = that.type;
		this.uid = that.uid;
	}

	/**
	 * type is written before uid. Because both are INTEGERs, swapping the order in only one of
	 * encode and decode would not raise an error; the two values would silently trade places.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int tag = encoder.beginSequence();
		encoder.encodeInteger(this.type);
		encoder.encodeInteger(this.uid);

		encoder.endSequence(tag);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int tag = decoder.beginSequence();
		this.type = decoder.decodeInteger();
		this.uid = decoder.decodeInteger();

		decoder.endSequence(tag);
	}

	/**
	 * With indent 0 and values 2, 9, it prints "  type = 2," and "  uid = 9" between the header
	 * and "}".
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("type = ");
		out.print(this.type.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("uid = ");
		out.print(this.uid.toString());
		out.println();
		for(int i=0;i<indent;++i){
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	@Override public String toString()
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bout);
		print(out);
		out.close();
		return bout.toString();
	}
}
