/*
 * Carries three integers for a request and moves them to and from an ASN encoder or decoder as one
 * sequence, while print and toString render the same values as indented text. encode and decode
 * must name the fields in the same order, because the decoder reads them by position.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbUpdateRoomMgr
{
	public BigInteger roomId;
	public BigInteger roomType;
	public BigInteger updateFlag;

	public ReqIlvbUpdateRoomMgr()
	{
	}

	/**
	 * Copies references only; BigInteger is immutable, so the two objects sharing a value cannot
	 * change each other.
	 */
	public ReqIlvbUpdateRoomMgr(ReqIlvbUpdateRoomMgr that)
	{
		this.roomId = that.roomId;
		this.roomType = that.roomType;
		this.updateFlag = that.updateFlag;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		// The tag returned by beginSequence is passed back to endSequence so that the opening and
		// closing calls pair up.
		int tag = encoder.beginSequence();
		encoder.encodeInteger(this.roomId);
		encoder.encodeInteger(this.roomType);
		encoder.encodeInteger(this.updateFlag);

		encoder.endSequence(tag);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int tag = decoder.beginSequence();
		this.roomId = decoder.decodeInteger();
		this.roomType = decoder.decodeInteger();
		this.updateFlag = decoder.decodeInteger();

		decoder.endSequence(tag);
	}

	/**
	 * Each field must be non-null, since each is printed through toString. With indent 0 and
	 * values 7, 1, 0, it writes "{ -- SEQUENCE --", then "  roomId = 7,", "  roomType = 1,", "
	 * updateFlag = 0" and a closing "}" with no newline after it.
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("roomId = ");
		out.print(this.roomId.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("roomType = ");
		out.print(this.roomType.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("updateFlag = ");
		out.print(this.updateFlag.toString());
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

	/**
	 * Builds the text in memory; closing the PrintStream flushes it before the bytes become a
	 * String in the platform default charset.
	 */
	@Override public String toString()
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bout);
		print(out);
		out.close();
		return bout.toString();
	}
}
