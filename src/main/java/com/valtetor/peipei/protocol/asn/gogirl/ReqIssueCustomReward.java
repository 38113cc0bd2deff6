/*
 * Carries thirteen values as one ASN sequence: a uid, five byte arrays (name, desc, textcolor,
 * framecolor, fillcolor), then seven integers ending with anonyuid. encode writes them and decode
 * reads them back strictly by position, so encode, decode and print must all keep this order. A
 * change in one would shift every later value, or make the decoder meet an INTEGER where it
 * expects an OCTET STRING. The copy constructor duplicates each byte array but shares the
 * immutable BigInteger values. print and toString give an indented, one-field-per-line view for
 * logging.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIssueCustomReward
{
	/**
	 * Field order here matches the wire order used by encode and decode.
	 */
	public BigInteger uid;
	public byte[] name;
	public byte[] desc;
	public byte[] textcolor;
	public byte[] framecolor;
	public byte[] fillcolor;
	public BigInteger rewardServeTime;
	public BigInteger pricegold;
	public BigInteger rewardScore;
	public BigInteger rewardEffact;
	public BigInteger servantNum;
	public BigInteger rewardFortune;
	public BigInteger anonyuid;

	public ReqIssueCustomReward()
	{
	}

	/**
	 * Each of the five byte arrays gets its own copy, so editing one object's colours or text does
	 * not affect the other. Each source array must be non-null, or reading its length throws
	 * NullPointerException. The seven BigInteger fields and uid are shared, which is harmless
	 * because they are immutable.
	 */
	public ReqIssueCustomReward(ReqIssueCustomReward that)
	{
		this.uid = that.uid;
		this.name = new byte[that.name.length];
		System.arraycopy(that.name, 0, this.name, 0, that.name.length);
		this.desc = new byte[that.desc.length];
		System.arraycopy(that.desc, 0, this.desc, 0, that.desc.length);
		this.textcolor = new byte[that.textcolor.length];
		System.arraycopy(that.textcolor, 0, this.textcolor, 0, that.textcolor.length);
		this.framecolor = new byte[that.framecolor.length];
		System.arraycopy(that.framecolor, 0, this.framecolor, 0, that.framecolor.length);
		this.fillcolor = new byte[that.fillcolor.length];
		System.arraycopy(that.fillcolor, 0, this.fillcolor, 0, that.fillcolor.length);
		this.rewardServeTime = that.rewardServeTime;
		this.pricegold = that.pricegold;
		this.rewardScore = that.rewardScore;
		this.rewardEffact = that.rewardEffact;
		this.servantNum = that.servantNum;
		this.rewardFortune = that.rewardFortune;
		this.anonyuid = that.anonyuid;
	}

	/**
	 * INTEGER and OCTET STRING values are interleaved in a fixed pattern: one integer, five
	 * strings, then seven integers. Inserting a field means adding it at the same position in
	 * decode and print as well.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int tag = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeOctetString(this.name);
		encoder.encodeOctetString(this.desc);
		encoder.encodeOctetString(this.textcolor);
		encoder.encodeOctetString(this.framecolor);
		encoder.encodeOctetString(this.fillcolor);
		encoder.encodeInteger(this.rewardServeTime);
		encoder.encodeInteger(this.pricegold);
		encoder.encodeInteger(this.rewardScore);
		encoder.encodeInteger(this.rewardEffact);
		encoder.encodeInteger(this.servantNum);
		encoder.encodeInteger(this.rewardFortune);
		encoder.encodeInteger(this.anonyuid);

		encoder.endSequence(tag);
	}

	/**
	 * Assignments happen one at a time, so if a read throws, for example on a type mismatch at
	 * desc, the fields before it hold new values and the rest keep old ones. Arrays are stored as
	 * returned, without copying.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int tag = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.name = decoder.decodeOctetString();
		this.desc = decoder.decodeOctetString();
		this.textcolor = decoder.decodeOctetString();
		this.framecolor = decoder.decodeOctetString();
		this.fillcolor = decoder.decodeOctetString();
		this.rewardServeTime = decoder.decodeInteger();
		this.pricegold = decoder.decodeInteger();
		this.rewardScore = decoder.decodeInteger();
		this.rewardEffact = decoder.decodeInteger();
		this.servantNum = decoder.decodeInteger();
		this.rewardFortune = decoder.decodeInteger();
		this.anonyuid = decoder.decodeInteger();

		decoder.endSequence(tag);
	}

	/**
	 * Prints thirteen lines at indent + 2 spaces, with a comma after each of the first twelve.
	 * Byte arrays go through ByteArrayFormatter and integers through toString. A null field throws
	 * NullPointerException partway, leaving the lines already written on the stream.
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("uid = ");
		out.print(this.uid.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("name = ");
		out.print(ByteArrayFormatter.format(this.name));
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("desc = ");
		out.print(ByteArrayFormatter.format(this.desc));
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("textcolor = ");
		out.print(ByteArrayFormatter.format(this.textcolor));
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("framecolor = ");
		out.print(ByteArrayFormatter.format(this.framecolor));
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("fillcolor = ");
		out.print(ByteArrayFormatter.format(this.fillcolor));
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("rewardServeTime = ");
		out.print(this.rewardServeTime.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("pricegold = ");
		out.print(this.pricegold.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("rewardScore = ");
		out.print(this.rewardScore.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("rewardEffact = ");
		out.print(this.rewardEffact.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("servantNum = ");
		out.print(this.servantNum.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("rewardFortune = ");
		out.print(this.rewardFortune.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("anonyuid = ");
		out.print(this.anonyuid.toString());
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
	 * Renders print(out) into a byte buffer and returns it in the default charset. Closing the
	 * stream first flushes any buffered output.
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
